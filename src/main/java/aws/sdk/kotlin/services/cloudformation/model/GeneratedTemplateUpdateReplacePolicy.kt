/*
 * Maps the service's update-replace policy strings to typed singletons and back: DELETE and RETAIN
 * become Delete and Retain, and fromValue wraps any other string in SdkUnknown, so unexpected
 * values survive a round trip through value.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class GeneratedTemplateUpdateReplacePolicy {
    public abstract val value: String

    public object Delete : GeneratedTemplateUpdateReplacePolicy() {
        override val value: String
            get() = "DELETE"

        override fun toString(): String = "Delete"
    }

    public object Retain : GeneratedTemplateUpdateReplacePolicy() {
        override val value: String
            get() = "RETAIN"

        override fun toString(): String = "Retain"
    }

    public data class SdkUnknown(override val value: String) : GeneratedTemplateUpdateReplacePolicy()

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "delete" gives SdkUnknown("delete"), not
         * Delete.
         */
        public fun fromValue(value: String): GeneratedTemplateUpdateReplacePolicy = when (value) {
            "DELETE" -> Delete
            "RETAIN" -> Retain
            else -> SdkUnknown(value)
        }

        public fun values(): List<GeneratedTemplateUpdateReplacePolicy> = values

        private val values: List<GeneratedTemplateUpdateReplacePolicy> by lazy {
            listOf(
                Delete,
                Retain
            )
        }
    }
}
