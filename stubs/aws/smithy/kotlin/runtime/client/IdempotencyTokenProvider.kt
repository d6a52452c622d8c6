// Stand-in for the runtime package aws.smithy.kotlin.runtime.client, which can't be had here: idempotency tokens.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.collections.AttributeKey
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

public fun interface IdempotencyTokenProvider {
    public fun generateToken(): String

    public companion object {
        /** A fresh random UUID on every call. */
        public val Default: IdempotencyTokenProvider = IdempotencyTokenProvider { UUID.randomUUID().toString() }
    }
}

private val IdempotencyTokenProviderKey = AttributeKey<IdempotencyTokenProvider>("IdempotencyTokenProvider")

/** The provider the context holds, else the default one. */
public var ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = attributes[IdempotencyTokenProviderKey] ?: IdempotencyTokenProvider.Default
    set(value) {
        attributes[IdempotencyTokenProviderKey] = value
    }

@JvmName("idempotencyTokenProviderOf")
public fun ExecutionContext.getIdempotencyTokenProvider(): IdempotencyTokenProvider = idempotencyTokenProvider
