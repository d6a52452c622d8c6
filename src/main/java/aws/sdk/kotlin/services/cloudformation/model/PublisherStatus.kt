package aws.sdk.kotlin.services.cloudformation.model

public sealed class PublisherStatus {
    public abstract val value: String

    public object Unverified : PublisherStatus() {
        override val value: String
            get() = "UNVERIFIED"

        override fun toString(): String = "Unverified"
    }

    public object Verified : PublisherStatus() {
        override val value: String
            get() = "VERIFIED"

        override fun toString(): String = "Verified"
    }

    public data class SdkUnknown(override val value: String) : PublisherStatus()

    public companion object {
        public fun fromValue(value: String): PublisherStatus = when (value) {
            "UNVERIFIED" -> Unverified
            "VERIFIED" -> Verified
            else -> SdkUnknown(value)
        }

        public fun values(): List<PublisherStatus> = values

        private val values: List<PublisherStatus> by lazy {
            listOf(
                Unverified,
                Verified
            )
        }
    }
}
