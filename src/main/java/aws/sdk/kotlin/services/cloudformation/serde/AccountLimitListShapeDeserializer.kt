/*
 * Reads a list of AccountLimit values from XML: each <member> child is parsed by
 * deserializeAccountLimitDocument in document order, and any other child tag is skipped.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.AccountLimit
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeAccountLimitListShape(reader: XmlTagReader): List<AccountLimit> {
    val result = mutableListOf<AccountLimit>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializeAccountLimitDocument(curr))
        }
        curr.drop()
    }
    return result
}
