/*
 * Maps the wire strings for a refactor detection mode to singleton cases, and keeps any other
 * string as an SdkUnknown that holds it unchanged. fromValue parses a string into a case, and
 * value turns the case back into that string.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class StackRefactorDetection {
    public abstract val value: kotlin.String

    public object Auto : StackRefactorDetection() {
        override val value: kotlin.String = "AUTO"

        override fun toString(): kotlin.String = "Auto"
    }

    public object Manual : StackRefactorDetection() {
        override val value: kotlin.String = "MANUAL"

        override fun toString(): kotlin.String = "Manual"
    }

    public data class SdkUnknown(override val value: kotlin.String) : StackRefactorDetection() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "auto" becomes SdkUnknown("auto") rather than
         * Auto.
         */
        public fun fromValue(value: kotlin.String): StackRefactorDetection = when(value) {
            "AUTO" -> Auto
            "MANUAL" -> Manual
            else -> SdkUnknown(value)
        }

        public fun values(): List<StackRefactorDetection> = values

        private val values: List<StackRefactorDetection> by lazy {
            listOf(
                Auto,
                Manual,
            )
        }
    }
}
