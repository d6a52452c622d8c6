/*
 * Turns a CloudFormation DescribeStackResources HTTP response into a
 * DescribeStackResourcesResponse, or throws a CloudFormationException. deserialize sends any
 * non-success status to throwDescribeStackResourcesError, which never returns. Otherwise it reads
 * the whole body and hands it to deserializeDescribeStackResourcesOperationBody, which fills the
 * shared builder. The body parser steps into the DescribeStackResourcesResponse wrapper, then into
 * DescribeStackResourcesResult, and collects the StackResources list through
 * deserializeStackResourceDocument.
 */
package aws.sdk.kotlin.services.cloudformation.transform

import aws.sdk.kotlin.services.cloudformation.model.DescribeStackResourcesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.StackResource
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.DeserializationException

internal class DescribeStackResourcesOperationDeserializer : HttpDeserialize<DescribeStackResourcesResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeStackResourcesResponse {
        val response = call.response
        // throwDescribeStackResourcesError returns Nothing, so a non-success status never reaches
        // the body parsing below.
        if (!response.status.isSuccess()) throwDescribeStackResourcesError(context, call)

        val builder = DescribeStackResourcesResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves the builder untouched, so stackResources stays unset.
        if (payload != null) deserializeDescribeStackResourcesOperationBody(builder, payload)

        // correctErrors runs whether or not a body was parsed, and always before build.
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwDescribeStackResourcesError(context: ExecutionContext, call: HttpCall): Nothing {
    val responseBody = call.response.body.readAll()
    // readAll has consumed the body stream, so withPayload gives a response holding the same bytes
    // for the error metadata set below.
    val wrappedResponse = call.response.withPayload(responseBody)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // An empty body fails here and falls into the same catch as a malformed one.
        checkNotNull(responseBody) { "unable to parse error from empty response" }
        responseBody.parseRestXmlErrorResponse()
    } catch (ex: Exception) {
        // The parse failure is kept as the cause, and metadata is set with null details because no
        // error fields could be read.
        val err = CloudFormationException("Failed to parse response as 'awsQuery' error", ex) 
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Every code takes the else branch, so each service error becomes a plain
    // CloudFormationException carrying the parsed message and metadata.
    when (errorDetails.code) {
        else -> {
            val baseErrorException = CloudFormationException(errorDetails.message)
            baseErrorException.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw baseErrorException
        }
    }
}

internal fun deserializeDescribeStackResourcesOperationBody(builder: DescribeStackResourcesResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // The outer struct has a single expected field, the result element, which is checked next.
    val DESCRIBESTACKRESOURCESRESPONSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DescribeStackResourcesResult"))
    var DESCRIBESTACKRESOURCESRESPONSE_DESCRIPTOR_OBJ_BUILDER = SdkObjectDescriptor.build {
        trait(XmlSerialName("DescribeStackResourcesResponse"))
        field(DESCRIBESTACKRESOURCESRESPONSE_DESCRIPTOR)
    }
    val results = deserializer.deserializeStruct(DESCRIBESTACKRESOURCESRESPONSE_DESCRIPTOR_OBJ_BUILDER)
    // The first field inside the wrapper must be DescribeStackResourcesResult; any other field, or
    // none at all, aborts with DeserializationException.
    if (results.findNextFieldIndex() != DESCRIBESTACKRESOURCESRESPONSE_DESCRIPTOR.index) throw DeserializationException("failed to unwrap DescribeStackResources response")

    val STACKRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("StackResources"))
    var STACKRESOURCES_DESCRIPTOR_OBJ_BUILDER = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://cloudformation.amazonaws.com/doc/2010-05-15/"))
        trait(XmlSerialName("DescribeStackResourcesResult"))
        field(STACKRESOURCES_DESCRIPTOR)
    }
    // The same deserializer is reused, so this struct read continues from inside the result
    // element reached above.
    val resultsDeserializer = deserializer.deserializeStruct(STACKRESOURCES_DESCRIPTOR_OBJ_BUILDER)
    loop@while (true) {
            // StackResources is parsed, unknown fields are skipped, and null (no fields left) ends
            // the loop; a repeated StackResources field replaces the earlier list.
            when (resultsDeserializer.findNextFieldIndex()) {
                STACKRESOURCES_DESCRIPTOR.index -> builder.stackResources =
                    deserializer.deserializeList(STACKRESOURCES_DESCRIPTOR) {
                        val col0 = mutableListOf<StackResource>()
                        while (hasNextElement()) {
                            // A null element is consumed and dropped rather than added; for
                            // example, three elements with one null give a list of two.
                            val el0 = if (nextHasValue()) { deserializeStackResourceDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> resultsDeserializer.skipValue()
            }
        }
    }
