/*
 * Builds an AutoDeployment from the children of one XML element. DependsOn goes through the stack
 * set ARN list reader, and the two flags are parsed as booleans, a bad value raising a
 * deserialization error. Unknown tags are ignored, and a missing tag leaves its builder field
 * untouched.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.AutoDeployment
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeAutoDeploymentDocument(reader: XmlTagReader): AutoDeployment {
    val builder = AutoDeployment.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "DependsOn" -> builder.dependsOn = deserializeStackSetARNListShape(curr)
            "Enabled" -> builder.enabled = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.cloudformation#AutoDeploymentNullable`)" }
            "RetainStacksOnAccountRemoval" -> builder.retainStacksOnAccountRemoval = curr.tryData().parseBoolean().getOrDeserializeErr { "expected (boolean: `com.amazonaws.cloudformation#RetainStacksOnAccountRemovalNullable`)" }
        }
        // Dropping the child after reading it leaves the reader at the next sibling, even when the
        // child was only partly consumed.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
