/*
 * Converts the Always, Conditionally and Never strings to and from singleton objects. fromValue
 * picks the object, value gives back its string, and values() lists the three known cases.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class RequiresRecreation {
    public abstract val value: String

    public object Always : RequiresRecreation() {
        override val value: String
            get() = "Always"

        override fun toString(): String = "Always"
    }

    public object Conditionally : RequiresRecreation() {
        override val value: String
            get() = "Conditionally"

        override fun toString(): String = "Conditionally"
    }

    public object Never : RequiresRecreation() {
        override val value: String
            get() = "Never"

        override fun toString(): String = "Never"
    }

    public data class SdkUnknown(override val value: String) : RequiresRecreation()

    public companion object {
        /**
         * Any string outside the three exact, case-sensitive matches is kept verbatim in a new
         * SdkUnknown rather than rejected.
         */
        public fun fromValue(value: String): RequiresRecreation = when (value) {
            "Always" -> Always
            "Conditionally" -> Conditionally
            "Never" -> Never
            else -> SdkUnknown(value)
        }

        public fun values(): List<RequiresRecreation> = values

        /**
         * Created lazily once and then shared; SdkUnknown values are absent from it.
         */
        private val values: List<RequiresRecreation> by lazy {
            listOf(
                Always,
                Conditionally,
                Never
            )
        }
    }
}
