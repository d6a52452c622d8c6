/*
 * Records two nullable hierarchy strings as an immutable value. Instances are made only through
 * the nested Builder, which invoke starts empty and copy seeds from an existing value. Both
 * strings are kept exactly as given, with no parsing or validation.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ModuleInfo private constructor(builder: Builder) {
    public val logicalIdHierarchy: String? = builder.logicalIdHierarchy
    public val typeHierarchy: String? = builder.typeHierarchy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ModuleInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ModuleInfo(")
        append("logicalIdHierarchy=$logicalIdHierarchy,")
        append("typeHierarchy=$typeHierarchy")
        append(")")
    }

    override fun hashCode(): Int {
        var result = logicalIdHierarchy?.hashCode() ?: 0
        // Uses the usual 31-multiplier mix, so moving a string from one field to the other
        // normally changes the hash, because the first field is weighted by 31.
        result = 31 * result + (typeHierarchy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ModuleInfo

        if (logicalIdHierarchy != other.logicalIdHierarchy) return false
        if (typeHierarchy != other.typeHierarchy) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ModuleInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var logicalIdHierarchy: String? = null
        public var typeHierarchy: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ModuleInfo) : this() {
            // Copies references only, so a builder seeded from a ModuleInfo starts with field
            // values identical to that instance's.
            this.logicalIdHierarchy = x.logicalIdHierarchy
            this.typeHierarchy = x.typeHierarchy
        }

        @PublishedApi
        internal fun build(): ModuleInfo = ModuleInfo(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
