/*
 * Checks the CloudFormation awsQuery serializers and deserializers for stack, template, policy,
 * limit and drift operations. Each test builds a typed request, turns it into the flat form map
 * sent as the query body, and compares that map with the expected parameter names and string
 * values. It then feeds a hand-written XML result through the matching deserializer and checks
 * each decoded field. The tests share no mutable state and can run in any order, because every one
 * creates its own serializer, deserializer and input.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.AccountLimit
import aws.sdk.kotlin.services.cloudformation.model.AlreadyExistsException
import aws.sdk.kotlin.services.cloudformation.model.Capability
import aws.sdk.kotlin.services.cloudformation.model.ChangeSetNotFoundException
import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.DescribeAccountLimitsRequest
import aws.sdk.kotlin.services.cloudformation.model.DescribeStackDriftDetectionStatusRequest
import aws.sdk.kotlin.services.cloudformation.model.DescribeStackResourceDriftsRequest
import aws.sdk.kotlin.services.cloudformation.model.DescribeStackResourceRequest
import aws.sdk.kotlin.services.cloudformation.model.DifferenceType
import aws.sdk.kotlin.services.cloudformation.model.GetStackPolicyRequest
import aws.sdk.kotlin.services.cloudformation.model.GetTemplateRequest
import aws.sdk.kotlin.services.cloudformation.model.InsufficientCapabilitiesException
import aws.sdk.kotlin.services.cloudformation.model.LimitExceededException
import aws.sdk.kotlin.services.cloudformation.model.ListStackResourcesRequest
import aws.sdk.kotlin.services.cloudformation.model.ModuleInfo
import aws.sdk.kotlin.services.cloudformation.model.PhysicalResourceIdContextKeyValuePair
import aws.sdk.kotlin.services.cloudformation.model.PropertyDifference
import aws.sdk.kotlin.services.cloudformation.model.ResourceStatus
import aws.sdk.kotlin.services.cloudformation.model.SetStackPolicyRequest
import aws.sdk.kotlin.services.cloudformation.model.SetStackPolicyResponse
import aws.sdk.kotlin.services.cloudformation.model.StackDriftStatus
import aws.sdk.kotlin.services.cloudformation.model.StackResourceDriftStatus
import aws.sdk.kotlin.services.cloudformation.model.StackStatus
import aws.sdk.kotlin.services.cloudformation.model.TemplateStage
import aws.sdk.kotlin.services.cloudformation.model.TokenAlreadyExistsException
import aws.sdk.kotlin.services.cloudformation.model.UpdateTerminationProtectionRequest
import aws.sdk.kotlin.services.cloudformation.model.ValidateTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class StacksTemplatesDriftTest {
    /**
     * Every expected form map includes this pair next to "Action", so each serializer must also
     * write the API version along with the request's own fields.
     */
    private val version = "Version" to "2010-05-15"

    @Test
    fun `CreateStack response gives the stack id`() {
        // The result element here carries only a StackId, so this checks the smallest successful
        // decode: one string field copied as it stands.
        val out = CreateStackOperationDeserializer().read(response("CreateStack", "<StackId>arn:stack/web/1</StackId>"))
        assertEquals("arn:stack/web/1", out.stackId)
    }

    @Test
    fun `modeled error codes map to their exceptions`() {
        // One CreateStack deserializer is reused for every error code below, so the same instance
        // has to map each code separately with nothing carried over between calls.
        val createStack = CreateStackOperationDeserializer()
        createStack.assertMapsTo<AlreadyExistsException>("AlreadyExistsException")
        createStack.assertMapsTo<InsufficientCapabilitiesException>("InsufficientCapabilitiesException")
        createStack.assertMapsTo<LimitExceededException>("LimitExceededException")
        createStack.assertMapsTo<TokenAlreadyExistsException>("TokenAlreadyExistsException")
        // "ValidationError" matches none of the modeled exceptions for this operation, so it must
        // fall back to the generic CloudFormationException and not fail.
        createStack.assertMapsTo<CloudFormationException>("ValidationError")
        // The wire code "ChangeSetNotFound" has no "Exception" suffix but still has to map to
        // ChangeSetNotFoundException, so matching goes by the modeled error code and not by the
        // class name.
        GetTemplateOperationDeserializer().assertMapsTo<ChangeSetNotFoundException>("ChangeSetNotFound")
    }

    @Test
    fun `every operation throws on an error status, also with an unreadable body`() {
        // The list mixes operations whose success results are empty, single-field or list-shaped,
        // so the error path is checked apart from the shape of each output type.
        val deserializers = listOf(
            CreateStackOperationDeserializer(), ListStacksOperationDeserializer(), DescribeStackResourceOperationDeserializer(),
            ListStackResourcesOperationDeserializer(), GetTemplateOperationDeserializer(), ValidateTemplateOperationDeserializer(),
            GetStackPolicyOperationDeserializer(), SetStackPolicyOperationDeserializer(), UpdateTerminationProtectionOperationDeserializer(),
            DescribeAccountLimitsOperationDeserializer(), DescribeStackResourceDriftsOperationDeserializer(),
        )
        for (deserializer in deserializers) {
            // Even an unmodeled code has to come back as a CloudFormationException from every
            // operation, never as a raw parse error or a success object.
            deserializer.assertMapsTo<CloudFormationException>("ValidationError")
            // The response has a 503 status and no body at all, which is the case where no error
            // code can be read.
            val call = HttpCall(HttpResponse(HttpStatusCode(503, "Service Unavailable")))
            // Calling deserialize with a null third argument and a bodiless error response must
            // still throw the service's base exception, not a null-pointer or XML exception.
            val empty = assertThrows<CloudFormationException> { deserializer.deserialize(ExecutionContext(), call, null) }
            // The exact message is pinned, so any change to the wording of the awsQuery
            // error-parse failure will break this test for every operation in the list.
            assertEquals("Failed to parse response as 'awsQuery' error", empty.message)
        }
    }

    @Test
    fun `ListStacks response decodes each summary and the token`() {
        val xml = response(
            "ListStacks",
            """<StackSummaries>
                 <member>
                   <StackId>arn:stack/web/1</StackId><StackName>web</StackName><TemplateDescription>site</TemplateDescription>
                   <CreationTime>2024-05-01T12:30:00Z</CreationTime><LastUpdatedTime>2024-05-03T08:00:00.250Z</LastUpdatedTime>
                   <StackStatus>UPDATE_COMPLETE</StackStatus><ParentId>arn:stack/root/1</ParentId><RootId>arn:stack/root/1</RootId>
                   <DriftInformation><StackDriftStatus>DRIFTED</StackDriftStatus>
                     <LastCheckTimestamp>2024-05-04T00:00:00Z</LastCheckTimestamp></DriftInformation>
                 </member>
                 <member><StackName>old</StackName><StackStatus>DELETE_COMPLETE</StackStatus>
                   <DeletionTime>2024-04-01T00:00:00Z</DeletionTime><StackStatusReason>user</StackStatusReason></member>
               </StackSummaries>
               <NextToken>page-2</NextToken>""",
        )
        // The NextToken sits beside StackSummaries rather than inside it, so the decoder has to
        // pick up sibling elements after it closes the list.
        val out = ListStacksOperationDeserializer().read(xml)
        assertEquals("page-2", out.nextToken)
        // Destructuring a List into two values throws if fewer than two summaries were decoded, so
        // this also checks that both members became list entries.
        val (web, old) = out.stackSummaries!!
        assertEquals("arn:stack/web/1", web.stackId)
        assertEquals("web", web.stackName)
        assertEquals("site", web.templateDescription)
        assertEquals(Instant.fromIso8601("2024-05-01T12:30:00Z"), web.creationTime)
        // The fractional ".250" seconds must survive decoding, so the parsed timestamp has to
        // equal the millisecond-precision Instant and not one cut to whole seconds.
        assertEquals(Instant.fromIso8601("2024-05-03T08:00:00.250Z"), web.lastUpdatedTime)
        // The wire value UPDATE_COMPLETE must map to the UpdateComplete enum constant, so upper
        // snake-case status strings become the model enum and not an unknown value.
        assertEquals(StackStatus.UpdateComplete, web.stackStatus)
        assertEquals("arn:stack/root/1", web.parentId)
        assertEquals("arn:stack/root/1", web.rootId)
        assertEquals(StackDriftStatus.Drifted, web.driftInformation?.stackDriftStatus)
        assertEquals(Instant.fromIso8601("2024-05-04T00:00:00Z"), web.driftInformation?.lastCheckTimestamp)
        // The second member has only a few elements, so it checks that a sparse summary still
        // decodes, with DeletionTime and StackStatusReason filled in.
        assertEquals(StackStatus.DeleteComplete, old.stackStatus)
        assertEquals(Instant.fromIso8601("2024-04-01T00:00:00Z"), old.deletionTime)
        assertEquals("user", old.stackStatusReason)
        // That member has no DriftInformation element, so the nested structure has to stay null
        // rather than become an empty object.
        assertNull(old.driftInformation)
    }

    @Test
    fun `DescribeStackResource request and response`() {
        // The form is compared as a map, and map equality ignores entry order, so these tests
        // check parameter names and values, not the order they are written in.
        val form = DescribeStackResourceOperationSerializer().form(DescribeStackResourceRequest { stackName = "web"; logicalResourceId = "Bucket" })
        assertEquals(mapOf("Action" to "DescribeStackResource", version, "LogicalResourceId" to "Bucket", "StackName" to "web"), form)
        val xml = response(
            "DescribeStackResource",
            """<StackResourceDetail>
                 <StackName>web</StackName><StackId>arn:stack/web/1</StackId><LogicalResourceId>Bucket</LogicalResourceId>
                 <PhysicalResourceId>web-bucket-1</PhysicalResourceId><ResourceType>AWS::S3::Bucket</ResourceType>
                 <LastUpdatedTimestamp>2024-05-01T12:30:00Z</LastUpdatedTimestamp><ResourceStatus>UPDATE_FAILED</ResourceStatus>
                 <ResourceStatusReason>denied</ResourceStatusReason><Description>logs</Description><Metadata>{"a":1}</Metadata>
                 <DriftInformation><StackResourceDriftStatus>MODIFIED</StackResourceDriftStatus>
                   <LastCheckTimestamp>2024-05-02T00:00:00Z</LastCheckTimestamp></DriftInformation>
                 <ModuleInfo><TypeHierarchy>A::B::C::MODULE</TypeHierarchy><LogicalIdHierarchy>Mod</LogicalIdHierarchy></ModuleInfo>
               </StackResourceDetail>""",
        )
        val detail = DescribeStackResourceOperationDeserializer().read(xml).stackResourceDetail!!
        assertEquals("web", detail.stackName)
        assertEquals("arn:stack/web/1", detail.stackId)
        assertEquals("Bucket", detail.logicalResourceId)
        assertEquals("web-bucket-1", detail.physicalResourceId)
        assertEquals("AWS::S3::Bucket", detail.resourceType)
        assertEquals(Instant.fromIso8601("2024-05-01T12:30:00Z"), detail.lastUpdatedTimestamp)
        assertEquals(ResourceStatus.UpdateFailed, detail.resourceStatus)
        assertEquals("denied", detail.resourceStatusReason)
        assertEquals("logs", detail.description)
        // Metadata is JSON inside an XML element, and it must come back as the raw string with its
        // braces and quotes intact, not parsed.
        assertEquals("""{"a":1}""", detail.metadata)
        assertEquals(StackResourceDriftStatus.Modified, detail.driftInformation?.stackResourceDriftStatus)
        assertEquals(Instant.fromIso8601("2024-05-02T00:00:00Z"), detail.driftInformation?.lastCheckTimestamp)
        // ModuleInfo is compared by structural equality with a builder-made value, so both
        // hierarchy strings must decode and no other field may be set.
        assertEquals(ModuleInfo { typeHierarchy = "A::B::C::MODULE"; logicalIdHierarchy = "Mod" }, detail.moduleInfo)
    }

    @Test
    fun `ListStackResources request and response`() {
        val form = ListStackResourcesOperationSerializer().form(ListStackResourcesRequest { stackName = "web"; nextToken = "page-2" })
        // An optional pagination token that is set must appear as its own "NextToken" parameter
        // beside the required stack name.
        assertEquals(mapOf("Action" to "ListStackResources", version, "NextToken" to "page-2", "StackName" to "web"), form)
        val xml = response(
            "ListStackResources",
            """<StackResourceSummaries>
                 <member><LogicalResourceId>Bucket</LogicalResourceId><PhysicalResourceId>web-bucket-1</PhysicalResourceId>
                   <ResourceType>AWS::S3::Bucket</ResourceType><LastUpdatedTimestamp>2024-05-01T12:30:00Z</LastUpdatedTimestamp>
                   <ResourceStatus>CREATE_COMPLETE</ResourceStatus>
                   <DriftInformation><StackResourceDriftStatus>IN_SYNC</StackResourceDriftStatus></DriftInformation>
                   <ModuleInfo><TypeHierarchy>A::B::C::MODULE</TypeHierarchy><LogicalIdHierarchy>Mod</LogicalIdHierarchy></ModuleInfo></member>
                 <member><LogicalResourceId>Queue</LogicalResourceId><ResourceStatus>CREATE_FAILED</ResourceStatus>
                   <ResourceStatusReason>limit</ResourceStatusReason></member>
               </StackResourceSummaries>
               <NextToken>page-3</NextToken>""",
        )
        val out = ListStackResourcesOperationDeserializer().read(xml)
        assertEquals("page-3", out.nextToken)
        // Both members must decode into separate summaries, the first fully populated and the
        // second holding only an id, a status and a reason.
        val (bucket, queue) = out.stackResourceSummaries!!
        assertEquals("Bucket", bucket.logicalResourceId)
        assertEquals("web-bucket-1", bucket.physicalResourceId)
        assertEquals("AWS::S3::Bucket", bucket.resourceType)
        assertEquals(Instant.fromIso8601("2024-05-01T12:30:00Z"), bucket.lastUpdatedTimestamp)
        assertEquals(ResourceStatus.CreateComplete, bucket.resourceStatus)
        // This member also has IN_SYNC drift information, but only its module info is checked
        // here.
        assertEquals(ModuleInfo { typeHierarchy = "A::B::C::MODULE"; logicalIdHierarchy = "Mod" }, bucket.moduleInfo)
        assertEquals("Queue", queue.logicalResourceId)
        assertEquals(ResourceStatus.CreateFailed, queue.resourceStatus)
        assertEquals("limit", queue.resourceStatusReason)
    }

    @Test
    fun `GetTemplate request and response`() {
        val form = GetTemplateOperationSerializer().form(
            GetTemplateRequest { stackName = "web"; changeSetName = "cs-1"; templateStage = TemplateStage.Processed },
        )
        // TemplateStage.Processed is written as "Processed", its mixed-case wire value, unlike the
        // upper snake-case wire values of the other enums in these tests.
        assertEquals(
            mapOf("Action" to "GetTemplate", version, "ChangeSetName" to "cs-1", "StackName" to "web", "TemplateStage" to "Processed"),
            form,
        )
        val xml = response(
            "GetTemplate",
            """<TemplateBody>{"Resources":{}}</TemplateBody>
               <StagesAvailable><member>Original</member><member>Processed</member></StagesAvailable>""",
        )
        val out = GetTemplateOperationDeserializer().read(xml)
        assertEquals("""{"Resources":{}}""", out.templateBody)
        // StagesAvailable is a list of bare member elements holding enum text, so each member must
        // map to a TemplateStage in document order.
        assertEquals(listOf(TemplateStage.Original, TemplateStage.Processed), out.stagesAvailable)
    }

    @Test
    fun `ValidateTemplate request and response`() {
        val form = ValidateTemplateOperationSerializer().form(ValidateTemplateRequest { templateUrl = "https://bucket/t.yaml" })
        // The Kotlin property templateUrl has to be written under the wire name "TemplateURL", so
        // parameter keys follow the service's own casing and not the property name.
        assertEquals(mapOf("Action" to "ValidateTemplate", version, "TemplateURL" to "https://bucket/t.yaml"), form)
        val xml = response(
            "ValidateTemplate",
            """<Parameters>
                 <member><ParameterKey>Env</ParameterKey><DefaultValue>dev</DefaultValue><NoEcho>false</NoEcho>
                   <Description>stage</Description></member>
                 <member><ParameterKey>Password</ParameterKey><NoEcho>true</NoEcho></member>
               </Parameters>
               <Description>site</Description>
               <Capabilities><member>CAPABILITY_IAM</member><member>CAPABILITY_AUTO_EXPAND</member></Capabilities>
               <CapabilitiesReason>roles</CapabilitiesReason>
               <DeclaredTransforms><member>AWS::Serverless-2016-10-31</member></DeclaredTransforms>""",
        )
        val out = ValidateTemplateOperationDeserializer().read(xml)
        val (env, password) = out.parameters!!
        assertEquals("Env", env.parameterKey)
        assertEquals("dev", env.defaultValue)
        // The element text "false" must decode to the Boolean false, not null, so an explicit
        // false stays apart from an absent NoEcho.
        assertEquals(false, env.noEcho)
        assertEquals("stage", env.description)
        // The second parameter has no DefaultValue or Description, so only its key and NoEcho flag
        // are present to check.
        assertEquals("Password", password.parameterKey)
        assertEquals(true, password.noEcho)
        assertEquals("site", out.description)
        // CAPABILITY_IAM and CAPABILITY_AUTO_EXPAND must map to their enum constants in the order
        // they appear in the XML.
        assertEquals(listOf(Capability.CapabilityIam, Capability.CapabilityAutoExpand), out.capabilities)
        assertEquals("roles", out.capabilitiesReason)
        // DeclaredTransforms is a plain string list, so a value containing colons and a hyphen
        // passes through without enum mapping.
        assertEquals(listOf("AWS::Serverless-2016-10-31"), out.declaredTransforms)
    }

    @Test
    fun `GetStackPolicy and SetStackPolicy requests and responses`() {
        val get = GetStackPolicyOperationSerializer().form(GetStackPolicyRequest { stackName = "web" })
        assertEquals(mapOf("Action" to "GetStackPolicy", version, "StackName" to "web"), get)
        val policy = """{"Statement":[]}"""
        // The policy JSON is put into the element as raw text, and decoding must give back exactly
        // the same string.
        val out = GetStackPolicyOperationDeserializer().read(response("GetStackPolicy", "<StackPolicyBody>$policy</StackPolicyBody>"))
        assertEquals(policy, out.stackPolicyBody)

        // The request sets both a policy body and a policy URL, and the serializer is expected to
        // write both, with no check that only one is given.
        val set = SetStackPolicyOperationSerializer().form(
            SetStackPolicyRequest { stackName = "web"; stackPolicyBody = policy; stackPolicyUrl = "https://bucket/p.json" },
        )
        // The URL property is written as "StackPolicyURL", another case where the wire key's
        // casing differs from the Kotlin property.
        assertEquals(
            mapOf("Action" to "SetStackPolicy", version, "StackName" to "web", "StackPolicyBody" to policy, "StackPolicyURL" to "https://bucket/p.json"),
            set,
        )
        // An empty result still has to decode to an empty SetStackPolicyResponse that equals a
        // freshly built one, not to null or an error.
        assertEquals(SetStackPolicyResponse {}, SetStackPolicyOperationDeserializer().read(response("SetStackPolicy", "")))
    }

    @Test
    fun `UpdateTerminationProtection request and response`() {
        val form = UpdateTerminationProtectionOperationSerializer().form(
            UpdateTerminationProtectionRequest { stackName = "web"; enableTerminationProtection = true },
        )
        // The Boolean true must be written as the lowercase string "true", because every form
        // value is compared as text.
        assertEquals(mapOf("Action" to "UpdateTerminationProtection", version, "EnableTerminationProtection" to "true", "StackName" to "web"), form)
        val out = UpdateTerminationProtectionOperationDeserializer().read(response("UpdateTerminationProtection", "<StackId>arn:stack/web/1</StackId>"))
        assertEquals("arn:stack/web/1", out.stackId)
    }

    @Test
    fun `DescribeAccountLimits request and response`() {
        // Here the pagination token is the only request field, so the form holds just Action,
        // Version and NextToken.
        val form = DescribeAccountLimitsOperationSerializer().form(DescribeAccountLimitsRequest { nextToken = "page-2" })
        assertEquals(mapOf("Action" to "DescribeAccountLimits", version, "NextToken" to "page-2"), form)
        val xml = response(
            "DescribeAccountLimits",
            """<AccountLimits>
                 <member><Name>StackLimit</Name><Value>2000</Value></member>
                 <member><Name>StackOutputsLimit</Name><Value>200</Value></member>
               </AccountLimits>
               <NextToken>page-3</NextToken>""",
        )
        val out = DescribeAccountLimitsOperationDeserializer().read(xml)
        // Each Value element must be parsed from text into an Int, 2000 and 200, for these
        // structurally compared AccountLimit objects to be equal.
        assertEquals(
            listOf(AccountLimit { name = "StackLimit"; value = 2000 }, AccountLimit { name = "StackOutputsLimit"; value = 200 }),
            out.accountLimits,
        )
        assertEquals("page-3", out.nextToken)
    }

    @Test
    fun `DescribeStackDriftDetectionStatus encodes the detection id`() {
        // Only serialization is covered for this operation: a single id field must be written
        // under "StackDriftDetectionId".
        val form = DescribeStackDriftDetectionStatusOperationSerializer().form(DescribeStackDriftDetectionStatusRequest { stackDriftDetectionId = "d-1" })
        assertEquals(mapOf("Action" to "DescribeStackDriftDetectionStatus", version, "StackDriftDetectionId" to "d-1"), form)
    }

    @Test
    fun `DescribeStackResourceDrifts request and response`() {
        val form = DescribeStackResourceDriftsOperationSerializer().form(
            DescribeStackResourceDriftsRequest {
                stackName = "web"
                maxResults = 10
                // Two enum values in a list exercise the indexed list encoding of the form.
                stackResourceDriftStatusFilters = listOf(StackResourceDriftStatus.Modified, StackResourceDriftStatus.Deleted)
            },
        )
        // List entries become "Name.member.N" keys numbered from 1, and each enum is written as
        // its wire value, so Modified is sent as "MODIFIED" and Deleted as "DELETED".
        assertEquals(
            mapOf(
                "Action" to "DescribeStackResourceDrifts", version, "MaxResults" to "10", "StackName" to "web",
                "StackResourceDriftStatusFilters.member.1" to "MODIFIED", "StackResourceDriftStatusFilters.member.2" to "DELETED",
            ),
            form,
        )
        val xml = response(
            "DescribeStackResourceDrifts",
            """<StackResourceDrifts>
                 <member>
                   <StackId>arn:stack/web/1</StackId><LogicalResourceId>Queue</LogicalResourceId>
                   <PhysicalResourceId>https://queue/web</PhysicalResourceId><ResourceType>AWS::SQS::Queue</ResourceType>
                   <ExpectedProperties>{"DelaySeconds":0}</ExpectedProperties><ActualProperties>{"DelaySeconds":5}</ActualProperties>
                   <PropertyDifferences><member><PropertyPath>/DelaySeconds</PropertyPath><ExpectedValue>0</ExpectedValue>
                     <ActualValue>5</ActualValue><DifferenceType>NOT_EQUAL</DifferenceType></member></PropertyDifferences>
                   <PhysicalResourceIdContext><member><Key>QueueUrl</Key><Value>https://queue/web</Value></member></PhysicalResourceIdContext>
                   <StackResourceDriftStatus>MODIFIED</StackResourceDriftStatus><Timestamp>2024-05-02T00:00:00Z</Timestamp>
                   <ModuleInfo><TypeHierarchy>A::B::C::MODULE</TypeHierarchy><LogicalIdHierarchy>Mod</LogicalIdHierarchy></ModuleInfo>
                 </member>
               </StackResourceDrifts>
               <NextToken>page-2</NextToken>""",
        )
        val out = DescribeStackResourceDriftsOperationDeserializer().read(xml)
        assertEquals("page-2", out.nextToken)
        // single() throws unless exactly one drift was decoded, so this also checks that the one
        // member element became one list entry.
        val drift = out.stackResourceDrifts!!.single()
        assertEquals("arn:stack/web/1", drift.stackId)
        assertEquals("Queue", drift.logicalResourceId)
        assertEquals("https://queue/web", drift.physicalResourceId)
        assertEquals("AWS::SQS::Queue", drift.resourceType)
        // The expected and actual property documents stay raw JSON strings, kept exactly as
        // written in the XML.
        assertEquals("""{"DelaySeconds":0}""", drift.expectedProperties)
        assertEquals("""{"DelaySeconds":5}""", drift.actualProperties)
        // Each property difference has to decode all four fields, including NOT_EQUAL mapped to
        // DifferenceType.NotEqual, for this structural list comparison to pass.
        assertEquals(
            listOf(PropertyDifference { propertyPath = "/DelaySeconds"; expectedValue = "0"; actualValue = "5"; differenceType = DifferenceType.NotEqual }),
            drift.propertyDifferences,
        )
        // The physical resource id context is a member list of Key and Value pairs, decoded into
        // one key-value object per member.
        assertEquals(listOf(PhysicalResourceIdContextKeyValuePair { key = "QueueUrl"; value = "https://queue/web" }), drift.physicalResourceIdContext)
        assertEquals(StackResourceDriftStatus.Modified, drift.stackResourceDriftStatus)
        // The drift record's check time comes from the Timestamp element and must parse to the
        // same Instant as the ISO-8601 text.
        assertEquals(Instant.fromIso8601("2024-05-02T00:00:00Z"), drift.timestamp)
        assertEquals(ModuleInfo { typeHierarchy = "A::B::C::MODULE"; logicalIdHierarchy = "Mod" }, drift.moduleInfo)
    }
}
