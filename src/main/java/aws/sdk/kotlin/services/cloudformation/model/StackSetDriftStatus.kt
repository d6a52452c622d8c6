/*
 * Represents a stack set's drift state as three singleton cases plus SdkUnknown for any other
 * string. fromValue and value convert between the string form and the case.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class StackSetDriftStatus {
    public abstract val value: String

    public object Drifted : StackSetDriftStatus() {
        override val value: String
            get() = "DRIFTED"

        override fun toString(): String = "Drifted"
    }

    public object InSync : StackSetDriftStatus() {
        override val value: String
            get() = "IN_SYNC"

        /**
         * toString gives the case name, not the string: InSync prints "InSync", while its value is
         * "IN_SYNC".
         */
        override fun toString(): String = "InSync"
    }

    public object NotChecked : StackSetDriftStatus() {
        override val value: String
            get() = "NOT_CHECKED"

        override fun toString(): String = "NotChecked"
    }

    public data class SdkUnknown(override val value: String) : StackSetDriftStatus()

    public companion object {
        /**
         * Case-sensitive exact match, so "in_sync" becomes SdkUnknown("in_sync") rather than
         * InSync.
         */
        public fun fromValue(value: String): StackSetDriftStatus = when (value) {
            "DRIFTED" -> Drifted
            "IN_SYNC" -> InSync
            "NOT_CHECKED" -> NotChecked
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same lazily built list of the three known cases on each call.
         */
        public fun values(): List<StackSetDriftStatus> = values

        private val values: List<StackSetDriftStatus> by lazy {
            listOf(
                Drifted,
                InSync,
                NotChecked
            )
        }
    }
}
