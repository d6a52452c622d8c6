/*
 * Maps the three account gate status strings to singleton objects, keeping any other string as
 * SdkUnknown; value is the wire string and toString the Kotlin name.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class AccountGateStatus {
    public abstract val value: String

    public object Failed : AccountGateStatus() {
        override val value: String
            get() = "FAILED"

        override fun toString(): String = "Failed"
    }

    public object Skipped : AccountGateStatus() {
        override val value: String
            get() = "SKIPPED"

        override fun toString(): String = "Skipped"
    }

    public object Succeeded : AccountGateStatus() {
        override val value: String
            get() = "SUCCEEDED"

        override fun toString(): String = "Succeeded"
    }

    public data class SdkUnknown(override val value: String) : AccountGateStatus()

    public companion object {
        /**
         * Case-sensitive: "FAILED" gives Failed, while "Failed" gives SdkUnknown("Failed").
         */
        public fun fromValue(value: String): AccountGateStatus = when (value) {
            "FAILED" -> Failed
            "SKIPPED" -> Skipped
            "SUCCEEDED" -> Succeeded
            else -> SdkUnknown(value)
        }

        public fun values(): List<AccountGateStatus> = values

        /**
         * Built lazily once; SdkUnknown is not included, so values() always has three entries.
         */
        private val values: List<AccountGateStatus> by lazy {
            listOf(
                Failed,
                Skipped,
                Succeeded
            )
        }
    }
}
