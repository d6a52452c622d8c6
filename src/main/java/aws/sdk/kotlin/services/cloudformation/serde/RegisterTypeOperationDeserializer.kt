/*
 * Turns the HTTP response of a RegisterType call into a RegisterTypeResponse, or throws a
 * CloudFormationException. On a success status, the XML body is unwrapped from the query envelope,
 * and only its RegistrationToken element is copied into the builder before correctErrors and build
 * run. Any other status goes to throwRegisterTypeError. That function parses the XML error, picks
 * an exception type by the error code, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.RegisterTypeResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class RegisterTypeOperationDeserializer : HttpDeserializer.NonStreaming<RegisterTypeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterTypeResponse =
        if (!call.response.status.isSuccess()) {
            throwRegisterTypeError(context, call, payload)
        } else {
            val builder = RegisterTypeResponse.Builder()
            // A null payload leaves every builder field unset, and correctErrors then runs on that
            // empty builder.
            if (payload != null) { deserializeRegisterTypeOperationBody(builder, payload) }

            builder.correctErrors()
            builder.build()
        }
}

internal fun throwRegisterTypeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the bytes already read, so the metadata and the nested
    // deserializer get a response that still carries the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A missing body fails inside the try, so empty and unparseable error bodies both end in
        // the same generic exception with null error details.
        check(payload != null) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = CloudFormationException("Failed to parse response as 'awsQuery' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    val ex: CloudFormationException = when {
        // For example, the code "CFNRegistryException" goes to its own deserializer with the
        // wrapped call; any other code falls back to a plain exception with the parsed message.
        errorDetails.code == "CFNRegistryException" -> CfnRegistryExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudFormationException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeRegisterTypeOperationBody(builder: RegisterTypeResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val unwrapped = unwrapAwsQueryResponse(root, "RegisterType")
    do {
        // The loop ends when the unwrapped reader has no further child tag.
        val curr = unwrapped.nextTag() ?: break
        when (curr.tagName) {
            "RegistrationToken" -> {
                // Text that cannot be read raises DeserializationException wrapping the cause; a
                // repeated RegistrationToken overwrites the earlier value.
                builder.registrationToken = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.cloudformation#RegistrationToken`)", it) }
            }
            else -> {}
        }
        // Every tag is dropped, including unknown ones ignored by the else branch, so the next
        // nextTag moves past its content.
        curr.drop()
    } while (true)
}
