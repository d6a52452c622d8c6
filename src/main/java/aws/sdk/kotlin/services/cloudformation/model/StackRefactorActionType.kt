/*
 * Converts the wire strings "CREATE" and "MOVE" to the singletons Create and Move. Any other
 * string is kept in SdkUnknown, so a new action type does not make parsing fail. value returns the
 * original string for every case, including SdkUnknown.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class StackRefactorActionType {
    public abstract val value: String

    public object Create : StackRefactorActionType() {
        override val value: String
            get() = "CREATE"

        override fun toString(): String = "Create"
    }

    public object Move : StackRefactorActionType() {
        override val value: String
            get() = "MOVE"

        override fun toString(): String = "Move"
    }

    public data class SdkUnknown(override val value: String) : StackRefactorActionType()

    public companion object {
        /**
         * An exact string match picks the object. For example, "MOVE" gives Move, while "Move"
         * gives SdkUnknown("Move"), because the match is case-sensitive.
         */
        public fun fromValue(value: String): StackRefactorActionType = when (value) {
            "CREATE" -> Create
            "MOVE" -> Move
            else -> SdkUnknown(value)
        }

        public fun values(): List<StackRefactorActionType> = values

        /**
         * Filled lazily on first access, holding Create and Move but never an SdkUnknown.
         */
        private val values: List<StackRefactorActionType> by lazy {
            listOf(
                Create,
                Move
            )
        }
    }
}
