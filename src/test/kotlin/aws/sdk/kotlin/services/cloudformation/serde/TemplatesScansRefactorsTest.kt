/*
 * Checks the CloudFormation awsQuery serializers and deserializers for generated templates,
 * resource scans and stack refactors. Each serializer test passes a request through the `form`
 * helper, which serializes it, checks for a form POST to "/", and decodes the body into key-value
 * pairs. The test then compares those pairs with one full expected map, so any extra or missing
 * key fails. Each deserializer test wraps its XML members in a success envelope with `response`
 * and reads them back. The error tests use `assertMapsTo`, which sends an ErrorResponse with a
 * code and checks the exact exception class and the error metadata.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.CreateGeneratedTemplateRequest
import aws.sdk.kotlin.services.cloudformation.model.GeneratedTemplateDeletionPolicy
import aws.sdk.kotlin.services.cloudformation.model.GeneratedTemplateStatus
import aws.sdk.kotlin.services.cloudformation.model.ListResourceScansRequest
import aws.sdk.kotlin.services.cloudformation.model.ListStackRefactorActionsRequest
import aws.sdk.kotlin.services.cloudformation.model.ResourceDefinition
import aws.sdk.kotlin.services.cloudformation.model.ResourceLocation
import aws.sdk.kotlin.services.cloudformation.model.ResourceScanInProgressException
import aws.sdk.kotlin.services.cloudformation.model.ResourceScanNotFoundException
import aws.sdk.kotlin.services.cloudformation.model.ResourceScanStatus
import aws.sdk.kotlin.services.cloudformation.model.ScanType
import aws.sdk.kotlin.services.cloudformation.model.StackRefactorActionEntity
import aws.sdk.kotlin.services.cloudformation.model.StackRefactorActionType
import aws.sdk.kotlin.services.cloudformation.model.StackRefactorExecutionStatus
import aws.sdk.kotlin.services.cloudformation.model.StackRefactorNotFoundException
import aws.sdk.kotlin.services.cloudformation.model.StackRefactorStatus
import aws.sdk.kotlin.services.cloudformation.model.TemplateConfiguration
import aws.sdk.kotlin.services.cloudformation.model.UpdateGeneratedTemplateRequest
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class TemplatesScansRefactorsTest {
    /**
     * This one resource is shared by the create and update tests. Its identifier map has one
     * entry, so both tests expect only `entry.1` keys under the list item's prefix.
     */
    private val bucket = ResourceDefinition {
        resourceType = "AWS::S3::Bucket"
        logicalResourceId = "Logs"
        resourceIdentifier = mapOf("BucketName" to "my-logs")
    }

    @Test
    fun `CreateGeneratedTemplate encodes resources and configuration`() {
        // This request exercises three encodings at once: list items are numbered from 1
        // (`Resources.member.1`), a nested structure's keys get its prefix, and map entries become
        // paired `entry.N.key` and `entry.N.value` keys. The Retain policy is expected on the wire
        // as "RETAIN".
        val form = CreateGeneratedTemplateOperationSerializer().form(CreateGeneratedTemplateRequest {
            generatedTemplateName = "tpl"
            resources = listOf(bucket)
            templateConfiguration = TemplateConfiguration { deletionPolicy = GeneratedTemplateDeletionPolicy.Retain }
        })
        // Map equality ignores order, so this checks the set of pairs but not their order in the
        // body.
        assertEquals(mapOf(
            "Action" to "CreateGeneratedTemplate", "Version" to "2010-05-15", "GeneratedTemplateName" to "tpl",
            "Resources.member.1.LogicalResourceId" to "Logs",
            "Resources.member.1.ResourceIdentifier.entry.1.key" to "BucketName",
            "Resources.member.1.ResourceIdentifier.entry.1.value" to "my-logs",
            "Resources.member.1.ResourceType" to "AWS::S3::Bucket",
            "TemplateConfiguration.DeletionPolicy" to "RETAIN",
        ), form)
    }

    @Test
    fun `UpdateGeneratedTemplate encodes added and removed resources`() {
        // The add list is written as structures under `AddResources.member.1.`, while the remove
        // list holds plain strings and becomes `RemoveResources.member.1`.
        val form = UpdateGeneratedTemplateOperationSerializer().form(UpdateGeneratedTemplateRequest {
            generatedTemplateName = "tpl"
            addResources = listOf(bucket)
            removeResources = listOf("Old")
            // A false Boolean must still be written, as "false", rather than left out as if it
            // were unset.
            refreshAllResources = false
        })
        assertEquals(mapOf(
            "Action" to "UpdateGeneratedTemplate", "Version" to "2010-05-15",
            "AddResources.member.1.LogicalResourceId" to "Logs",
            "AddResources.member.1.ResourceIdentifier.entry.1.key" to "BucketName",
            "AddResources.member.1.ResourceIdentifier.entry.1.value" to "my-logs",
            "AddResources.member.1.ResourceType" to "AWS::S3::Bucket",
            "GeneratedTemplateName" to "tpl", "RefreshAllResources" to "false", "RemoveResources.member.1" to "Old",
        ), form)
    }

    @Test
    fun `ListGeneratedTemplates decodes summaries`() {
        // The `response` helper adds a `ResponseMetadata` element beside the result. The
        // deserializer must skip it. GeneratedTemplateId is present in the XML but is not
        // asserted.
        val out = ListGeneratedTemplatesOperationDeserializer().read(response("ListGeneratedTemplates", """
            <Summaries><member>
              <GeneratedTemplateId>arn:aws:cloudformation:us-east-1:123456789012:generatedtemplate/abc</GeneratedTemplateId>
              <GeneratedTemplateName>tpl</GeneratedTemplateName><Status>COMPLETE</Status>
              <CreationTime>2024-03-01T10:00:00Z</CreationTime><NumberOfResources>12</NumberOfResources>
            </member></Summaries><NextToken>t2</NextToken>"""))
        // `single()` fails on zero or on two or more summaries, so this also checks that one
        // `member` element yields exactly one summary.
        val summary = out.summaries!!.single()
        assertEquals("t2", out.nextToken)
        assertEquals("tpl", summary.generatedTemplateName)
        assertEquals(GeneratedTemplateStatus.Complete, summary.status)
        // The timestamp is compared as an Instant parsed from the same ISO-8601 text, not as a
        // string.
        assertEquals(Instant.fromIso8601("2024-03-01T10:00:00Z"), summary.creationTime)
        assertEquals(12, summary.numberOfResources)
    }

    @Test
    fun `ListResourceScans encodes the filter and decodes summaries`() {
        // Only the set fields appear in the expected map, so unset ones such as nextToken must be
        // left out. The Int 5 is written as "5" and ScanType.Partial as "PARTIAL".
        val form = ListResourceScansOperationSerializer().form(ListResourceScansRequest { maxResults = 5; scanTypeFilter = ScanType.Partial })
        assertEquals(mapOf("Action" to "ListResourceScans", "Version" to "2010-05-15", "MaxResults" to "5", "ScanTypeFilter" to "PARTIAL"), form)

        val out = ListResourceScansOperationDeserializer().read(response("ListResourceScans", """
            <ResourceScanSummaries><member>
              <ResourceScanId>arn:aws:cloudformation:us-east-1:123456789012:resourceScan/s1</ResourceScanId>
              <Status>IN_PROGRESS</Status><PercentageCompleted>37.5</PercentageCompleted>
              <StartTime>2024-03-01T10:00:00Z</StartTime><ScanType>PARTIAL</ScanType>
              <ScanFilters><member><Types><member>AWS::S3::*</member><member>AWS::EC2::VPC</member></Types></member></ScanFilters>
            </member></ResourceScanSummaries>"""))
        val summary = out.resourceScanSummaries!!.single()
        assertEquals(ResourceScanStatus.InProgress, summary.status)
        // The percentage is decoded as a Double, so "37.5" keeps its fraction.
        assertEquals(37.5, summary.percentageCompleted)
        assertEquals(ScanType.Partial, summary.scanType)
        // This is a list nested in a list: each ScanFilters member holds its own Types list, and
        // the two types must keep their XML order.
        assertEquals(listOf("AWS::S3::*", "AWS::EC2::VPC"), summary.scanFilters!!.single().types)
    }

    @Test
    fun `ListResourceScanResources decodes the identifier map`() {
        // The identifier map comes from `entry` elements with `key` and `value` children. Two
        // entries check that the second is not dropped and does not overwrite the first.
        val out = ListResourceScanResourcesOperationDeserializer().read(response("ListResourceScanResources", """
            <Resources><member>
              <ResourceType>AWS::EC2::Subnet</ResourceType><ManagedByStack>true</ManagedByStack>
              <ResourceIdentifier>
                <entry><key>SubnetId</key><value>subnet-1</value></entry>
                <entry><key>VpcId</key><value>vpc-2</value></entry>
              </ResourceIdentifier>
            </member></Resources>"""))
        val resource = out.resources!!.single()
        assertEquals("AWS::EC2::Subnet", resource.resourceType)
        // The text "true" must become the Boolean true, not stay a string.
        assertEquals(true, resource.managedByStack)
        assertEquals(mapOf("SubnetId" to "subnet-1", "VpcId" to "vpc-2"), resource.resourceIdentifier)
    }

    @Test
    fun `resource-scan error codes map to their exceptions`() {
        // One deserializer instance is reused for three error responses, each at the default
        // status 400.
        val deserializer = ListResourceScanResourcesOperationDeserializer()
        deserializer.assertMapsTo<ResourceScanInProgressException>("ResourceScanInProgress")
        deserializer.assertMapsTo<ResourceScanNotFoundException>("ResourceScanNotFound")
        // Throttling has no dedicated exception here, so it must map to the base class.
        // `assertMapsTo` compares the exact class, so any subclass would fail this line.
        deserializer.assertMapsTo<CloudFormationException>("Throttling")
    }

    @Test
    fun `DescribeStackRefactor decodes the stack ids and maps StackRefactorNotFound`() {
        val out = DescribeStackRefactorOperationDeserializer().read(response("DescribeStackRefactor", """
            <StackRefactorId>sr-1</StackRefactorId><Status>CREATE_COMPLETE</Status>
            <StackIds><member>arn:aws:cloudformation:us-east-1:123456789012:stack/a/1</member>
            <member>arn:aws:cloudformation:us-east-1:123456789012:stack/b/2</member></StackIds>"""))
        assertEquals(StackRefactorStatus.CreateComplete, out.status)
        assertEquals(listOf("arn:aws:cloudformation:us-east-1:123456789012:stack/a/1", "arn:aws:cloudformation:us-east-1:123456789012:stack/b/2"), out.stackIds)
        // Unlike the other error checks, this one passes status 404 instead of 400.
        DescribeStackRefactorOperationDeserializer().assertMapsTo<StackRefactorNotFoundException>("StackRefactorNotFound", 404)
    }

    @Test
    fun `ListStackRefactors decodes summaries`() {
        val out = ListStackRefactorsOperationDeserializer().read(response("ListStackRefactors", """
            <StackRefactorSummaries><member>
              <StackRefactorId>sr-1</StackRefactorId><Description>split stack</Description>
              <Status>CREATE_COMPLETE</Status><ExecutionStatus>AVAILABLE</ExecutionStatus>
            </member></StackRefactorSummaries>"""))
        val summary = out.stackRefactorSummaries!!.single()
        assertEquals("sr-1", summary.stackRefactorId)
        assertEquals("split stack", summary.description)
        assertEquals(StackRefactorStatus.CreateComplete, summary.status)
        assertEquals(StackRefactorExecutionStatus.Available, summary.executionStatus)
    }

    @Test
    fun `ListStackRefactorActions encodes the id and decodes the mapping and tags`() {
        // The optional nextToken is set here, so it must appear as "NextToken".
        val form = ListStackRefactorActionsOperationSerializer().form(ListStackRefactorActionsRequest { stackRefactorId = "sr-1"; nextToken = "t1" })
        assertEquals(mapOf("Action" to "ListStackRefactorActions", "Version" to "2010-05-15", "NextToken" to "t1", "StackRefactorId" to "sr-1"), form)

        // This `Action` element is a member of the decoded action, unrelated to the form's Action
        // key. ResourceMapping holds two nested structures, Source and Destination, of the same
        // shape.
        val out = ListStackRefactorActionsOperationDeserializer().read(response("ListStackRefactorActions", """
            <StackRefactorActions><member>
              <Action>MOVE</Action><Entity>RESOURCE</Entity>
              <ResourceMapping>
                <Source><StackName>a</StackName><LogicalResourceId>Queue</LogicalResourceId></Source>
                <Destination><StackName>b</StackName><LogicalResourceId>MovedQueue</LogicalResourceId></Destination>
              </ResourceMapping>
              <TagResources><member><Key>team</Key><Value>core</Value></member></TagResources>
              <UntagResources><member>old</member></UntagResources>
            </member></StackRefactorActions>"""))
        val action = out.stackRefactorActions!!.single()
        assertEquals(StackRefactorActionType.Move, action.action)
        assertEquals(StackRefactorActionEntity.Resource, action.entity)
        // `assertEquals` passes here only because ResourceLocation compares by value, since a
        // fresh instance is built for the expected side.
        assertEquals(ResourceLocation { stackName = "a"; logicalResourceId = "Queue" }, action.resourceMapping!!.source)
        assertEquals(ResourceLocation { stackName = "b"; logicalResourceId = "MovedQueue" }, action.resourceMapping!!.destination)
        // The tag is reduced to a key-value pair so that both fields are checked in one assertion.
        assertEquals("team" to "core", action.tagResources!!.single().let { it.key to it.value })
        assertEquals(listOf("old"), action.untagResources)
    }
}
