/*
 * Records one detail behind a resource change: the causing entity, change source, evaluation type
 * and target definition, all optional. Values are assembled in a Builder, either fresh or seeded
 * from an existing instance through copy, and then frozen by build. The target can be assigned
 * directly or built in place through a nested lambda.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceChangeDetail private constructor(builder: Builder) {
    public val causingEntity: String? = builder.causingEntity
    public val changeSource: ChangeSource? = builder.changeSource
    public val evaluation: EvaluationType? = builder.evaluation
    public val target: ResourceTargetDefinition? = builder.target

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceChangeDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceChangeDetail(")
        append("causingEntity=$causingEntity,")
        append("changeSource=$changeSource,")
        append("evaluation=$evaluation,")
        append("target=$target")
        append(")")
    }

    override fun hashCode(): Int {
        // Field order matters for the hash: causingEntity, changeSource, evaluation, target.
        // Reordering these lines changes hash values but not equality.
        var result = causingEntity?.hashCode() ?: 0
        result = 31 * result + (changeSource?.hashCode() ?: 0)
        result = 31 * result + (evaluation?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as ResourceChangeDetail

        if (causingEntity != other.causingEntity) return false
        if (changeSource != other.changeSource) return false
        if (evaluation != other.evaluation) return false
        if (target != other.target) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceChangeDetail = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var causingEntity: String? = null
        public var changeSource: ChangeSource? = null
        public var evaluation: EvaluationType? = null
        public var target: ResourceTargetDefinition? = null

        @PublishedApi
        internal constructor()

        // Copies the four references as-is. Whatever the copy block then assigns overrides them
        // before build runs.
        @PublishedApi
        internal constructor(x: ResourceChangeDetail) : this() {
            this.causingEntity = x.causingEntity
            this.changeSource = x.changeSource
            this.evaluation = x.evaluation
            this.target = x.target
        }

        @PublishedApi
        internal fun build(): ResourceChangeDetail = ResourceChangeDetail(this)

        // Each call builds a fresh ResourceTargetDefinition from the lambda and overwrites target,
        // so calling it twice keeps only the second result.
        public fun target(block: ResourceTargetDefinition.Builder.() -> kotlin.Unit) {
            this.target = ResourceTargetDefinition.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
