/*
 * Turns the wire strings "RESOURCE" and "STACK" into the singletons Resource and Stack, and keeps
 * any other string in SdkUnknown so unrecognised input still parses. value returns the exact
 * string, so fromValue(x.value) gives back x for each named object.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class StackRefactorActionEntity {
    public abstract val value: String

    public object Resource : StackRefactorActionEntity() {
        override val value: String
            get() = "RESOURCE"

        override fun toString(): String = "Resource"
    }

    public object Stack : StackRefactorActionEntity() {
        override val value: String
            get() = "STACK"

        override fun toString(): String = "Stack"
    }

    public data class SdkUnknown(override val value: String) : StackRefactorActionEntity()

    public companion object {
        /**
         * Matching is case-sensitive: "stack" yields SdkUnknown("stack"). That value equals
         * another SdkUnknown("stack") under data-class equality, but it never equals Stack.
         */
        public fun fromValue(value: String): StackRefactorActionEntity = when (value) {
            "RESOURCE" -> Resource
            "STACK" -> Stack
            else -> SdkUnknown(value)
        }

        public fun values(): List<StackRefactorActionEntity> = values

        /**
         * Created on the first call to values() and contains only the two named objects.
         */
        private val values: List<StackRefactorActionEntity> by lazy {
            listOf(
                Resource,
                Stack
            )
        }
    }
}
