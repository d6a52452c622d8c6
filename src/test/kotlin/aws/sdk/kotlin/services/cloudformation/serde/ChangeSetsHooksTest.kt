/*
 * Tests the change-set and hook operations through their operation deserializers and serializers.
 * Responses are built by response from an operation name and result-field XML, read with each
 * deserializer's read, and compared with models built through their builders. Requests go through
 * each serializer's form and are compared with an expected map of form fields. The error test
 * checks which exception type each error code yields for a given operation.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.*
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ChangeSetsHooksTest {
    /**
     * These ARNs are interpolated into both the XML and the expected values, so the two sides
     * compare identical text. Their account and region parts play no role in decoding.
     */
    private val csArn = "arn:aws:cloudformation:us-east-1:123456789012:changeSet/cs1/1a2b"
    private val stackArn = "arn:aws:cloudformation:us-east-1:123456789012:stack/web/9f8e"

    @Test
    fun `DescribeChangeSet decodes two changes`() {
        // The XML covers scalar, list, enum, boolean and timestamp fields and two Change members.
        // The first fills every nested level down to the attribute Target. The second omits most
        // optional children and gives Scope and Details as self-closing elements.
        val xml = response(
            "DescribeChangeSet",
            """
            <ChangeSetName>cs1</ChangeSetName><ChangeSetId>$csArn</ChangeSetId>
            <StackId>$stackArn</StackId><StackName>web</StackName><Description>resize</Description>
            <Parameters><member><ParameterKey>Size</ParameterKey><ParameterValue>t3.micro</ParameterValue></member></Parameters>
            <CreationTime>2024-05-01T12:30:00.123Z</CreationTime>
            <ExecutionStatus>AVAILABLE</ExecutionStatus><Status>CREATE_COMPLETE</Status>
            <NotificationARNs><member>arn:aws:sns:us-east-1:123456789012:topic</member></NotificationARNs>
            <Capabilities><member>CAPABILITY_IAM</member></Capabilities>
            <Tags><member><Key>team</Key><Value>ops</Value></member></Tags>
            <Changes>
              <member><Type>Resource</Type><HookInvocationCount>1</HookInvocationCount><ResourceChange>
                <Action>Modify</Action><LogicalResourceId>Server</LogicalResourceId>
                <PhysicalResourceId>i-0abc</PhysicalResourceId><ResourceType>AWS::EC2::Instance</ResourceType>
                <Replacement>Conditional</Replacement><Scope><member>Properties</member><member>Tags</member></Scope>
                <Details><member><Evaluation>Static</Evaluation><ChangeSource>DirectModification</ChangeSource>
                  <Target><Attribute>Properties</Attribute><Name>InstanceType</Name><RequiresRecreation>Conditionally</RequiresRecreation>
                  <BeforeValue>t2.micro</BeforeValue><AfterValue>t3.micro</AfterValue><AttributeChangeType>Modify</AttributeChangeType></Target>
                </member></Details>
                <ModuleInfo><TypeHierarchy>My::Mod::MODULE</TypeHierarchy><LogicalIdHierarchy>Mod</LogicalIdHierarchy></ModuleInfo>
              </ResourceChange></member>
              <member><Type>Resource</Type><ResourceChange><Action>Add</Action><LogicalResourceId>Bucket</LogicalResourceId>
                <ResourceType>AWS::S3::Bucket</ResourceType><Scope/><Details/></ResourceChange></member>
            </Changes>
            <IncludeNestedStacks>false</IncludeNestedStacks><ImportExistingResources>true</ImportExistingResources>
            """,
        )
        // Every expected field comes from one tag above. For example, AVAILABLE becomes
        // ExecutionStatus.Available, CAPABILITY_IAM becomes Capability.CapabilityIam, and the
        // IncludeNestedStacks text false becomes the Boolean false.
        val expected = DescribeChangeSetResponse {
            changeSetName = "cs1"
            changeSetId = csArn
            stackId = stackArn
            stackName = "web"
            description = "resize"
            parameters = listOf(Parameter { parameterKey = "Size"; parameterValue = "t3.micro" })
            // The .123 fraction in the XML must survive ISO 8601 parsing for the two instants to
            // compare equal.
            creationTime = Instant.fromIso8601("2024-05-01T12:30:00.123Z")
            executionStatus = ExecutionStatus.Available
            status = ChangeSetStatus.CreateComplete
            notificationArns = listOf("arn:aws:sns:us-east-1:123456789012:topic")
            capabilities = listOf(Capability.CapabilityIam)
            tags = listOf(Tag { key = "team"; value = "ops" })
            includeNestedStacks = false
            importExistingResources = true
            changes = listOf(
                Change {
                    type = ChangeType.Resource
                    // HookInvocationCount text 1 must decode to the Int 1, not a string.
                    hookInvocationCount = 1
                    resourceChange = ResourceChange {
                        action = ChangeAction.Modify
                        logicalResourceId = "Server"
                        physicalResourceId = "i-0abc"
                        resourceType = "AWS::EC2::Instance"
                        replacement = Replacement.Conditional
                        // Member order in the XML, Properties then Tags, is kept in the list;
                        // reversing it would fail the comparison.
                        scope = listOf(ResourceAttribute.Properties, ResourceAttribute.Tags)
                        details = listOf(
                            ResourceChangeDetail {
                                evaluation = EvaluationType.Static
                                changeSource = ChangeSource.DirectModification
                                target = ResourceTargetDefinition {
                                    attribute = ResourceAttribute.Properties
                                    name = "InstanceType"
                                    requiresRecreation = RequiresRecreation.Conditionally
                                    beforeValue = "t2.micro"
                                    afterValue = "t3.micro"
                                    attributeChangeType = AttributeChangeType.Modify
                                }
                            },
                        )
                        moduleInfo = ModuleInfo { typeHierarchy = "My::Mod::MODULE"; logicalIdHierarchy = "Mod" }
                    }
                },
                Change {
                    // The second change sets only the fields its XML carries, so
                    // physicalResourceId, replacement, hookInvocationCount and moduleInfo are
                    // expected to stay null.
                    type = ChangeType.Resource
                    resourceChange = ResourceChange {
                        action = ChangeAction.Add
                        logicalResourceId = "Bucket"
                        resourceType = "AWS::S3::Bucket"
                        // <Scope/> and <Details/> decode to empty lists rather than null, so the
                        // expected value must say emptyList() here.
                        scope = emptyList()
                        details = emptyList()
                    }
                },
            )
        }
        // assertEquals relies on the models' equals, so the whole tree, nested lists included,
        // must match field for field.
        assertEquals(expected, DescribeChangeSetOperationDeserializer().read(xml))
    }

    @Test
    fun `change-set and hook error codes map to their exceptions`() {
        // ChangeSetNotFound is expected to map to ChangeSetNotFoundException under both
        // DescribeChangeSet and DescribeChangeSetHooks, so each operation's deserializer is
        // checked on its own.
        DescribeChangeSetOperationDeserializer().assertMapsTo<ChangeSetNotFoundException>("ChangeSetNotFound")
        DescribeChangeSetHooksOperationDeserializer().assertMapsTo<ChangeSetNotFoundException>("ChangeSetNotFound")
        DeleteChangeSetOperationDeserializer().assertMapsTo<InvalidChangeSetStatusException>("InvalidChangeSetStatus")
        ListHookResultsOperationDeserializer().assertMapsTo<HookResultNotFoundException>("HookResultNotFound")
        // A code the operation does not model stays the base exception.
        DeleteChangeSetOperationDeserializer().assertMapsTo<CloudFormationException>("ChangeSetNotFound")
    }

    @Test
    fun `DescribeChangeSetHooks decodes the hook targets`() {
        // Only hooks, status and changeSetId are asserted below; the other header fields in this
        // XML are read but not checked.
        val xml = response(
            "DescribeChangeSetHooks",
            """
            <ChangeSetId>$csArn</ChangeSetId><ChangeSetName>cs1</ChangeSetName><StackId>$stackArn</StackId>
            <StackName>web</StackName><Status>PLANNED</Status>
            <Hooks><member><TypeName>Org::Check::Hook</TypeName><TypeVersionId>00000002</TypeVersionId>
              <TypeConfigurationVersionId>00000001</TypeConfigurationVersionId><FailureMode>FAIL</FailureMode>
              <InvocationPoint>PRE_PROVISION</InvocationPoint>
              <TargetDetails><TargetType>RESOURCE</TargetType><ResourceTargetDetails><LogicalResourceId>Server</LogicalResourceId>
                <ResourceType>AWS::EC2::Instance</ResourceType><ResourceAction>Modify</ResourceAction></ResourceTargetDetails></TargetDetails>
            </member></Hooks>
            """,
        )
        // TypeVersionId and TypeConfigurationVersionId stay strings, so 00000002 keeps its leading
        // zeros. FAIL, PRE_PROVISION and RESOURCE map to HookFailureMode.Fail,
        // HookInvocationPoint.PreProvision and HookTargetType.Resource.
        val hook = ChangeSetHook {
            typeName = "Org::Check::Hook"
            typeVersionId = "00000002"
            typeConfigurationVersionId = "00000001"
            failureMode = HookFailureMode.Fail
            invocationPoint = HookInvocationPoint.PreProvision
            targetDetails = ChangeSetHookTargetDetails {
                targetType = HookTargetType.Resource
                resourceTargetDetails = ChangeSetHookResourceTargetDetails {
                    logicalResourceId = "Server"
                    resourceType = "AWS::EC2::Instance"
                    // ResourceAction uses the ChangeAction enum, so Modify decodes to the same
                    // ChangeAction.Modify as in ResourceChange.
                    resourceAction = ChangeAction.Modify
                }
            }
        }
        val out = DescribeChangeSetHooksOperationDeserializer().read(xml)
        assertEquals(listOf(hook), out.hooks)
        assertEquals(ChangeSetHooksStatus.Planned, out.status)
        assertEquals(csArn, out.changeSetId)
    }

    @Test
    fun `DescribeChangeSet encodes the names and leaves out a null token`() {
        // The request sets no nextToken, and the expected map has exactly four entries, so a null
        // field must produce no form entry at all rather than an empty one.
        val form = DescribeChangeSetOperationSerializer().form(DescribeChangeSetRequest { changeSetName = "cs1"; stackName = "web" })
        // Action and Version appear in every expected form map in these tests, alongside the
        // request's own fields.
        assertEquals(mapOf("Action" to "DescribeChangeSet", "Version" to "2010-05-15", "ChangeSetName" to "cs1", "StackName" to "web"), form)
    }

    @Test
    fun `GetHookResult encodes the id`() {
        val form = GetHookResultOperationSerializer().form(GetHookResultRequest { hookResultId = "59ef501d-example" })
        assertEquals(mapOf("Action" to "GetHookResult", "Version" to "2010-05-15", "HookResultId" to "59ef501d-example"), form)
    }

    @Test
    fun `ListHookResults encodes filters and decodes summaries`() {
        // Enum fields are expected in wire form: HookCompleteFailed as HOOK_COMPLETE_FAILED and
        // ChangeSet as CHANGE_SET.
        val request = ListHookResultsRequest {
            targetType = ListHookResultsTargetType.ChangeSet
            targetId = csArn
            typeArn = "arn:aws:cloudformation:us-east-1:123456789012:type/hook/Org-Check-Hook"
            status = HookStatus.HookCompleteFailed
            nextToken = "tok1"
        }
        // Map equality ignores entry order, so the keys here need not follow the order in which
        // the request's properties were set.
        assertEquals(
            mapOf(
                "Action" to "ListHookResults", "Version" to "2010-05-15", "NextToken" to "tok1", "Status" to "HOOK_COMPLETE_FAILED",
                "TargetId" to csArn, "TargetType" to "CHANGE_SET", "TypeArn" to request.typeArn,
            ),
            ListHookResultsOperationSerializer().form(request),
        )

        // The response carries NextToken tok2, which differs from the request's tok1, so the
        // decoded token can only have come from the XML.
        val xml = response(
            "ListHookResults",
            """
            <TargetType>CHANGE_SET</TargetType><TargetId>$csArn</TargetId>
            <HookResults><member><HookResultId>59ef501d-example</HookResultId><InvocationPoint>PRE_PROVISION</InvocationPoint>
              <FailureMode>FAIL</FailureMode><TypeName>Org::Check::Hook</TypeName><Status>HOOK_COMPLETE_FAILED</Status>
              <HookStatusReason>bad size</HookStatusReason><InvokedAt>2024-05-01T12:31:00Z</InvokedAt>
              <TargetType>CHANGE_SET</TargetType><TargetId>$csArn</TargetId></member></HookResults>
            <NextToken>tok2</NextToken>
            """,
        )
        val out = ListHookResultsOperationDeserializer().read(xml)
        // Both the summary and the top-level result decode CHANGE_SET to
        // ListHookResultsTargetType.ChangeSet.
        val summary = HookResultSummary {
            hookResultId = "59ef501d-example"
            invocationPoint = HookInvocationPoint.PreProvision
            failureMode = HookFailureMode.Fail
            typeName = "Org::Check::Hook"
            status = HookStatus.HookCompleteFailed
            hookStatusReason = "bad size"
            // InvokedAt has no fractional seconds, unlike the change-set CreationTime, so both ISO
            // 8601 forms are exercised.
            invokedAt = Instant.fromIso8601("2024-05-01T12:31:00Z")
            targetType = ListHookResultsTargetType.ChangeSet
            targetId = csArn
        }
        // hookResults must hold exactly one summary matching every field; an extra or missing
        // member would fail the list comparison.
        assertEquals(listOf(summary), out.hookResults)
        assertEquals("tok2", out.nextToken)
        assertEquals(ListHookResultsTargetType.ChangeSet, out.targetType)
    }
}
