/*
 * Builds a ManagedExecution from the child tags of one XML element. It sets active from the Active
 * tag and ignores all other tags. Reading stops when nextTag returns null, and the builder goes
 * through correctErrors before build.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ManagedExecution
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeManagedExecutionDocument(reader: XmlTagReader): ManagedExecution {
    val builder = ManagedExecution.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break

        when (curr.tagName) {
            "Active" -> {
                // The text is parsed as a boolean, so text that parseBoolean rejects raises
                // DeserializationException instead of leaving active unset.
                builder.active = curr.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.cloudformation#ManagedExecutionNullable`)", it) }
            }
        }
        curr.drop()
    }
	builder.correctErrors()
    return builder.build()
}
