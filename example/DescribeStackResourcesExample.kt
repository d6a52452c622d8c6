/*
 * Builds a DescribeStackResources request for the stack named on the command line and prints its
 * method, path, Content-Type header and body. It then decodes a response body read from a file as
 * if it had arrived with the given HTTP status, and prints either the decoded result or the
 * service error.
 */
package example

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.DescribeStackResourcesRequest
import aws.sdk.kotlin.services.cloudformation.serde.DescribeStackResourcesOperationDeserializer
import aws.sdk.kotlin.services.cloudformation.serde.DescribeStackResourcesOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.io.File
import kotlin.system.exitProcess

/**
 * The caller's part of DescribeStackResources: encodes the request for a stack, then decodes an XML
 * response read from a file (no endpoint is reached). Arguments: STACK_NAME RESPONSE_FILE [STATUS].
 */
fun main(args: Array<String>) {
    // Two or three arguments are accepted; any other count prints the usage line and exits with
    // status 2.
    if (args.size !in 2..3) {
        System.err.println("usage: STACK_NAME RESPONSE_FILE [STATUS]")
        exitProcess(2)
    }
    // The same context object is handed to both the serializer and the deserializer.
    val context = ExecutionContext()
    val request = DescribeStackResourcesOperationSerializer().serialize(context, DescribeStackResourcesRequest { stackName = args[0] })
    println("${request.method} ${request.url.path.encoded}")
    println("Content-Type: ${request.headers["Content-Type"]}")
    // Assumes the serializer produced an in-memory byte body; the cast throws for any other kind
    // of body.
    println((request.body as HttpBody.Bytes).bytes().decodeToString())
    println()

    // Without a third argument the response is treated as status 200; a non-numeric third argument
    // makes toInt throw.
    val status = args.getOrNull(2)?.toInt() ?: 200
    val call = HttpCall(HttpResponse(HttpStatusCode(status, "")))
    // Only CloudFormationException and its subclasses are caught here; a failed file read or any
    // other exception ends main.
    try {
        println(DescribeStackResourcesOperationDeserializer().deserialize(context, call, File(args[1]).readBytes()))
    } catch (ex: CloudFormationException) {
        val metadata = ex.sdkErrorMetadata
        println("${ex::class.simpleName}: ${ex.message} (code ${metadata.errorCode}, request id ${metadata.requestId})")
    }
}
