/*
 * Two-case string set whose known values are the mixed-case words Dynamic and Static rather than
 * upper-case constants. fromValue maps those exact strings to singleton objects and wraps anything
 * else in SdkUnknown.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class EvaluationType {
    public abstract val value: String

    public object Dynamic : EvaluationType() {
        override val value: String
            get() = "Dynamic"

        override fun toString(): String = "Dynamic"
    }

    public object Static : EvaluationType() {
        override val value: String
            get() = "Static"

        override fun toString(): String = "Static"
    }

    public data class SdkUnknown(override val value: String) : EvaluationType()

    public companion object {
        /**
         * For example, "STATIC" does not match and becomes SdkUnknown("STATIC").
         */
        public fun fromValue(value: String): EvaluationType = when (value) {
            "Dynamic" -> Dynamic
            "Static" -> Static
            else -> SdkUnknown(value)
        }

        public fun values(): List<EvaluationType> = values

        private val values: List<EvaluationType> by lazy {
            listOf(
                Dynamic,
                Static
            )
        }
    }
}
