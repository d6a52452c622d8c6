/*
 * Tests the stack-set and organizations-access serde of CloudFormation. Lists are encoded as
 * Name.member.N with 1-based indexes, nested structures under dotted prefixes, and a missing
 * OperationId is filled from the idempotency token provider in the execution context. On the
 * decoding side, whole model objects are compared by equality, so every field must decode and
 * nothing extra may be set. One shared operation-preferences object and its expected form are used
 * both for encoding and for checking decoded responses. The last test checks how each operation's
 * deserializer maps error codes to exceptions.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.AccountFilterType
import aws.sdk.kotlin.services.cloudformation.model.AccountGateResult
import aws.sdk.kotlin.services.cloudformation.model.AccountGateStatus
import aws.sdk.kotlin.services.cloudformation.model.AutoDeployment
import aws.sdk.kotlin.services.cloudformation.model.CallAs
import aws.sdk.kotlin.services.cloudformation.model.Capability
import aws.sdk.kotlin.services.cloudformation.model.CloudFormationException
import aws.sdk.kotlin.services.cloudformation.model.ConcurrencyMode
import aws.sdk.kotlin.services.cloudformation.model.CreateStackInstancesRequest
import aws.sdk.kotlin.services.cloudformation.model.DeactivateOrganizationsAccessRequest
import aws.sdk.kotlin.services.cloudformation.model.DeploymentTargets
import aws.sdk.kotlin.services.cloudformation.model.DescribeOrganizationsAccessRequest
import aws.sdk.kotlin.services.cloudformation.model.DescribeStackInstanceRequest
import aws.sdk.kotlin.services.cloudformation.model.DescribeStackSetRequest
import aws.sdk.kotlin.services.cloudformation.model.ImportStacksToStackSetRequest
import aws.sdk.kotlin.services.cloudformation.model.InvalidOperationException
import aws.sdk.kotlin.services.cloudformation.model.LimitExceededException
import aws.sdk.kotlin.services.cloudformation.model.ListStackSetAutoDeploymentTargetsRequest
import aws.sdk.kotlin.services.cloudformation.model.ListStackSetOperationResultsRequest
import aws.sdk.kotlin.services.cloudformation.model.ManagedExecution
import aws.sdk.kotlin.services.cloudformation.model.OperationIdAlreadyExistsException
import aws.sdk.kotlin.services.cloudformation.model.OperationInProgressException
import aws.sdk.kotlin.services.cloudformation.model.OperationNotFoundException
import aws.sdk.kotlin.services.cloudformation.model.OperationResultFilter
import aws.sdk.kotlin.services.cloudformation.model.OperationResultFilterName
import aws.sdk.kotlin.services.cloudformation.model.OrganizationStatus
import aws.sdk.kotlin.services.cloudformation.model.Parameter
import aws.sdk.kotlin.services.cloudformation.model.PermissionModels
import aws.sdk.kotlin.services.cloudformation.model.RegionConcurrencyType
import aws.sdk.kotlin.services.cloudformation.model.StackDriftStatus
import aws.sdk.kotlin.services.cloudformation.model.StackSet
import aws.sdk.kotlin.services.cloudformation.model.StackSetAutoDeploymentTargetSummary
import aws.sdk.kotlin.services.cloudformation.model.StackSetDriftDetectionDetails
import aws.sdk.kotlin.services.cloudformation.model.StackSetDriftDetectionStatus
import aws.sdk.kotlin.services.cloudformation.model.StackSetDriftStatus
import aws.sdk.kotlin.services.cloudformation.model.StackSetNotFoundException
import aws.sdk.kotlin.services.cloudformation.model.StackSetOperation
import aws.sdk.kotlin.services.cloudformation.model.StackSetOperationAction
import aws.sdk.kotlin.services.cloudformation.model.StackSetOperationPreferences
import aws.sdk.kotlin.services.cloudformation.model.StackSetOperationResultStatus
import aws.sdk.kotlin.services.cloudformation.model.StackSetOperationResultSummary
import aws.sdk.kotlin.services.cloudformation.model.StackSetOperationStatus
import aws.sdk.kotlin.services.cloudformation.model.StackSetOperationStatusDetails
import aws.sdk.kotlin.services.cloudformation.model.StackSetStatus
import aws.sdk.kotlin.services.cloudformation.model.StackSetSummary
import aws.sdk.kotlin.services.cloudformation.model.StaleRequestException
import aws.sdk.kotlin.services.cloudformation.model.Tag
import aws.smithy.kotlin.runtime.client.IdempotencyTokenProvider
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class StackSetsTest {
    /**
     * Builds a context whose idempotency token provider always returns the given token. Tests that
     * leave OperationId unset use it so the generated value is known in advance.
     */
    private fun tokenContext(token: String) = ExecutionContext().apply { idempotencyTokenProvider = IdempotencyTokenProvider { token } }

    /**
     * Used when encoding (CreateStackInstances, ImportStacksToStackSet) and as the expected
     * decoded value (DescribeStackSetOperation, ListStackSetOperations). Changing it therefore
     * affects both directions, and preferencesForm below must stay in step with it.
     */
    private val preferences = StackSetOperationPreferences {
        regionConcurrencyType = RegionConcurrencyType.Parallel
        regionOrder = listOf("eu-west-1", "us-east-1")
        failureToleranceCount = 1
        maxConcurrentPercentage = 50
        concurrencyMode = ConcurrencyMode.SoftFailureTolerance
    }
    /**
     * The expected flattened form of preferences. regionOrder becomes RegionOrder.member.1 and .2
     * in list order, 50 becomes "50", and SoftFailureTolerance becomes SOFT_FAILURE_TOLERANCE.
     * Tests add it to their own map with +, which works because no keys overlap.
     */
    private val preferencesForm = mapOf(
        "OperationPreferences.RegionConcurrencyType" to "PARALLEL",
        "OperationPreferences.RegionOrder.member.1" to "eu-west-1",
        "OperationPreferences.RegionOrder.member.2" to "us-east-1",
        "OperationPreferences.FailureToleranceCount" to "1",
        "OperationPreferences.MaxConcurrentPercentage" to "50",
        "OperationPreferences.ConcurrencyMode" to "SOFT_FAILURE_TOLERANCE",
    )

    @Test
    fun `CreateStackInstances encodes accounts, regions, targets, preferences and overrides`() {
        // Three list shapes are checked here. Top-level lists become Accounts.member.N, lists
        // inside a nested structure become DeploymentTargets.Accounts.member.1, and lists of
        // structures become ParameterOverrides.member.N.Field.
        val form = CreateStackInstancesOperationSerializer().form(
            CreateStackInstancesRequest {
                stackSetName = "web-set"
                callAs = CallAs.DelegatedAdmin
                // These top-level accounts are kept apart from deploymentTargets.accounts below;
                // each must land under its own key prefix.
                accounts = listOf("111111111111", "222222222222")
                regions = listOf("us-east-1", "eu-west-1")
                deploymentTargets = DeploymentTargets {
                    organizationalUnitIds = listOf("ou-ab12-cd34")
                    accounts = listOf("333333333333")
                    accountFilterType = AccountFilterType.Intersection
                }
                // The second parameter has no value and sets usePreviousValue. Its expected
                // entries are only ParameterKey and UsePreviousValue, which shows that unset
                // members of a list element are omitted.
                parameterOverrides = listOf(
                    Parameter { parameterKey = "Env"; parameterValue = "prod" },
                    Parameter { parameterKey = "Size"; usePreviousValue = true },
                )
                operationPreferences = preferences
                // With operationId given explicitly, the serializer sends "op-1" as is, so this
                // test needs no token context.
                operationId = "op-1"
            },
        )
        assertEquals(
            mapOf(
                "Action" to "CreateStackInstances", "Version" to "2010-05-15",
                "Accounts.member.1" to "111111111111", "Accounts.member.2" to "222222222222",
                "CallAs" to "DELEGATED_ADMIN",
                "DeploymentTargets.AccountFilterType" to "INTERSECTION",
                "DeploymentTargets.Accounts.member.1" to "333333333333",
                "DeploymentTargets.OrganizationalUnitIds.member.1" to "ou-ab12-cd34",
                "OperationId" to "op-1",
                "ParameterOverrides.member.1.ParameterKey" to "Env", "ParameterOverrides.member.1.ParameterValue" to "prod",
                "ParameterOverrides.member.2.ParameterKey" to "Size", "ParameterOverrides.member.2.UsePreviousValue" to "true",
                "Regions.member.1" to "us-east-1", "Regions.member.2" to "eu-west-1",
                "StackSetName" to "web-set",
            ) + preferencesForm,
            form,
        )
        // The result's only element, OperationId, is read back unchanged.
        val xml = response("CreateStackInstances", "<OperationId>op-1</OperationId>")
        assertEquals("op-1", CreateStackInstancesOperationDeserializer().read(xml).operationId)
    }

    @Test
    fun `CreateStackInstances without an OperationId sends a fresh token from the context`() {
        // Only stackSetName is set, so OperationId comes from the context's provider and must be
        // exactly "token-7".
        val form = CreateStackInstancesOperationSerializer().form(CreateStackInstancesRequest { stackSetName = "web-set" }, tokenContext("token-7"))
        assertEquals("token-7", form["OperationId"])
    }

    @Test
    fun `UpdateStackInstances response gives the OperationId`() {
        // UpdateStackInstances returns the same single OperationId element as
        // CreateStackInstances.
        val xml = response("UpdateStackInstances", "<OperationId>op-9</OperationId>")
        assertEquals("op-9", UpdateStackInstancesOperationDeserializer().read(xml).operationId)
    }

    @Test
    fun `DescribeStackInstance request is form-encoded`() {
        val form = DescribeStackInstanceOperationSerializer().form(
            DescribeStackInstanceRequest {
                // CallAs.Self is expected as "SELF". Account and region are plain strings sent
                // unchanged.
                stackSetName = "web-set"; stackInstanceAccount = "111111111111"; stackInstanceRegion = "us-east-1"; callAs = CallAs.Self
            },
        )
        assertEquals(
            mapOf(
                "Action" to "DescribeStackInstance", "Version" to "2010-05-15", "CallAs" to "SELF",
                "StackInstanceAccount" to "111111111111", "StackInstanceRegion" to "us-east-1", "StackSetName" to "web-set",
            ),
            form,
        )
    }

    @Test
    fun `DescribeStackSet encodes the request and decodes the whole stack set`() {
        // The same DescribeStackSet test covers both the request form and the full response.
        val form = DescribeStackSetOperationSerializer().form(DescribeStackSetRequest { stackSetName = "web-set"; callAs = CallAs.Self })
        assertEquals(mapOf("Action" to "DescribeStackSet", "Version" to "2010-05-15", "CallAs" to "SELF", "StackSetName" to "web-set"), form)

        // Element names do not always match property names: StackSetARN decodes into stackSetArn
        // and AdministrationRoleARN into administrationRoleArn. Counts such as
        // TotalStackInstancesCount arrive as text and must become Ints.
        val xml = response(
            "DescribeStackSet",
            """<StackSet>
                 <StackSetName>web-set</StackSetName><StackSetId>web-set:1a2b</StackSetId>
                 <StackSetARN>arn:aws:cloudformation:us-east-1:111111111111:stackset/web-set:1a2b</StackSetARN>
                 <Description>web tier</Description><Status>ACTIVE</Status><TemplateBody>{}</TemplateBody>
                 <Parameters><member><ParameterKey>Env</ParameterKey><ParameterValue>prod</ParameterValue></member></Parameters>
                 <Capabilities><member>CAPABILITY_IAM</member></Capabilities>
                 <Tags><member><Key>team</Key><Value>web</Value></member></Tags>
                 <AdministrationRoleARN>arn:aws:iam::111111111111:role/Admin</AdministrationRoleARN>
                 <ExecutionRoleName>Exec</ExecutionRoleName>
                 <StackSetDriftDetectionDetails>
                   <DriftStatus>DRIFTED</DriftStatus><DriftDetectionStatus>COMPLETED</DriftDetectionStatus>
                   <LastDriftCheckTimestamp>2024-05-01T12:30:00Z</LastDriftCheckTimestamp>
                   <TotalStackInstancesCount>4</TotalStackInstancesCount><DriftedStackInstancesCount>1</DriftedStackInstancesCount>
                   <InSyncStackInstancesCount>2</InSyncStackInstancesCount><InProgressStackInstancesCount>0</InProgressStackInstancesCount>
                   <FailedStackInstancesCount>1</FailedStackInstancesCount>
                 </StackSetDriftDetectionDetails>
                 <AutoDeployment><Enabled>true</Enabled><RetainStacksOnAccountRemoval>false</RetainStacksOnAccountRemoval>
                   <DependsOn><member>arn:aws:cloudformation:us-east-1:111111111111:stackset/base:9z</member></DependsOn></AutoDeployment>
                 <PermissionModel>SERVICE_MANAGED</PermissionModel>
                 <OrganizationalUnitIds><member>ou-ab12-cd34</member></OrganizationalUnitIds>
                 <ManagedExecution><Active>true</Active></ManagedExecution>
                 <Regions><member>us-east-1</member><member>eu-west-1</member></Regions>
               </StackSet>""",
        )
        // The whole StackSet is compared with equals. Every element in the XML must decode into
        // the matching property, and no property may be set that the XML lacks.
        val expected = StackSet {
            stackSetName = "web-set"; stackSetId = "web-set:1a2b"
            stackSetArn = "arn:aws:cloudformation:us-east-1:111111111111:stackset/web-set:1a2b"
            description = "web tier"; status = StackSetStatus.Active; templateBody = "{}"
            parameters = listOf(Parameter { parameterKey = "Env"; parameterValue = "prod" })
            // The element text "CAPABILITY_IAM" must decode to Capability.CapabilityIam.
            capabilities = listOf(Capability.CapabilityIam)
            tags = listOf(Tag { key = "team"; value = "web" })
            administrationRoleArn = "arn:aws:iam::111111111111:role/Admin"; executionRoleName = "Exec"
            stackSetDriftDetectionDetails = StackSetDriftDetectionDetails {
                driftStatus = StackSetDriftStatus.Drifted; driftDetectionStatus = StackSetDriftDetectionStatus.Completed
                lastDriftCheckTimestamp = Instant.fromIso8601("2024-05-01T12:30:00Z")
                totalStackInstancesCount = 4; driftedStackInstancesCount = 1; inSyncStackInstancesCount = 2
                inProgressStackInstancesCount = 0; failedStackInstancesCount = 1
            }
            // AutoDeployment holds a nested list, DependsOn, with its own member elements, one
            // level deeper than the top-level lists.
            autoDeployment = AutoDeployment {
                enabled = true; retainStacksOnAccountRemoval = false
                dependsOn = listOf("arn:aws:cloudformation:us-east-1:111111111111:stackset/base:9z")
            }
            permissionModel = PermissionModels.ServiceManaged
            organizationalUnitIds = listOf("ou-ab12-cd34")
            managedExecution = ManagedExecution { active = true }
            regions = listOf("us-east-1", "eu-west-1")
        }
        assertEquals(expected, DescribeStackSetOperationDeserializer().read(xml).stackSet)
    }

    @Test
    fun `DescribeStackSetOperation decodes the operation with its targets and preferences`() {
        // This body also carries DeploymentTargets with AccountsUrl and a UNION filter, and
        // fractional seconds on EndTimestamp, alongside the same preferences that are encoded
        // elsewhere.
        val xml = response(
            "DescribeStackSetOperation",
            """<StackSetOperation>
                 <OperationId>op-1</OperationId><StackSetId>web-set:1a2b</StackSetId><Action>CREATE</Action><Status>SUCCEEDED</Status>
                 <OperationPreferences><RegionConcurrencyType>PARALLEL</RegionConcurrencyType>
                   <RegionOrder><member>eu-west-1</member><member>us-east-1</member></RegionOrder>
                   <FailureToleranceCount>1</FailureToleranceCount><MaxConcurrentPercentage>50</MaxConcurrentPercentage>
                   <ConcurrencyMode>SOFT_FAILURE_TOLERANCE</ConcurrencyMode></OperationPreferences>
                 <RetainStacks>false</RetainStacks>
                 <AdministrationRoleARN>arn:aws:iam::111111111111:role/Admin</AdministrationRoleARN><ExecutionRoleName>Exec</ExecutionRoleName>
                 <CreationTimestamp>2024-05-01T12:00:00Z</CreationTimestamp><EndTimestamp>2024-05-01T12:05:30.250Z</EndTimestamp>
                 <DeploymentTargets><Accounts><member>111111111111</member></Accounts>
                   <AccountsUrl>https://s3.amazonaws.com/b/accounts.csv</AccountsUrl>
                   <OrganizationalUnitIds><member>ou-ab12-cd34</member></OrganizationalUnitIds>
                   <AccountFilterType>UNION</AccountFilterType></DeploymentTargets>
                 <StackSetDriftDetectionDetails><DriftStatus>IN_SYNC</DriftStatus></StackSetDriftDetectionDetails>
                 <StatusReason>done</StatusReason>
                 <StatusDetails><FailedStackInstancesCount>0</FailedStackInstancesCount></StatusDetails>
               </StackSetOperation>""",
        )
        val expected = StackSetOperation {
            operationId = "op-1"; stackSetId = "web-set:1a2b"
            action = StackSetOperationAction.Create; status = StackSetOperationStatus.Succeeded
            // Reusing preferences means the decoded OperationPreferences must equal the object
            // used for encoding, including the order of regionOrder.
            operationPreferences = preferences
            retainStacks = false
            administrationRoleArn = "arn:aws:iam::111111111111:role/Admin"; executionRoleName = "Exec"
            creationTimestamp = Instant.fromIso8601("2024-05-01T12:00:00Z")
            // ".250" checks that milliseconds are kept in the decoded Instant.
            endTimestamp = Instant.fromIso8601("2024-05-01T12:05:30.250Z")
            deploymentTargets = DeploymentTargets {
                accounts = listOf("111111111111"); accountsUrl = "https://s3.amazonaws.com/b/accounts.csv"
                organizationalUnitIds = listOf("ou-ab12-cd34"); accountFilterType = AccountFilterType.Union
            }
            // Only DriftStatus is present, so every other drift field must stay null for equality
            // to hold.
            stackSetDriftDetectionDetails = StackSetDriftDetectionDetails { driftStatus = StackSetDriftStatus.InSync }
            statusReason = "done"
            // A zero count is a real value, not an absent one; failedStackInstancesCount must be 0
            // rather than null.
            statusDetails = StackSetOperationStatusDetails { failedStackInstancesCount = 0 }
        }
        // The deserializer's name joins the operation name DescribeStackSetOperation with the
        // Operation suffix used by every deserializer here.
        assertEquals(expected, DescribeStackSetOperationOperationDeserializer().read(xml).stackSetOperation)
    }

    @Test
    fun `ListStackSets decodes each summary and the next token`() {
        // The second summary has only three fields, so the expected second StackSetSummary sets
        // only those three.
        val xml = response(
            "ListStackSets",
            """<Summaries>
                 <member><StackSetName>web-set</StackSetName><StackSetId>web-set:1a2b</StackSetId><Description>web tier</Description>
                   <Status>ACTIVE</Status><PermissionModel>SERVICE_MANAGED</PermissionModel>
                   <AutoDeployment><Enabled>true</Enabled><RetainStacksOnAccountRemoval>true</RetainStacksOnAccountRemoval></AutoDeployment>
                   <DriftStatus>IN_SYNC</DriftStatus><LastDriftCheckTimestamp>2024-05-01T12:30:00Z</LastDriftCheckTimestamp>
                   <ManagedExecution><Active>false</Active></ManagedExecution></member>
                 <member><StackSetName>old-set</StackSetName><Status>DELETED</Status><PermissionModel>SELF_MANAGED</PermissionModel></member>
               </Summaries><NextToken>page-2</NextToken>""",
        )
        val result = ListStackSetsOperationDeserializer().read(xml)
        // NextToken is read from beside the Summaries list.
        assertEquals("page-2", result.nextToken)
        assertEquals(
            listOf(
                StackSetSummary {
                    stackSetName = "web-set"; stackSetId = "web-set:1a2b"; description = "web tier"
                    status = StackSetStatus.Active; permissionModel = PermissionModels.ServiceManaged
                    autoDeployment = AutoDeployment { enabled = true; retainStacksOnAccountRemoval = true }
                    // In a summary, DriftStatus decodes as StackDriftStatus, whereas inside
                    // StackSetDriftDetectionDetails the same element name decodes as
                    // StackSetDriftStatus.
                    driftStatus = StackDriftStatus.InSync; lastDriftCheckTimestamp = Instant.fromIso8601("2024-05-01T12:30:00Z")
                    // A false Active must decode to false, not null.
                    managedExecution = ManagedExecution { active = false }
                },
                StackSetSummary { stackSetName = "old-set"; status = StackSetStatus.Deleted; permissionModel = PermissionModels.SelfManaged },
            ),
            result.summaries,
        )
    }

    @Test
    fun `ListStackSetOperations decodes the operation preferences of a summary`() {
        val xml = response(
            "ListStackSetOperations",
            """<Summaries><member><OperationId>op-1</OperationId><Action>UPDATE</Action><Status>RUNNING</Status>
                 <CreationTimestamp>2024-05-01T12:00:00Z</CreationTimestamp>
                 <OperationPreferences><RegionConcurrencyType>PARALLEL</RegionConcurrencyType>
                   <RegionOrder><member>eu-west-1</member><member>us-east-1</member></RegionOrder>
                   <FailureToleranceCount>1</FailureToleranceCount><MaxConcurrentPercentage>50</MaxConcurrentPercentage>
                   <ConcurrencyMode>SOFT_FAILURE_TOLERANCE</ConcurrencyMode></OperationPreferences>
               </member></Summaries>""",
        )
        // single() fails unless exactly one summary is decoded.
        val summary = ListStackSetOperationsOperationDeserializer().read(xml).summaries!!.single()
        assertEquals(StackSetOperationAction.Update, summary.action)
        assertEquals(StackSetOperationStatus.Running, summary.status)
        // The preferences in a summary must decode to the same value the encoding tests send.
        assertEquals(preferences, summary.operationPreferences)
    }

    @Test
    fun `ListStackSetOperationResults encodes filters and decodes results with their account gate`() {
        // filters is a list of structures, so it encodes as Filters.member.1.Name and
        // Filters.member.1.Values. values is a single string here, so it has no further .member
        // index.
        val form = ListStackSetOperationResultsOperationSerializer().form(
            ListStackSetOperationResultsRequest {
                stackSetName = "web-set"; operationId = "op-1"; maxResults = 10
                filters = listOf(OperationResultFilter { name = OperationResultFilterName.OperationResultStatus; values = "FAILED" })
            },
        )
        assertEquals(
            mapOf(
                "Action" to "ListStackSetOperationResults", "Version" to "2010-05-15",
                "Filters.member.1.Name" to "OPERATION_RESULT_STATUS", "Filters.member.1.Values" to "FAILED",
                "MaxResults" to "10", "OperationId" to "op-1", "StackSetName" to "web-set",
            ),
            form,
        )

        // Status appears at two levels, in the result and inside AccountGateResult, and each must
        // be decoded with its own enum type.
        val xml = response(
            "ListStackSetOperationResults",
            """<Summaries><member><Account>111111111111</Account><Region>us-east-1</Region><Status>FAILED</Status>
                 <StatusReason>gate failed</StatusReason><OrganizationalUnitId>ou-ab12-cd34</OrganizationalUnitId>
                 <AccountGateResult><Status>FAILED</Status><StatusReason>no lambda</StatusReason></AccountGateResult>
               </member></Summaries><NextToken>page-2</NextToken>""",
        )
        val result = ListStackSetOperationResultsOperationDeserializer().read(xml)
        assertEquals("page-2", result.nextToken)
        assertEquals(
            listOf(
                StackSetOperationResultSummary {
                    account = "111111111111"; region = "us-east-1"; status = StackSetOperationResultStatus.Failed
                    statusReason = "gate failed"; organizationalUnitId = "ou-ab12-cd34"
                    // The outer "FAILED" maps to StackSetOperationResultStatus.Failed and the
                    // inner one to AccountGateStatus.Failed.
                    accountGateResult = AccountGateResult { status = AccountGateStatus.Failed; statusReason = "no lambda" }
                },
            ),
            result.summaries,
        )
    }

    @Test
    fun `ListStackSetAutoDeploymentTargets encodes the request and decodes the targets`() {
        // CallAs.DelegatedAdmin is expected as "DELEGATED_ADMIN", and the paging inputs maxResults
        // and nextToken go out as "5" and "page-1".
        val form = ListStackSetAutoDeploymentTargetsOperationSerializer().form(
            ListStackSetAutoDeploymentTargetsRequest { stackSetName = "web-set"; callAs = CallAs.DelegatedAdmin; maxResults = 5; nextToken = "page-1" },
        )
        assertEquals(
            mapOf(
                "Action" to "ListStackSetAutoDeploymentTargets", "Version" to "2010-05-15", "CallAs" to "DELEGATED_ADMIN",
                "MaxResults" to "5", "NextToken" to "page-1", "StackSetName" to "web-set",
            ),
            form,
        )

        // Each summary holds its own Regions list, whose member elements are nested inside the
        // summary's member element.
        val xml = response(
            "ListStackSetAutoDeploymentTargets",
            """<Summaries><member><OrganizationalUnitId>ou-ab12-cd34</OrganizationalUnitId>
                 <Regions><member>us-east-1</member><member>eu-west-1</member></Regions></member></Summaries>""",
        )
        // The decoded summaries are compared as a whole list, so the region order and the absence
        // of other fields both count.
        assertEquals(
            listOf(StackSetAutoDeploymentTargetSummary { organizationalUnitId = "ou-ab12-cd34"; regions = listOf("us-east-1", "eu-west-1") }),
            ListStackSetAutoDeploymentTargetsOperationDeserializer().read(xml).summaries,
        )
    }

    @Test
    fun `ImportStacksToStackSet encodes stack ids, OUs and preferences, with a token for the missing OperationId`() {
        // OperationId is left unset, so the token context supplies it.
        val form = ImportStacksToStackSetOperationSerializer().form(
            ImportStacksToStackSetRequest {
                stackSetName = "web-set"
                stackIds = listOf("arn:aws:cloudformation:us-east-1:111111111111:stack/web/1")
                organizationalUnitIds = listOf("ou-ab12-cd34")
                operationPreferences = preferences
            },
            tokenContext("token-3"),
        )
        // "token-3" comes from the context. The preferences are flattened exactly as in
        // CreateStackInstances.
        assertEquals(
            mapOf(
                "Action" to "ImportStacksToStackSet", "Version" to "2010-05-15", "OperationId" to "token-3",
                "OrganizationalUnitIds.member.1" to "ou-ab12-cd34",
                "StackIds.member.1" to "arn:aws:cloudformation:us-east-1:111111111111:stack/web/1", "StackSetName" to "web-set",
            ) + preferencesForm,
            form,
        )
    }

    @Test
    fun `organizations access requests are form-encoded and the status is decoded`() {
        // An empty request still yields Action and Version, and nothing else.
        assertEquals(
            mapOf("Action" to "DeactivateOrganizationsAccess", "Version" to "2010-05-15"),
            DeactivateOrganizationsAccessOperationSerializer().form(DeactivateOrganizationsAccessRequest {}),
        )
        // An empty result body must decode without throwing. The returned value is not checked.
        DeactivateOrganizationsAccessOperationDeserializer().read(response("DeactivateOrganizationsAccess", ""))

        assertEquals(
            mapOf("Action" to "DescribeOrganizationsAccess", "Version" to "2010-05-15", "CallAs" to "DELEGATED_ADMIN"),
            DescribeOrganizationsAccessOperationSerializer().form(DescribeOrganizationsAccessRequest { callAs = CallAs.DelegatedAdmin }),
        )
        // "ENABLED" must decode to OrganizationStatus.Enabled.
        val xml = response("DescribeOrganizationsAccess", "<Status>ENABLED</Status>")
        assertEquals(OrganizationStatus.Enabled, DescribeOrganizationsAccessOperationDeserializer().read(xml).status)
    }

    @Test
    fun `stack-set error codes map to their exceptions`() {
        // Each assertMapsTo call names a wire error code and the exception class it must produce.
        // "Throttling" is not modeled for these operations, so it falls back to
        // CloudFormationException.
        with(CreateStackInstancesOperationDeserializer()) {
            assertMapsTo<OperationInProgressException>("OperationInProgressException")
            assertMapsTo<StaleRequestException>("StaleRequestException")
            assertMapsTo<LimitExceededException>("LimitExceededException")
            assertMapsTo<StackSetNotFoundException>("StackSetNotFoundException")
            assertMapsTo<InvalidOperationException>("InvalidOperationException")
            assertMapsTo<OperationIdAlreadyExistsException>("OperationIdAlreadyExistsException")
            assertMapsTo<CloudFormationException>("Throttling")
        }
        // UpdateStackInstances maps the same modeled codes as CreateStackInstances except
        // LimitExceededException, which is not asserted here.
        with(UpdateStackInstancesOperationDeserializer()) {
            assertMapsTo<InvalidOperationException>("InvalidOperationException")
            assertMapsTo<OperationIdAlreadyExistsException>("OperationIdAlreadyExistsException")
            assertMapsTo<OperationInProgressException>("OperationInProgressException")
            assertMapsTo<StackSetNotFoundException>("StackSetNotFoundException")
            assertMapsTo<StaleRequestException>("StaleRequestException")
            assertMapsTo<CloudFormationException>("Throttling")
        }
        // Only these two codes are asserted for ListStackSetOperationResults.
        with(ListStackSetOperationResultsOperationDeserializer()) {
            assertMapsTo<OperationNotFoundException>("OperationNotFoundException")
            assertMapsTo<StackSetNotFoundException>("StackSetNotFoundException")
        }
        DescribeStackSetOperationDeserializer().assertMapsTo<StackSetNotFoundException>("StackSetNotFoundException")
        DescribeStackSetOperationOperationDeserializer().assertMapsTo<OperationNotFoundException>("OperationNotFoundException")
        ListStackSetOperationsOperationDeserializer().assertMapsTo<StackSetNotFoundException>("StackSetNotFoundException")
        ListStackSetAutoDeploymentTargetsOperationDeserializer().assertMapsTo<StackSetNotFoundException>("StackSetNotFoundException")
        // The two organizations-access deserializers map different codes: Deactivate maps
        // InvalidOperationException, and Describe maps OperationNotFoundException.
        DeactivateOrganizationsAccessOperationDeserializer().assertMapsTo<InvalidOperationException>("InvalidOperationException")
        DescribeOrganizationsAccessOperationDeserializer().assertMapsTo<OperationNotFoundException>("OperationNotFoundException")
    }
}
