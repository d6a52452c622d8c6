/*
 * Maps resource status strings to singleton objects. fromValue keeps any unrecognized string in an
 * SdkUnknown instead of failing. Each known object pairs its wire string in value with a
 * camel-case toString.
 */
package aws.sdk.kotlin.services.cloudformation.model

/**
 * <p>The status of the individual resources.</p>
 */
sealed class GeneratedTemplateResourceStatus {
    abstract val value: String

    object Complete : GeneratedTemplateResourceStatus() {
        override val value: String = "COMPLETE"
        override fun toString(): String = "Complete"
    }

    object Failed : GeneratedTemplateResourceStatus() {
        override val value: String = "FAILED"
        override fun toString(): String = "Failed"
    }

    object InProgress : GeneratedTemplateResourceStatus() {
        override val value: String = "IN_PROGRESS"
        override fun toString(): String = "InProgress"
    }

    object Pending : GeneratedTemplateResourceStatus() {
        override val value: String = "PENDING"
        override fun toString(): String = "Pending"
    }

    /**
     * As a data class, two SdkUnknown values holding the same string are equal.
     */
    data class SdkUnknown(override val value: String) : GeneratedTemplateResourceStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "COMPLETE" yields Complete, while "complete"
         * yields SdkUnknown(complete).
         */
        fun fromValue(value: String): GeneratedTemplateResourceStatus = when (value) {
            "COMPLETE" -> Complete
            "FAILED" -> Failed
            "IN_PROGRESS" -> InProgress
            "PENDING" -> Pending
            else -> SdkUnknown(value)
        }

        fun values(): List<GeneratedTemplateResourceStatus> = values

        /**
         * Built on first use. It holds the four known statuses only, so values() never includes an
         * SdkUnknown.
         */
        private val values: List<GeneratedTemplateResourceStatus> by lazy { listOf(Complete, Failed, InProgress, Pending) }
    }
}
