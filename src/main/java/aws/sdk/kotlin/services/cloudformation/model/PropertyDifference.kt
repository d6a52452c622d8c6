package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PropertyDifference private constructor(builder: Builder) {
    public val actualValue: String? = builder.actualValue
    public val differenceType: DifferenceType? = builder.differenceType
    public val expectedValue: String? = builder.expectedValue
    public val propertyPath: String? = builder.propertyPath

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PropertyDifference = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PropertyDifference(")
        append("actualValue=$actualValue,")
        append("differenceType=$differenceType,")
        append("expectedValue=$expectedValue,")
        append("propertyPath=$propertyPath")
        append(")")
    }

    override fun hashCode(): Int {
        var result = actualValue?.hashCode() ?: 0
        result = 31 * result + (differenceType?.hashCode() ?: 0)
        result = 31 * result + (expectedValue?.hashCode() ?: 0)
        result = 31 * result + (propertyPath?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PropertyDifference

        if (actualValue != other.actualValue) return false
        if (differenceType != other.differenceType) return false
        if (expectedValue != other.expectedValue) return false
        if (propertyPath != other.propertyPath) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PropertyDifference = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actualValue: String? = null
        public var differenceType: DifferenceType? = null
        public var expectedValue: String? = null
        public var propertyPath: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PropertyDifference) : this() {
            this.actualValue = x.actualValue
            this.differenceType = x.differenceType
            this.expectedValue = x.expectedValue
            this.propertyPath = x.propertyPath
        }

        @PublishedApi
        internal fun build(): PropertyDifference = PropertyDifference(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
