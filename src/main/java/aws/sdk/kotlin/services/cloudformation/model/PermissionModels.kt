package aws.sdk.kotlin.services.cloudformation.model

public sealed class PermissionModels {
    public abstract val value: String

    public object SelfManaged : PermissionModels() {
        override val value: String
            get() = "SELF_MANAGED"

        override fun toString(): String = "SelfManaged"
    }

    public object ServiceManaged : PermissionModels() {
        override val value: String
            get() = "SERVICE_MANAGED"

        override fun toString(): String = "ServiceManaged"
    }

    public data class SdkUnknown(override val value: String) : PermissionModels()

    public companion object {
        public fun fromValue(value: String): PermissionModels = when (value) {
            "SELF_MANAGED" -> SelfManaged
            "SERVICE_MANAGED" -> ServiceManaged
            else -> SdkUnknown(value)
        }

        public fun values(): List<PermissionModels> = values

        private val values: List<PermissionModels> by lazy {
            listOf(
                SelfManaged,
                ServiceManaged
            )
        }
    }
}
