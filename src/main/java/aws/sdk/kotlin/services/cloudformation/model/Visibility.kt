/*
 * Converts visibility strings to Private, Public or SdkUnknown and back through value, so round
 * trips keep unrecognised strings intact.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class Visibility {
    public abstract val value: String

    public object Private : Visibility() {
        override val value: String
            get() = "PRIVATE"

        override fun toString(): String = "Private"
    }

    public object Public : Visibility() {
        override val value: String
            get() = "PUBLIC"

        override fun toString(): String = "Public"
    }

    public data class SdkUnknown(override val value: String) : Visibility()

    public companion object {
        /**
         * Any string other than exactly "PRIVATE" or "PUBLIC", such as "Public", becomes
         * SdkUnknown, so an exhaustive when over the result needs that branch too.
         */
        public fun fromValue(value: String): Visibility = when (value) {
            "PRIVATE" -> Private
            "PUBLIC" -> Public
            else -> SdkUnknown(value)
        }

        public fun values(): List<Visibility> = values

        private val values: List<Visibility> by lazy {
            // values() lists just these two, in this order.
            listOf(
                Private,
                Public
            )
        }
    }
}
