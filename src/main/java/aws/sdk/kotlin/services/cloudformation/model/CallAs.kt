/*
 * Maps the DELEGATED_ADMIN and SELF strings to singleton objects, with any other string preserved
 * as SdkUnknown.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class CallAs {
    public abstract val value: String

    public object DelegatedAdmin : CallAs() {
        override val value: String
            get() = "DELEGATED_ADMIN"

        override fun toString(): String = "DelegatedAdmin"
    }

    public object Self : CallAs() {
        override val value: String
            get() = "SELF"

        override fun toString(): String = "Self"
    }

    public data class SdkUnknown(override val value: String) : CallAs()

    public companion object {
        /**
         * Case-sensitive: "self" gives SdkUnknown("self"), not Self.
         */
        public fun fromValue(value: String): CallAs = when (value) {
            "DELEGATED_ADMIN" -> DelegatedAdmin
            "SELF" -> Self
            else -> SdkUnknown(value)
        }

        public fun values(): List<CallAs> = values

        /**
         * Holds only the two known objects.
         */
        private val values: List<CallAs> by lazy {
            listOf(
                DelegatedAdmin,
                Self
            )
        }
    }
}
