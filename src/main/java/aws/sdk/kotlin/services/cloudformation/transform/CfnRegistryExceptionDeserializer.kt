package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.CfnRegistryException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CfnRegistryExceptionDeserializer : HttpDeserialize<CfnRegistryException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CfnRegistryException {
        val response = call.response
        val builder = CfnRegistryException.Builder()
        // With no body, the builder keeps its defaults and Message stays unset.
        response.body.readAll()?.let { deserializeCfnRegistryExceptionError(builder, it) }
        // This runs whether or not a payload was read.
        builder.correctErrors()
        return builder.build()
    }
}
