package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.DifferenceType
import aws.sdk.kotlin.services.cloudformation.model.PropertyDifference
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads a PropertyDifference from the reader's children. Three string fields are taken as text,
 * and DifferenceType is converted from text to the enum. correctErrors runs before build.
 */
internal fun deserializePropertyDifferenceDocument(reader: XmlTagReader): PropertyDifference {
    val builder = PropertyDifference.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "ActualValue" -> builder.actualValue = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#PropertyValue`)" }
            "DifferenceType" -> builder.differenceType = curr.tryData().mapCatching { DifferenceType.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#DifferenceType`)" }
            "ExpectedValue" -> builder.expectedValue = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#PropertyValue`)" }
            "PropertyPath" -> builder.propertyPath = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#PropertyPath`)" }
        }
        // Every tag is dropped after its branch, so unknown tags are passed over.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
