/*
 * Immutable auto-deployment settings, an optional list of strings and two optional flags, built
 * through a Builder and compared field by field.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AutoDeployment private constructor(builder: Builder) {
    /**
     * Holds the same list reference given to the builder and keeps no copy of its own, so later
     * changes made through a mutable list passed in show up here.
     */
    public val dependsOn: List<String>? = builder.dependsOn
    public val enabled: Boolean? = builder.enabled
    public val retainStacksOnAccountRemoval: Boolean? = builder.retainStacksOnAccountRemoval

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AutoDeployment = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AutoDeployment(")
        append("dependsOn=$dependsOn,")
        append("enabled=$enabled,")
        append("retainStacksOnAccountRemoval=$retainStacksOnAccountRemoval")
        append(")")
    }

    override fun hashCode(): Int {
        // A list hash depends on its elements in order, so ["a","b"] and ["b","a"] give different
        // results.
        var result = dependsOn?.hashCode() ?: 0
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (retainStacksOnAccountRemoval?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AutoDeployment

        // List inequality compares elements, so two distinct lists with equal contents count as
        // equal.
        if (dependsOn != other.dependsOn) return false
        if (enabled != other.enabled) return false
        if (retainStacksOnAccountRemoval != other.retainStacksOnAccountRemoval) return false

        return true
    }

    /**
     * The new object shares dependsOn with this one unless the block assigns a new list.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AutoDeployment = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dependsOn: List<String>? = null
        public var enabled: Boolean? = null
        public var retainStacksOnAccountRemoval: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AutoDeployment) : this() {
            this.dependsOn = x.dependsOn
            this.enabled = x.enabled
            this.retainStacksOnAccountRemoval = x.retainStacksOnAccountRemoval
        }

        @PublishedApi
        internal fun build(): AutoDeployment = AutoDeployment(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
