/*
 * Tests the serde for DescribeStackResources and CancelUpdateStack. It checks the request forms,
 * the decoding of a resource list with nested drift and module details, and how unknown enum
 * values and absent fields are handled. It also checks that a malformed member or a body for
 * another operation fails to decode, and that an empty success body gives an empty response. Error
 * responses must map either to a modeled exception or to the base CloudFormationException,
 * including when the error body cannot be parsed or is missing.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.CancelUpdateStackRequest
import aws.sdk.kotlin.services.cloudformation.model.CancelUpdateStackResponse
import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.DescribeStackResourcesRequest
import aws.sdk.kotlin.services.cloudformation.model.ModuleInfo
import aws.sdk.kotlin.services.cloudformation.model.ResourceStatus
import aws.sdk.kotlin.services.cloudformation.model.StackResourceDriftStatus
import aws.sdk.kotlin.services.cloudformation.model.TokenAlreadyExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class StackResourcesAndCancelUpdateTest {
    @Test
    fun `DescribeStackResources request is form-encoded`() {
        val form = DescribeStackResourcesOperationSerializer().form(
            DescribeStackResourcesRequest {
                // The stack name contains a space and an ampersand, yet the expected map holds it
                // raw, so percent-encoding is not part of what this map checks.
                stackName = "my stack&co"
                logicalResourceId = "Bucket"
            },
        )
        assertEquals(
            mapOf("Action" to "DescribeStackResources", "Version" to "2010-05-15", "LogicalResourceId" to "Bucket", "StackName" to "my stack&co"),
            form,
        )
    }

    @Test
    fun `DescribeStackResources response decodes each resource`() {
        // The first member fills every field. The second has only an id, an unrecognized status
        // and a reason, so the deserializer must cope both with absent elements and with enum
        // values it does not know.
        val xml = response(
            "DescribeStackResources",
            """<StackResources>
                 <member>
                   <StackName>web</StackName><StackId>arn:stack/web/1</StackId>
                   <LogicalResourceId>Bucket</LogicalResourceId><PhysicalResourceId>web-bucket-1</PhysicalResourceId>
                   <ResourceType>AWS::S3::Bucket</ResourceType><Timestamp>2024-05-01T12:30:00Z</Timestamp>
                   <ResourceStatus>CREATE_COMPLETE</ResourceStatus><Description>logs</Description>
                   <DriftInformation><StackResourceDriftStatus>IN_SYNC</StackResourceDriftStatus>
                     <LastCheckTimestamp>2024-05-02T00:00:00.500Z</LastCheckTimestamp></DriftInformation>
                   <ModuleInfo><TypeHierarchy>A::B::C::MODULE</TypeHierarchy><LogicalIdHierarchy>Mod</LogicalIdHierarchy></ModuleInfo>
                 </member>
                 <member><LogicalResourceId>Queue</LogicalResourceId><ResourceStatus>SOMETHING_NEW</ResourceStatus>
                   <ResourceStatusReason>why</ResourceStatusReason></member>
               </StackResources>""",
        )
        // The !! makes the test fail at once if the list element is not found at all.
        val resources = DescribeStackResourcesOperationDeserializer().read(xml).stackResources!!
        assertEquals(2, resources.size)
        val bucket = resources[0]
        assertEquals("web", bucket.stackName)
        assertEquals("arn:stack/web/1", bucket.stackId)
        assertEquals("Bucket", bucket.logicalResourceId)
        assertEquals("web-bucket-1", bucket.physicalResourceId)
        assertEquals("AWS::S3::Bucket", bucket.resourceType)
        assertEquals(Instant.fromIso8601("2024-05-01T12:30:00Z"), bucket.timestamp)
        assertEquals(ResourceStatus.CreateComplete, bucket.resourceStatus)
        assertEquals("logs", bucket.description)
        assertEquals(StackResourceDriftStatus.InSync, bucket.driftInformation?.stackResourceDriftStatus)
        // The fractional seconds ".500" must survive parsing into the Instant.
        assertEquals(Instant.fromIso8601("2024-05-02T00:00:00.500Z"), bucket.driftInformation?.lastCheckTimestamp)
        // The nested ModuleInfo is compared as a whole value, so an extra field set during
        // decoding would also fail.
        assertEquals(ModuleInfo { typeHierarchy = "A::B::C::MODULE"; logicalIdHierarchy = "Mod" }, bucket.moduleInfo)
        assertEquals("Queue", resources[1].logicalResourceId)
        // An unrecognized status does not fail decoding. It is kept as SdkUnknown carrying the raw
        // string "SOMETHING_NEW".
        assertEquals(ResourceStatus.SdkUnknown("SOMETHING_NEW"), resources[1].resourceStatus)
        assertEquals("why", resources[1].resourceStatusReason)
        // An absent Timestamp element decodes to null rather than to a default time.
        assertNull(resources[1].timestamp)
    }

    @Test
    fun `a malformed member or a response for another operation fails to decode`() {
        // One unparseable timestamp ("yesterday") makes the whole read throw
        // DeserializationException instead of yielding a null field.
        val badTime = response("DescribeStackResources", "<StackResources><member><Timestamp>yesterday</Timestamp></member></StackResources>")
        assertThrows<DeserializationException> { DescribeStackResourcesOperationDeserializer().read(badTime) }
        // The same body wrapped for DescribeStacks is rejected, so the deserializer depends on the
        // wrapping that belongs to its own operation.
        val otherOp = response("DescribeStacks", "<StackResources/>")
        assertThrows<DeserializationException> { DescribeStackResourcesOperationDeserializer().read(otherOp) }
    }

    @Test
    fun `CancelUpdateStack request is form-encoded and a success reads no body`() {
        val form = CancelUpdateStackOperationSerializer().form(CancelUpdateStackRequest { stackName = "web"; clientRequestToken = "tok-1" })
        assertEquals(mapOf("Action" to "CancelUpdateStack", "Version" to "2010-05-15", "ClientRequestToken" to "tok-1", "StackName" to "web"), form)
        // A 200 response with no body (null is passed as the third argument) must still decode,
        // and the result must equal an empty CancelUpdateStackResponse.
        val ok = CancelUpdateStackOperationDeserializer().deserialize(ExecutionContext(), HttpCall(HttpResponse(HttpStatusCode(200, "OK"))), null)
        assertEquals(CancelUpdateStackResponse {}, ok)
    }

    @Test
    fun `error responses map to the modeled exception or the service exception`() {
        // A modeled code maps to its own exception class. An unmodeled code such as
        // "ValidationError" falls back to the base CloudFormationException.
        CancelUpdateStackOperationDeserializer().assertMapsTo<TokenAlreadyExistsException>("TokenAlreadyExistsException")
        CancelUpdateStackOperationDeserializer().assertMapsTo<CloudFormationException>("ValidationError")
        DescribeStackResourcesOperationDeserializer().assertMapsTo<CloudFormationException>("ValidationError")
    }

    @Test
    fun `an unreadable or missing error body gives the parse-failure exception`() {
        for (deserializer in listOf(CancelUpdateStackOperationDeserializer(), DescribeStackResourcesOperationDeserializer())) {
            // Truncated XML with status 500 must give exactly the base CloudFormationException,
            // not a subclass, with the fixed parse-failure message and the
            // DeserializationException kept as its cause.
            val unreadable = assertThrows<CloudFormationException> { deserializer.read("<ErrorResponse><Error>", 500) }
            assertEquals("Failed to parse response as 'awsQuery' error", unreadable.message)
            assertEquals(CloudFormationException::class, unreadable::class)
            assertEquals(DeserializationException::class, unreadable.cause!!::class)
            val call = HttpCall(HttpResponse(HttpStatusCode(503, "Service Unavailable")))
            // A 503 with no body takes the same parse-failure path and leaves no error code in the
            // error metadata.
            val empty = assertThrows<CloudFormationException> { deserializer.deserialize(ExecutionContext(), call, null) }
            assertEquals("Failed to parse response as 'awsQuery' error", empty.message)
            assertNull(empty.sdkErrorMetadata.errorCode)
        }
    }
}
