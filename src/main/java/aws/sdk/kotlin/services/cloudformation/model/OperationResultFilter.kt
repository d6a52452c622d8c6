/*
 * Pairs a filter name, typed OperationResultFilterName, with a values string as an immutable value
 * built through the nested Builder. invoke begins with both fields null and copy begins with the
 * current ones. build then reads the builder into a new instance.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OperationResultFilter private constructor(builder: Builder) {
    public val name: OperationResultFilterName? = builder.name
    /**
     * values is a single nullable string, not a list, and is stored without splitting or
     * validation.
     */
    public val values: String? = builder.values

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OperationResultFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OperationResultFilter(")
        append("name=$name,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OperationResultFilter

        if (name != other.name) return false
        // A name of SdkUnknown compares by its wrapped string because that type is a data class,
        // while OperationResultStatus is a singleton and compares by identity.
        if (values != other.values) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): OperationResultFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: OperationResultFilterName? = null
        public var values: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OperationResultFilter) : this() {
            this.name = x.name
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): OperationResultFilter = OperationResultFilter(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
