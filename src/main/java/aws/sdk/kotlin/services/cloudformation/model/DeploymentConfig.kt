/*
 * Declares a configuration type that holds no fields. It is built through the DSL Builder, prints
 * as DeploymentConfig(), and every instance equals every other.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, and the builder argument carries nothing to read.
 */
public class DeploymentConfig private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeploymentConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeploymentConfig(")
        append(")")
    }

    /**
     * Gives all instances the same hash, consistent with equals.
     */
    override fun hashCode(): Int = javaClass.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }

    /**
     * Returns a distinct object that is equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeploymentConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeploymentConfig) : this() {
        }

        @PublishedApi
        internal fun build(): DeploymentConfig = DeploymentConfig(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
