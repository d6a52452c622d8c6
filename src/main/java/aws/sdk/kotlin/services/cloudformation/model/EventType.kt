/*
 * Set of five event type strings plus an SdkUnknown fallback, so code can branch on the known
 * cases while still carrying unrecognized strings. Each object returns its upper-case wire text
 * from value and its Kotlin-style name from toString: logging shows ProgressEvent while value
 * gives PROGRESS_EVENT.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class EventType {
    public abstract val value: String

    public object HookInvocationError : EventType() {
        override val value: String
            get() = "HOOK_INVOCATION_ERROR"

        override fun toString(): String = "HookInvocationError"
    }

    public object ProgressEvent : EventType() {
        override val value: String
            get() = "PROGRESS_EVENT"

        override fun toString(): String = "ProgressEvent"
    }

    public object ProvisioningError : EventType() {
        override val value: String
            get() = "PROVISIONING_ERROR"

        override fun toString(): String = "ProvisioningError"
    }

    public object StackEvent : EventType() {
        override val value: String
            get() = "STACK_EVENT"

        override fun toString(): String = "StackEvent"
    }

    public object ValidationError : EventType() {
        override val value: String
            get() = "VALIDATION_ERROR"

        override fun toString(): String = "ValidationError"
    }

    /**
     * Its generated toString yields SdkUnknown(value=...), unlike the hand-written names of the
     * objects.
     */
    public data class SdkUnknown(override val value: String) : EventType()

    public companion object {
        public fun fromValue(value: String): EventType = when (value) {
            "HOOK_INVOCATION_ERROR" -> HookInvocationError
            "PROGRESS_EVENT" -> ProgressEvent
            "PROVISIONING_ERROR" -> ProvisioningError
            "STACK_EVENT" -> StackEvent
            "VALIDATION_ERROR" -> ValidationError
            else -> SdkUnknown(value)
        }

        public fun values(): List<EventType> = values

        /**
         * Built lazily on the first values() call. It follows declaration order and leaves out
         * SdkUnknown, so it has five entries.
         */
        private val values: List<EventType> by lazy {
            listOf(
                HookInvocationError,
                ProgressEvent,
                ProvisioningError,
                StackEvent,
                ValidationError
            )
        }
    }
}
