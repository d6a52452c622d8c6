/*
 * Represents the Conditional, False and True replacement markers as singletons whose value and
 * toString are the same string. SdkUnknown carries any other text unchanged.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class Replacement {
    public abstract val value: String

    public object Conditional : Replacement() {
        override val value: String
            get() = "Conditional"

        override fun toString(): String = "Conditional"
    }

    public object False : Replacement() {
        override val value: String
            get() = "False"

        override fun toString(): String = "False"
    }

    public object True : Replacement() {
        override val value: String
            get() = "True"

        override fun toString(): String = "True"
    }

    /**
     * A data class, so two SdkUnknown instances with the same text are equal and hash alike.
     */
    public data class SdkUnknown(override val value: String) : Replacement()

    public companion object {
        /**
         * Exact match only, so "false" or "TRUE" fall through to SdkUnknown.
         */
        public fun fromValue(value: String): Replacement = when (value) {
            "Conditional" -> Conditional
            "False" -> False
            "True" -> True
            else -> SdkUnknown(value)
        }

        public fun values(): List<Replacement> = values

        private val values: List<Replacement> by lazy {
            listOf(
                Conditional,
                False,
                True
            )
        }
    }
}
