/*
 * Builds a StackResourceDrift from one XML element. ActualProperties and ExpectedProperties are
 * both kept as raw strings, Timestamp is parsed as ISO 8601, and StackResourceDriftStatus goes
 * through fromValue. ModuleInfo, PhysicalResourceIdContext and PropertyDifferences are passed to
 * their own readers. A value that cannot be converted stops parsing with a
 * DeserializationException, and unknown child tags are skipped.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.StackResourceDrift
import aws.sdk.kotlin.services.cloudformation.model.StackResourceDriftStatus
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeStackResourceDriftDocument(reader: XmlTagReader): StackResourceDrift {
    val builder = StackResourceDrift.Builder()
    while (true) {
        // Dispatch is by tag name, so child order does not matter, and a repeated tag overwrites
        // the earlier value, the nested lists included.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "ActualProperties" -> builder.actualProperties = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#Properties`)" }
            "ExpectedProperties" -> builder.expectedProperties = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#Properties`)" }
            "LogicalResourceId" -> builder.logicalResourceId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#LogicalResourceId`)" }
            "ModuleInfo" -> builder.moduleInfo = deserializeModuleInfoDocument(curr)
            "PhysicalResourceId" -> builder.physicalResourceId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#PhysicalResourceId`)" }
            "PhysicalResourceIdContext" -> builder.physicalResourceIdContext = deserializePhysicalResourceIdContextShape(curr)
            "PropertyDifferences" -> builder.propertyDifferences = deserializePropertyDifferencesShape(curr)
            "ResourceType" -> builder.resourceType = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#ResourceType`)" }
            "StackId" -> builder.stackId = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#StackId`)" }
            "StackResourceDriftStatus" -> builder.stackResourceDriftStatus = curr.tryData().mapCatching { StackResourceDriftStatus.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#StackResourceDriftStatus`)" }
            "Timestamp" -> builder.timestamp = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrDeserializeErr { "expected (timestamp: `com.amazonaws.cloudformation#Timestamp`)" }
        }
        // Consumes the rest of the current child, so nested list readers and unknown tags leave
        // the parent positioned at the next sibling.
        curr.drop()
    }
    // Applied once after all children have been read, just before build().
    builder.correctErrors()
    return builder.build()
}
