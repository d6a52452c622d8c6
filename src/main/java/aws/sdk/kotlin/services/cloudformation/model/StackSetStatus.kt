/*
 * Maps stack set status strings to Active or Deleted and wraps every other string in SdkUnknown.
 * fromValue matches the whole string case-sensitively, and values returns only the two known
 * objects. toString gives Active or Deleted, while value gives the upper-case wire form.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class StackSetStatus {
    public abstract val value: String

    public object Active : StackSetStatus() {
        override val value: String
            get() = "ACTIVE"

        override fun toString(): String = "Active"
    }

    public object Deleted : StackSetStatus() {
        override val value: String
            get() = "DELETED"

        override fun toString(): String = "Deleted"
    }

    public data class SdkUnknown(override val value: String) : StackSetStatus()

    public companion object {
        public fun fromValue(value: String): StackSetStatus = when (value) {
            "ACTIVE" -> Active
            "DELETED" -> Deleted
            else -> SdkUnknown(value)
        }

        public fun values(): List<StackSetStatus> = values

        private val values: List<StackSetStatus> by lazy {
            listOf(
                Active,
                Deleted
            )
        }
    }
}
