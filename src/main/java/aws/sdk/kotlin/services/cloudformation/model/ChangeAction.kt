/*
 * Maps the five change action strings to singleton objects and keeps any other string as
 * SdkUnknown; for the known ones, value and toString are the same mixed-case word.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class ChangeAction {
    public abstract val value: String

    public object Add : ChangeAction() {
        override val value: String
            get() = "Add"

        override fun toString(): String = "Add"
    }

    public object Dynamic : ChangeAction() {
        override val value: String
            get() = "Dynamic"

        override fun toString(): String = "Dynamic"
    }

    public object Import : ChangeAction() {
        override val value: String
            get() = "Import"

        override fun toString(): String = "Import"
    }

    public object Modify : ChangeAction() {
        override val value: String
            get() = "Modify"

        override fun toString(): String = "Modify"
    }

    public object Remove : ChangeAction() {
        override val value: String
            get() = "Remove"

        override fun toString(): String = "Remove"
    }

    /**
     * Holds any unmatched string; as a data class it compares and prints by that string.
     */
    public data class SdkUnknown(override val value: String) : ChangeAction()

    public companion object {
        /**
         * Case-sensitive: "Import" gives Import, while "IMPORT" gives SdkUnknown("IMPORT").
         */
        public fun fromValue(value: String): ChangeAction = when (value) {
            "Add" -> Add
            "Dynamic" -> Dynamic
            "Import" -> Import
            "Modify" -> Modify
            "Remove" -> Remove
            else -> SdkUnknown(value)
        }

        public fun values(): List<ChangeAction> = values

        /**
         * Created once on the first call; lists the five known actions in declared order and never
         * SdkUnknown.
         */
        private val values: List<ChangeAction> by lazy {
            listOf(
                Add,
                Dynamic,
                Import,
                Modify,
                Remove
            )
        }
    }
}
