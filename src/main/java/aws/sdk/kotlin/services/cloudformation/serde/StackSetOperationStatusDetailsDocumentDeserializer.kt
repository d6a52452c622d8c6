/*
 * Reads a StackSetOperationStatusDetails element whose only recognised child is
 * FailedStackInstancesCount, parsed as an integer; every other child tag is skipped.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StackSetOperationStatusDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeStackSetOperationStatusDetailsDocument(reader: XmlTagReader): StackSetOperationStatusDetails {
    val builder = StackSetOperationStatusDetails.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Text such as "12" yields 12, while non-numeric text makes parseInt fail and getOrElse
        // rethrows it as a DeserializationException.
        when (curr.tagName) {
            "FailedStackInstancesCount" -> builder.failedStackInstancesCount = curr.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.cloudformation#FailedStackInstancesCount`)", it) }
            else -> Unit // ignore
        }
        curr.drop()
    }
    return builder.correctErrors().build()
}
