/*
 * Maps the four category strings to singleton objects, keeps any other string as SdkUnknown and
 * lists the known ones through values().
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class Category {
    public abstract val value: String

    public object Activated : Category() {
        override val value: String
            get() = "ACTIVATED"

        override fun toString(): String = "Activated"
    }

    public object AwsTypes : Category() {
        override val value: String
            get() = "AWS_TYPES"

        override fun toString(): String = "AwsTypes"
    }

    public object Registered : Category() {
        override val value: String
            get() = "REGISTERED"

        override fun toString(): String = "Registered"
    }

    public object ThirdParty : Category() {
        override val value: String
            get() = "THIRD_PARTY"

        override fun toString(): String = "ThirdParty"
    }

    /**
     * Carries the unmatched string unchanged, so value returns exactly what was decoded.
     */
    public data class SdkUnknown(override val value: String) : Category()

    public companion object {
        /**
         * Exact match only: "AWS_TYPES" gives AwsTypes, while "AWS-TYPES" falls to
         * SdkUnknown("AWS-TYPES").
         */
        public fun fromValue(value: String): Category = when (value) {
            "ACTIVATED" -> Activated
            "AWS_TYPES" -> AwsTypes
            "REGISTERED" -> Registered
            "THIRD_PARTY" -> ThirdParty
            else -> SdkUnknown(value)
        }

        public fun values(): List<Category> = values

        /**
         * Order follows the declarations, Activated, AwsTypes, Registered, ThirdParty; the list is
         * created once, lazily.
         */
        private val values: List<Category> by lazy {
            listOf(
                Activated,
                AwsTypes,
                Registered,
                ThirdParty
            )
        }
    }
}
