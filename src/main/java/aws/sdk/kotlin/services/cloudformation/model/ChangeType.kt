/*
 * Models the change-type enumeration with one known variant, Resource, plus SdkUnknown for any
 * other raw string; fromValue maps strings to variants and values lists the known ones.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class ChangeType {
    /**
     * The raw string value of this variant.
     */
    public abstract val value: String

    public object Resource : ChangeType() {
        override val value: String
            get() = "Resource"

        override fun toString(): String = "Resource"
    }

    public data class SdkUnknown(override val value: String) : ChangeType()

    public companion object {
        /**
         * Only the exact string "Resource" returns the singleton; every other input is wrapped
         * unchanged in SdkUnknown.
         */
        public fun fromValue(value: String): ChangeType = when (value) {
            "Resource" -> Resource
            else -> SdkUnknown(value)
        }

        public fun values(): List<ChangeType> = values

        private val values: List<ChangeType> by lazy {
            listOf(
                Resource
            )
        }
    }
}
