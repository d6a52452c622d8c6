/*
 * Models the concurrency-mode enumeration, in which each known variant pairs an upper-snake-case
 * wire value with a PascalCase toString and SdkUnknown keeps unmatched strings. fromValue converts
 * from the wire form, and values lists the two known modes.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class ConcurrencyMode {
    /**
     * The raw string value of this variant.
     */
    public abstract val value: String

    public object SoftFailureTolerance : ConcurrencyMode() {
        override val value: String
            get() = "SOFT_FAILURE_TOLERANCE"

        /**
         * toString differs from value here: it prints "SoftFailureTolerance" while value is
         * "SOFT_FAILURE_TOLERANCE", so wire output must come from value, not toString.
         */
        override fun toString(): String = "SoftFailureTolerance"
    }

    public object StrictFailureTolerance : ConcurrencyMode() {
        override val value: String
            get() = "STRICT_FAILURE_TOLERANCE"

        override fun toString(): String = "StrictFailureTolerance"
    }

    public data class SdkUnknown(override val value: String) : ConcurrencyMode()

    public companion object {
        /**
         * Only the wire form matches, so fromValue("SoftFailureTolerance") yields
         * SdkUnknown("SoftFailureTolerance") rather than the SoftFailureTolerance singleton.
         */
        public fun fromValue(value: String): ConcurrencyMode = when (value) {
            "SOFT_FAILURE_TOLERANCE" -> SoftFailureTolerance
            "STRICT_FAILURE_TOLERANCE" -> StrictFailureTolerance
            else -> SdkUnknown(value)
        }

        public fun values(): List<ConcurrencyMode> = values

        private val values: List<ConcurrencyMode> by lazy {
            listOf(
                SoftFailureTolerance,
                StrictFailureTolerance
            )
        }
    }
}
