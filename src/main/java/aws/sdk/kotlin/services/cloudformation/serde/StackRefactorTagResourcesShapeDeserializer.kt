package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.Tag
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/** The tags a refactor action adds are a plain list of tags, read like any other. */
internal fun deserializeStackRefactorTagResourcesShape(reader: XmlTagReader): List<Tag> = deserializeTagsShape(reader)
