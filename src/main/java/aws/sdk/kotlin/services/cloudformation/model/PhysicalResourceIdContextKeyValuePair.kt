package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PhysicalResourceIdContextKeyValuePair private constructor(builder: Builder) {
    public val key: String? = builder.key
    public val value: String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PhysicalResourceIdContextKeyValuePair = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PhysicalResourceIdContextKeyValuePair(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PhysicalResourceIdContextKeyValuePair

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PhysicalResourceIdContextKeyValuePair = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var key: String? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PhysicalResourceIdContextKeyValuePair) : this() {
            this.key = x.key
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): PhysicalResourceIdContextKeyValuePair = PhysicalResourceIdContextKeyValuePair(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
