/*
 * Types the four hook status strings, HOOK_COMPLETE_FAILED, HOOK_COMPLETE_SUCCEEDED, HOOK_FAILED
 * and HOOK_IN_PROGRESS, as singletons with camel-case toString names. fromValue maps each back and
 * wraps any other status in SdkUnknown, so code branching on status needs an SdkUnknown case.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class HookStatus {
    public abstract val value: String

    public object HookCompleteFailed : HookStatus() {
        override val value: String
            get() = "HOOK_COMPLETE_FAILED"

        override fun toString(): String = "HookCompleteFailed"
    }

    public object HookCompleteSucceeded : HookStatus() {
        override val value: String
            get() = "HOOK_COMPLETE_SUCCEEDED"

        override fun toString(): String = "HookCompleteSucceeded"
    }

    public object HookFailed : HookStatus() {
        override val value: String
            get() = "HOOK_FAILED"

        override fun toString(): String = "HookFailed"
    }

    public object HookInProgress : HookStatus() {
        override val value: String
            get() = "HOOK_IN_PROGRESS"

        override fun toString(): String = "HookInProgress"
    }

    public data class SdkUnknown(override val value: String) : HookStatus()

    public companion object {
        /**
         * An exact string match: "HOOK_FAILED" gives HookFailed, while "hook_failed" or any
         * unlisted status yields SdkUnknown carrying that text.
         */
        public fun fromValue(value: String): HookStatus = when (value) {
            "HOOK_COMPLETE_FAILED" -> HookCompleteFailed
            "HOOK_COMPLETE_SUCCEEDED" -> HookCompleteSucceeded
            "HOOK_FAILED" -> HookFailed
            "HOOK_IN_PROGRESS" -> HookInProgress
            else -> SdkUnknown(value)
        }

        public fun values(): List<HookStatus> = values

        /**
         * Enumerates the four known statuses in declaration order, built once on first use.
         */
        private val values: List<HookStatus> by lazy {
            listOf(
                HookCompleteFailed,
                HookCompleteSucceeded,
                HookFailed,
                HookInProgress
            )
        }
    }
}
