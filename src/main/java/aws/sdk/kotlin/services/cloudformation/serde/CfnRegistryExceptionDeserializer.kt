package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CfnRegistryException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CfnRegistryExceptionDeserializer : HttpDeserializer.NonStreaming<CfnRegistryException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CfnRegistryException {
        val builder = CfnRegistryException.Builder()
        // A null payload leaves the builder untouched, so the exception is still built, just
        // without a message.
        payload?.let { deserializeCfnRegistryExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
