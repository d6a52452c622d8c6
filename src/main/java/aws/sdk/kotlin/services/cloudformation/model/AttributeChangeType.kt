/*
 * Maps the attribute change strings Add, Modify and Remove to singletons and keeps any other
 * string as SdkUnknown; here the wire value and toString are the same mixed-case text.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class AttributeChangeType {
    public abstract val value: String

    public object Add : AttributeChangeType() {
        override val value: String
            get() = "Add"

        override fun toString(): String = "Add"
    }

    public object Modify : AttributeChangeType() {
        override val value: String
            get() = "Modify"

        override fun toString(): String = "Modify"
    }

    public object Remove : AttributeChangeType() {
        override val value: String
            get() = "Remove"

        override fun toString(): String = "Remove"
    }

    public data class SdkUnknown(override val value: String) : AttributeChangeType()

    public companion object {
        /**
         * Case-sensitive: "ADD" does not match and becomes SdkUnknown("ADD").
         */
        public fun fromValue(value: String): AttributeChangeType = when (value) {
            "Add" -> Add
            "Modify" -> Modify
            "Remove" -> Remove
            else -> SdkUnknown(value)
        }

        public fun values(): List<AttributeChangeType> = values

        /**
         * Created on the first call to values() and excludes SdkUnknown.
         */
        private val values: List<AttributeChangeType> by lazy {
            listOf(
                Add,
                Modify,
                Remove
            )
        }
    }
}
