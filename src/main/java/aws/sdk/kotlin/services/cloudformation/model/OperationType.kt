package aws.sdk.kotlin.services.cloudformation.model

public sealed class OperationType {
    public abstract val value: String

    public object ContinueRollback : OperationType() {
        override val value: String
            get() = "CONTINUE_ROLLBACK"

        override fun toString(): String = "ContinueRollback"
    }

    public object CreateChangeset : OperationType() {
        override val value: String
            get() = "CREATE_CHANGESET"

        override fun toString(): String = "CreateChangeset"
    }

    public object CreateStack : OperationType() {
        override val value: String
            get() = "CREATE_STACK"

        override fun toString(): String = "CreateStack"
    }

    public object DeleteStack : OperationType() {
        override val value: String
            get() = "DELETE_STACK"

        override fun toString(): String = "DeleteStack"
    }

    public object Rollback : OperationType() {
        override val value: String
            get() = "ROLLBACK"

        override fun toString(): String = "Rollback"
    }

    public object UpdateStack : OperationType() {
        override val value: String
            get() = "UPDATE_STACK"

        override fun toString(): String = "UpdateStack"
    }

    public data class SdkUnknown(override val value: String) : OperationType()

    public companion object {
        public fun fromValue(value: String): OperationType = when (value) {
            "CONTINUE_ROLLBACK" -> ContinueRollback
            "CREATE_CHANGESET" -> CreateChangeset
            "CREATE_STACK" -> CreateStack
            "DELETE_STACK" -> DeleteStack
            "ROLLBACK" -> Rollback
            "UPDATE_STACK" -> UpdateStack
            else -> SdkUnknown(value)
        }

        public fun values(): List<OperationType> = values

        private val values: List<OperationType> by lazy {
            listOf(
                ContinueRollback,
                CreateChangeset,
                CreateStack,
                DeleteStack,
                Rollback,
                UpdateStack
            )
        }
    }
}
