/*
 * Pairs one organizational unit identifier with a list of regions as an immutable value. It is
 * built through the nested Builder via invoke or copy, and it is compared and hashed on those two
 * fields.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StackSetAutoDeploymentTargetSummary private constructor(builder: Builder) {
    public val organizationalUnitId: String? = builder.organizationalUnitId
    public val regions: List<String>? = builder.regions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StackSetAutoDeploymentTargetSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StackSetAutoDeploymentTargetSummary(")
        append("organizationalUnitId=$organizationalUnitId,")
        append("regions=$regions")
        append(")")
    }

    /**
     * With organizationalUnitId "A" (hash 65) and regions null, the result is 31 * 65 + 0 = 2015.
     * With both fields null it is 0.
     */
    override fun hashCode(): Int {
        var result = organizationalUnitId?.hashCode() ?: 0
        result = 31 * result + (regions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StackSetAutoDeploymentTargetSummary

        if (organizationalUnitId != other.organizationalUnitId) return false
        // regions compares as a list: the same elements in the same order match, and a null list
        // never equals an empty one.
        if (regions != other.regions) return false

        return true
    }

    /**
     * Fields the block leaves alone keep this instance's values, and regions keeps the same list
     * reference.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StackSetAutoDeploymentTargetSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var organizationalUnitId: String? = null
        public var regions: List<String>? = null

        @PublishedApi
        internal constructor()

        // Seeds the builder with both fields from x, so copy changes only what its block assigns.
        @PublishedApi
        internal constructor(x: StackSetAutoDeploymentTargetSummary) : this() {
            this.organizationalUnitId = x.organizationalUnitId
            this.regions = x.regions
        }

        @PublishedApi
        internal fun build(): StackSetAutoDeploymentTargetSummary = StackSetAutoDeploymentTargetSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
