/*
 * Maps difference type strings to three singleton cases plus SdkUnknown, which keeps any
 * unrecognized string so it can be read back through value.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class DifferenceType {
    public abstract val value: String

    public object Add : DifferenceType() {
        override val value: String
            get() = "ADD"

        override fun toString(): String = "Add"
    }

    public object NotEqual : DifferenceType() {
        override val value: String
            get() = "NOT_EQUAL"

        override fun toString(): String = "NotEqual"
    }

    public object Remove : DifferenceType() {
        override val value: String
            get() = "REMOVE"

        override fun toString(): String = "Remove"
    }

    /**
     * As a data class, SdkUnknown compares by its string, so two SdkUnknown("X") instances are
     * equal even though they are separate objects.
     */
    public data class SdkUnknown(override val value: String) : DifferenceType()

    public companion object {
        /**
         * Matching is exact and case-sensitive: fromValue("NOT_EQUAL") returns NotEqual, while
         * fromValue("not_equal") returns SdkUnknown("not_equal").
         */
        public fun fromValue(value: String): DifferenceType = when (value) {
            "ADD" -> Add
            "NOT_EQUAL" -> NotEqual
            "REMOVE" -> Remove
            else -> SdkUnknown(value)
        }

        public fun values(): List<DifferenceType> = values

        private val values: List<DifferenceType> by lazy {
            listOf(
                Add,
                NotEqual,
                Remove
            )
        }
    }
}
