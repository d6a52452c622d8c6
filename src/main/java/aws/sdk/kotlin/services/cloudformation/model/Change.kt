/*
 * Immutable description of one change: a type, an optional resource change and a hook invocation
 * count, built through its Builder. The nested ResourceChange can be built inline with the
 * Builder's resourceChange block helper.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Change private constructor(builder: Builder) {
    public val hookInvocationCount: Int? = builder.hookInvocationCount
    public val resourceChange: ResourceChange? = builder.resourceChange
    public val type: ChangeType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Change = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Change(")
        append("hookInvocationCount=$hookInvocationCount,")
        append("resourceChange=$resourceChange,")
        append("type=$type")
        append(")")
    }

    /**
     * Worked case: count 2 with the other fields null gives 2, then 31 * 2 = 62, then 31 * 62 =
     * 1922.
     */
    override fun hashCode(): Int {
        var result = hookInvocationCount?.hashCode() ?: 0
        result = 31 * result + (resourceChange?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and other classes return false before the cast.
        if (javaClass != other?.javaClass) return false

        other as Change

        if (hookInvocationCount != other.hookInvocationCount) return false
        // Relies on ResourceChange equality for the nested value.
        if (resourceChange != other.resourceChange) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The copy shares the nested ResourceChange object unless the block sets a new one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Change = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var hookInvocationCount: Int? = null
        public var resourceChange: ResourceChange? = null
        public var type: ChangeType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Change) : this() {
            this.hookInvocationCount = x.hookInvocationCount
            this.resourceChange = x.resourceChange
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): Change = Change(this)

        // Builds a ResourceChange from the block and overwrites any value set before.
        public fun resourceChange(block: ResourceChange.Builder.() -> kotlin.Unit) {
            this.resourceChange = ResourceChange.invoke(block)
        }

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
