/*
 * Wraps a single optional operation id as an immutable response value. It is built through its
 * Builder and compared, hashed and printed by that one field.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateStackInstancesResponse private constructor(builder: Builder) {
    public val operationId: String? = builder.operationId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateStackInstancesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateStackInstancesResponse(")
        append("operationId=$operationId")
        append(")")
    }

    override fun hashCode(): Int {
        // Equals operationId's own hash, or 0 when it is null, so hashCode agrees with equals on
        // that field.
        var result = operationId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateStackInstancesResponse

        if (operationId != other.operationId) return false

        return true
    }

    /**
     * Rebuilds from this instance's operationId, so with an empty block the result equals the
     * original.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateStackInstancesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var operationId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateStackInstancesResponse) : this() {
            this.operationId = x.operationId
        }

        @PublishedApi
        internal fun build(): UpdateStackInstancesResponse = UpdateStackInstancesResponse(this)

        // Hands back the same builder with operationId untouched.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
