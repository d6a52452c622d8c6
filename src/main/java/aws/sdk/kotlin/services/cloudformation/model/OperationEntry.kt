/*
 * Pairs an operation identifier string with an OperationType as an immutable value built through
 * the nested Builder. invoke starts from an empty builder and copy from the current fields. Both
 * end in build, which reads the builder's fields once, at construction.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OperationEntry private constructor(builder: Builder) {
    public val operationId: String? = builder.operationId
    /**
     * The equals and hashCode of this value feed into this class's own equals and hashCode.
     */
    public val operationType: OperationType? = builder.operationType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OperationEntry = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OperationEntry(")
        append("operationId=$operationId,")
        append("operationType=$operationType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = operationId?.hashCode() ?: 0
        result = 31 * result + (operationType?.hashCode() ?: 0)
        // For example, an entry with only operationType set hashes to that type's own hash,
        // because the unset id contributes 0 before the multiply.
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OperationEntry

        if (operationId != other.operationId) return false
        if (operationType != other.operationType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): OperationEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var operationId: String? = null
        public var operationType: OperationType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OperationEntry) : this() {
            this.operationId = x.operationId
            this.operationType = x.operationType
        }

        @PublishedApi
        internal fun build(): OperationEntry = OperationEntry(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
