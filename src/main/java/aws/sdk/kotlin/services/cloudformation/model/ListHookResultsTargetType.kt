/*
 * Maps target-type strings to a closed set of singleton objects, with SdkUnknown holding any other
 * string so that such values are kept rather than rejected. fromValue converts a raw string, value
 * converts back, and values lists only the known cases.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class ListHookResultsTargetType {
    public abstract val value: String

    public object ChangeSet : ListHookResultsTargetType() {
        override val value: String
            get() = "CHANGE_SET"

        override fun toString(): String = "ChangeSet"
    }

    public object CloudControl : ListHookResultsTargetType() {
        override val value: String
            get() = "CLOUD_CONTROL"

        override fun toString(): String = "CloudControl"
    }

    public object Resource : ListHookResultsTargetType() {
        override val value: String
            get() = "RESOURCE"

        override fun toString(): String = "Resource"
    }

    public object Stack : ListHookResultsTargetType() {
        override val value: String
            get() = "STACK"

        override fun toString(): String = "Stack"
    }

    public data class SdkUnknown(override val value: String) : ListHookResultsTargetType()

    public companion object {
        /**
         * Matching is exact and case sensitive: "STACK" gives Stack, while "stack" gives
         * SdkUnknown("stack").
         */
        public fun fromValue(value: String): ListHookResultsTargetType = when (value) {
            "CHANGE_SET" -> ChangeSet
            "CLOUD_CONTROL" -> CloudControl
            "RESOURCE" -> Resource
            "STACK" -> Stack
            else -> SdkUnknown(value)
        }

        public fun values(): List<ListHookResultsTargetType> = values

        /**
         * Built on first use and then reused; SdkUnknown is never part of this list.
         */
        private val values: List<ListHookResultsTargetType> by lazy {
            listOf(
                ChangeSet,
                CloudControl,
                Resource,
                Stack
            )
        }
    }
}
