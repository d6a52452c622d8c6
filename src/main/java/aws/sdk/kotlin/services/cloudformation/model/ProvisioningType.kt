package aws.sdk.kotlin.services.cloudformation.model

public sealed class ProvisioningType {
    public abstract val value: String

    public object FullyMutable : ProvisioningType() {
        override val value: String
            get() = "FULLY_MUTABLE"

        override fun toString(): String = "FullyMutable"
    }

    public object Immutable : ProvisioningType() {
        override val value: String
            get() = "IMMUTABLE"

        override fun toString(): String = "Immutable"
    }

    public object NonProvisionable : ProvisioningType() {
        override val value: String
            get() = "NON_PROVISIONABLE"

        override fun toString(): String = "NonProvisionable"
    }

    public data class SdkUnknown(override val value: String) : ProvisioningType()

    public companion object {
        public fun fromValue(value: String): ProvisioningType = when (value) {
            "FULLY_MUTABLE" -> FullyMutable
            "IMMUTABLE" -> Immutable
            "NON_PROVISIONABLE" -> NonProvisionable
            else -> SdkUnknown(value)
        }

        public fun values(): List<ProvisioningType> = values

        private val values: List<ProvisioningType> by lazy {
            listOf(
                FullyMutable,
                Immutable,
                NonProvisionable
            )
        }
    }
}
