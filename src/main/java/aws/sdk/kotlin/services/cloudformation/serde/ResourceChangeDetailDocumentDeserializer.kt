package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.ChangeSource
import aws.sdk.kotlin.services.cloudformation.model.EvaluationType
import aws.sdk.kotlin.services.cloudformation.model.ResourceChangeDetail
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads one ResourceChangeDetail. Two enum fields are converted from text and CausingEntity is
 * kept as a string. Target is parsed as a nested element by its own document function, and
 * correctErrors runs before build.
 */
internal fun deserializeResourceChangeDetailDocument(reader: XmlTagReader): ResourceChangeDetail {
    val builder = ResourceChangeDetail.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "CausingEntity" -> builder.causingEntity = curr.tryData().getOrDeserializeErr { "expected (string: `com.amazonaws.cloudformation#CausingEntity`)" }
            "ChangeSource" -> builder.changeSource = curr.tryData().mapCatching { ChangeSource.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#ChangeSource`)" }
            "Evaluation" -> builder.evaluation = curr.tryData().mapCatching { EvaluationType.fromValue(it) }.getOrDeserializeErr { "expected (enum: `com.amazonaws.cloudformation#EvaluationType`)" }
            "Target" -> builder.target = deserializeResourceTargetDefinitionDocument(curr)
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
