/*
 * Holds the single configuration ARN returned after setting a type configuration. Construction,
 * copy, equality and hashing all follow from that one nullable field.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SetTypeConfigurationResponse private constructor(builder: Builder) {
    public val configurationArn: String? = builder.configurationArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SetTypeConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SetTypeConfigurationResponse(")
        append("configurationArn=$configurationArn")
        append(")")
    }

    override fun hashCode(): Int {
        // The result is the ARN's string hash, or 0 when configurationArn is null.
        var result = configurationArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SetTypeConfigurationResponse

        // Two responses are equal exactly when their ARNs are equal, including when both are null.
        if (configurationArn != other.configurationArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SetTypeConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configurationArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SetTypeConfigurationResponse) : this() {
            // The seeded Builder starts with x's ARN, so an empty copy block yields an equal
            // response.
            this.configurationArn = x.configurationArn
        }

        @PublishedApi
        internal fun build(): SetTypeConfigurationResponse = SetTypeConfigurationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
