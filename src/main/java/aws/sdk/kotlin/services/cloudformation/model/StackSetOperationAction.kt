/*
 * Lists the kinds of stack set operation as four singleton cases plus SdkUnknown for any other
 * string. fromValue and value convert between the string form and the case.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class StackSetOperationAction {
    public abstract val value: String

    public object Create : StackSetOperationAction() {
        override val value: String
            get() = "CREATE"

        override fun toString(): String = "Create"
    }

    public object Delete : StackSetOperationAction() {
        override val value: String
            get() = "DELETE"

        override fun toString(): String = "Delete"
    }

    public object DetectDrift : StackSetOperationAction() {
        override val value: String
            get() = "DETECT_DRIFT"

        override fun toString(): String = "DetectDrift"
    }

    public object Update : StackSetOperationAction() {
        override val value: String
            get() = "UPDATE"

        override fun toString(): String = "Update"
    }

    /**
     * Data-class equality means SdkUnknown("X") equals another SdkUnknown("X"), but never a known
     * case.
     */
    public data class SdkUnknown(override val value: String) : StackSetOperationAction()

    public companion object {
        /**
         * Exact match only: "DETECT_DRIFT" yields DetectDrift. Any other string, including one
         * with different case or spacing, yields SdkUnknown holding it unchanged.
         */
        public fun fromValue(value: String): StackSetOperationAction = when (value) {
            "CREATE" -> Create
            "DELETE" -> Delete
            "DETECT_DRIFT" -> DetectDrift
            "UPDATE" -> Update
            else -> SdkUnknown(value)
        }

        public fun values(): List<StackSetOperationAction> = values

        /**
         * Initialized once on first access and reused afterwards. SdkUnknown is absent, so
         * values().size is 4.
         */
        private val values: List<StackSetOperationAction> by lazy {
            listOf(
                Create,
                Delete,
                DetectDrift,
                Update
            )
        }
    }
}
