/*
 * Turns the HTTP response of the SetTypeConfiguration call into a response object, or into a
 * thrown exception. The deserializer checks the status first. Any non-success status goes to the
 * error function, which never returns. Otherwise a builder is filled from the XML body when one is
 * present, then built. Body parsing unwraps the query response envelope named for the operation
 * and reads only the ConfigurationArn tag. Error parsing reads a code, maps it to one of two
 * specific exceptions or a generic one, and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.SetTypeConfigurationResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class SetTypeConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<SetTypeConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SetTypeConfigurationResponse {
        if (!call.response.status.isSuccess()) {
            throwSetTypeConfigurationError(context, call, payload)
        }
        val builder = SetTypeConfigurationResponse.Builder()
        // A null payload skips parsing and leaves configurationArn unset.
        if (payload != null) {
            deserializeSetTypeConfigurationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeSetTypeConfigurationOperationBody(builder: SetTypeConfigurationResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = unwrapAwsQueryResponse(root, "SetTypeConfiguration")
    // Reads child tags until nextTag returns null. Tags other than ConfigurationArn are ignored.
    // Every tag is dropped so the reader moves past its contents before reading the next one.
    while (true) {
        val curr = unwrapped.nextTag() ?: break
        when (curr.tagName) {
            "ConfigurationArn" -> builder.configurationArn = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#TypeConfigurationArn`)" }
        }
        curr.drop()
    }
}

internal fun throwSetTypeConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to the response and the call is copied with it. This lets the
    // exception deserializers below receive a call whose response carries the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload and a parse failure end the same way: a generic CloudFormationException
        // wraps the cause. Its metadata gets null error details because no code was read.
        check(payload != null) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val e = CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The parsed error code picks the exception type. Any unlisted code falls back to a generic
    // CloudFormationException that carries only the parsed message.
    val exception = when (errorDetails.code) {
        "CFNRegistryException" -> CfnRegistryExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TypeNotFoundException" -> TypeNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudFormationException(errorDetails.message)
    }
    // Metadata is set from the wrapped response and the parsed details for every branch above
    // before the throw.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
