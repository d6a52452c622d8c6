package aws.sdk.kotlin.services.cloudformation.model

public sealed class OrganizationStatus {
    public abstract val value: String

    public object Disabled : OrganizationStatus() {
        override val value: String
            get() = "DISABLED"

        override fun toString(): String = "Disabled"
    }

    public object DisabledPermanently : OrganizationStatus() {
        override val value: String
            get() = "DISABLED_PERMANENTLY"

        override fun toString(): String = "DisabledPermanently"
    }

    public object Enabled : OrganizationStatus() {
        override val value: String
            get() = "ENABLED"

        override fun toString(): String = "Enabled"
    }

    public data class SdkUnknown(override val value: String) : OrganizationStatus()

    public companion object {
        public fun fromValue(value: String): OrganizationStatus = when (value) {
            "DISABLED" -> Disabled
            "DISABLED_PERMANENTLY" -> DisabledPermanently
            "ENABLED" -> Enabled
            else -> SdkUnknown(value)
        }

        public fun values(): List<OrganizationStatus> = values

        private val values: List<OrganizationStatus> by lazy {
            listOf(
                Disabled,
                DisabledPermanently,
                Enabled
            )
        }
    }
}
