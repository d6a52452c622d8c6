/*
 * Maps filter-name strings to a closed set of Kotlin values, and keeps any unrecognised string in
 * SdkUnknown so that value returns it unchanged.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class OperationResultFilterName {
    public abstract val value: String

    public object OperationResultStatus : OperationResultFilterName() {
        override val value: String
            get() = "OPERATION_RESULT_STATUS"

        override fun toString(): String = "OperationResultStatus"
    }

    public data class SdkUnknown(override val value: String) : OperationResultFilterName()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "operation_result_status" becomes SdkUnknown, not
         * OperationResultStatus.
         */
        public fun fromValue(value: String): OperationResultFilterName = when (value) {
            "OPERATION_RESULT_STATUS" -> OperationResultStatus
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known name and never SdkUnknown; the list is built on first access.
         */
        public fun values(): List<OperationResultFilterName> = values

        private val values: List<OperationResultFilterName> by lazy {
            listOf(
                OperationResultStatus
            )
        }
    }
}
