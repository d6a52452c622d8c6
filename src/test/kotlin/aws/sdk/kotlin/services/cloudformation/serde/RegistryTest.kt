/*
 * Checks the registry operations of the CloudFormation awsQuery serde in both directions. Each
 * request is turned into a form map by its operation serializer and compared to the exact expected
 * map. The expected maps show enums going out as their wire values, booleans and numbers as plain
 * strings, and nested structures flattened into dot-separated keys. Response bodies are built
 * around an operation name and decoded by the matching deserializer, and the last test checks
 * which error codes each deserializer raises as which exception. The tests share only the fixed
 * logging config, so they can run in any order.
 */
package aws.sdk.kotlin.services.cloudformation.serde

import aws.sdk.kotlin.services.cloudformation.model.*
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class RegistryTest {
    /**
     * Shared by the ActivateType and RegisterType tests. Both forms must carry its two fields as
     * LoggingConfig.LogGroupName and LoggingConfig.LogRoleArn, which shows how a nested structure
     * is flattened under its member name.
     */
    private val logging = LoggingConfig { logGroupName = "hooks-log"; logRoleArn = "arn:aws:iam::123456789012:role/log" }

    @Test
    fun `ActivateType request and response`() {
        // Traced values: majorVersion 2L must appear as "2", autoUpdate true as "true",
        // ThirdPartyType.Resource as "RESOURCE" and VersionBump.Minor as "MINOR". Action and
        // Version are added to every form alongside the request members.
        val form = ActivateTypeOperationSerializer().form(ActivateTypeRequest {
            publicTypeArn = "arn:aws:cloudformation:us-east-1::type/resource/abc/My-Type"
            type = ThirdPartyType.Resource; autoUpdate = true; majorVersion = 2L; versionBump = VersionBump.Minor; loggingConfig = logging
        })
        // Map equality ignores key order but requires exactly these keys, so a key emitted for an
        // unset member would fail the test as surely as a missing one.
        assertEquals(mapOf("Action" to "ActivateType", "Version" to "2010-05-15", "AutoUpdate" to "true",
            "LoggingConfig.LogGroupName" to "hooks-log", "LoggingConfig.LogRoleArn" to "arn:aws:iam::123456789012:role/log",
            "MajorVersion" to "2", "PublicTypeArn" to "arn:aws:cloudformation:us-east-1::type/resource/abc/My-Type",
            "Type" to "RESOURCE", "VersionBump" to "MINOR"), form)
        // The ActivateType result carries only Arn, and it is read back unchanged into out.arn.
        val out = ActivateTypeOperationDeserializer().read(response("ActivateType", "<Arn>arn:aws:cloudformation:us-east-1:123456789012:type/resource/My-Type</Arn>"))
        assertEquals("arn:aws:cloudformation:us-east-1:123456789012:type/resource/My-Type", out.arn)
    }

    @Test
    fun `DeactivateType request is form-encoded`() {
        // Only typeName and type are set, so the form must hold nothing beyond them, Action and
        // Version. ThirdPartyType.Hook is expected as "HOOK".
        val form = DeactivateTypeOperationSerializer().form(DeactivateTypeRequest { typeName = "My::Hook::Type"; type = ThirdPartyType.Hook })
        assertEquals(mapOf("Action" to "DeactivateType", "Version" to "2010-05-15", "Type" to "HOOK", "TypeName" to "My::Hook::Type"), form)
    }

    @Test
    fun `DeregisterType request is form-encoded`() {
        // versionId is a string, so "00000003" must keep its leading zeros rather than be
        // reformatted as a number.
        val form = DeregisterTypeOperationSerializer().form(DeregisterTypeRequest { typeName = "My::Res::Type"; type = RegistryType.Resource; versionId = "00000003" })
        assertEquals(mapOf("Action" to "DeregisterType", "Version" to "2010-05-15", "Type" to "RESOURCE", "TypeName" to "My::Res::Type", "VersionId" to "00000003"), form)
    }

    @Test
    fun `RegisterType request and response`() {
        // RegistryType.Module is expected as "MODULE", and the shared logging config is flattened
        // the same way as in ActivateType.
        val form = RegisterTypeOperationSerializer().form(RegisterTypeRequest {
            type = RegistryType.Module; typeName = "My::Mod::Thing::MODULE"; schemaHandlerPackage = "s3://bucket/pkg.zip"; loggingConfig = logging
        })
        assertEquals(mapOf("Action" to "RegisterType", "Version" to "2010-05-15", "LoggingConfig.LogGroupName" to "hooks-log",
            "LoggingConfig.LogRoleArn" to "arn:aws:iam::123456789012:role/log", "SchemaHandlerPackage" to "s3://bucket/pkg.zip",
            "Type" to "MODULE", "TypeName" to "My::Mod::Thing::MODULE"), form)
        // The registration token is read from the RegisterType result element and returned
        // unchanged.
        assertEquals("tok-42", RegisterTypeOperationDeserializer().read(response("RegisterType", "<RegistrationToken>tok-42</RegistrationToken>")).registrationToken)
    }

    @Test
    fun `ListTypes request and response`() {
        // The nested TypeFilters is flattened under "Filters." (for example Category.ThirdParty
        // becomes Filters.Category = THIRD_PARTY). Multi-word enums use upper snake case, so
        // FullyMutable becomes FULLY_MUTABLE, and the Int maxResults 5 becomes "5".
        val form = ListTypesOperationSerializer().form(ListTypesRequest {
            visibility = Visibility.Public; provisioningType = ProvisioningType.FullyMutable; deprecatedStatus = DeprecatedStatus.Live
            type = RegistryType.Hook; maxResults = 5; nextToken = "n1"
            filters = TypeFilters { category = Category.ThirdParty; publisherId = "pub1"; typeNamePrefix = "My::" }
        })
        assertEquals(mapOf("Action" to "ListTypes", "Version" to "2010-05-15", "DeprecatedStatus" to "LIVE", "Filters.Category" to "THIRD_PARTY",
            "Filters.PublisherId" to "pub1", "Filters.TypeNamePrefix" to "My::", "MaxResults" to "5", "NextToken" to "n1",
            "ProvisioningType" to "FULLY_MUTABLE", "Type" to "HOOK", "Visibility" to "PUBLIC"), form)

        // The first member fills every summary field and the second only Type and TypeName, so
        // fields that are absent must decode without error. NextToken sits beside the list, not
        // inside it.
        val out = ListTypesOperationDeserializer().read(response("ListTypes", """
            <TypeSummaries><member><Type>HOOK</Type><TypeName>My::Hook::Type</TypeName><DefaultVersionId>00000001</DefaultVersionId>
            <TypeArn>arn:aws:cloudformation:us-east-1:123456789012:type/hook/My-Hook-Type</TypeArn><LastUpdated>2024-05-01T10:15:30Z</LastUpdated>
            <Description>hook</Description><PublisherId>pub1</PublisherId><OriginalTypeName>Org::Hook::Type</OriginalTypeName>
            <PublicVersionNumber>1.0.0</PublicVersionNumber><LatestPublicVersion>1.1.0</LatestPublicVersion>
            <PublisherIdentity>GitHub</PublisherIdentity><PublisherName>me</PublisherName><IsActivated>true</IsActivated></member>
            <member><Type>RESOURCE</Type><TypeName>AWS::S3::Bucket</TypeName></member></TypeSummaries><NextToken>n2</NextToken>"""))
        assertEquals("n2", out.nextToken)
        // Summaries keep the order of their member elements.
        assertEquals(listOf("My::Hook::Type", "AWS::S3::Bucket"), out.typeSummaries!!.map { it.typeName })
        // Comparing two lists checks twelve fields in one assertion. LastUpdated must parse to an
        // Instant, "GitHub" must map to IdentityProvider.GitHub and "true" must become the Boolean
        // true.
        with(out.typeSummaries!![0]) {
            assertEquals(listOf(RegistryType.Hook, "00000001", "arn:aws:cloudformation:us-east-1:123456789012:type/hook/My-Hook-Type",
                Instant.fromIso8601("2024-05-01T10:15:30Z"), "hook", "pub1", "Org::Hook::Type", "1.0.0", "1.1.0", IdentityProvider.GitHub, "me", true),
                listOf(type, defaultVersionId, typeArn, lastUpdated, description, publisherId, originalTypeName, publicVersionNumber,
                    latestPublicVersion, publisherIdentity, publisherName, isActivated))
        }
    }

    @Test
    fun `ListTypeVersions request is form-encoded`() {
        // DeprecatedStatus.Deprecated is expected as "DEPRECATED" and maxResults 10 as "10". The
        // unset nextToken and arn must not appear.
        val form = ListTypeVersionsOperationSerializer().form(ListTypeVersionsRequest {
            type = RegistryType.Resource; typeName = "My::Res::Type"; deprecatedStatus = DeprecatedStatus.Deprecated; maxResults = 10; publisherId = "pub1"
        })
        assertEquals(mapOf("Action" to "ListTypeVersions", "Version" to "2010-05-15", "DeprecatedStatus" to "DEPRECATED", "MaxResults" to "10",
            "PublisherId" to "pub1", "Type" to "RESOURCE", "TypeName" to "My::Res::Type"), form)
    }

    @Test
    fun `TestType request is form-encoded`() {
        // ThirdPartyType.Module goes out as "MODULE", and the bucket name and version id are sent
        // unchanged.
        val form = TestTypeOperationSerializer().form(TestTypeRequest { type = ThirdPartyType.Module; typeName = "My::Mod::Thing::MODULE"; versionId = "00000002"; logDeliveryBucket = "logs-bucket" })
        assertEquals(mapOf("Action" to "TestType", "Version" to "2010-05-15", "LogDeliveryBucket" to "logs-bucket", "Type" to "MODULE",
            "TypeName" to "My::Mod::Thing::MODULE", "VersionId" to "00000002"), form)
    }

    @Test
    fun `RecordHandlerProgress request is form-encoded`() {
        // Not every enum uses upper snake case: HandlerErrorCode.NotFound must go out as
        // "NotFound", while OperationStatus.InProgress becomes "IN_PROGRESS". resourceModel is a
        // raw JSON string and is sent unchanged.
        val form = RecordHandlerProgressOperationSerializer().form(RecordHandlerProgressRequest {
            bearerToken = "bt"; operationStatus = OperationStatus.Failed; currentOperationStatus = OperationStatus.InProgress
            errorCode = HandlerErrorCode.NotFound; statusMessage = "gone"; resourceModel = "{}"; clientRequestToken = "crt"
        })
        assertEquals(mapOf("Action" to "RecordHandlerProgress", "Version" to "2010-05-15", "BearerToken" to "bt", "ClientRequestToken" to "crt",
            "CurrentOperationStatus" to "IN_PROGRESS", "ErrorCode" to "NotFound", "OperationStatus" to "FAILED", "ResourceModel" to "{}",
            "StatusMessage" to "gone"), form)
    }

    @Test
    fun `RegisterPublisher and DescribePublisher requests and responses`() {
        // acceptTermsAndConditions true is expected as "true".
        val form = RegisterPublisherOperationSerializer().form(RegisterPublisherRequest { acceptTermsAndConditions = true; connectionArn = "arn:conn" })
        assertEquals(mapOf("Action" to "RegisterPublisher", "Version" to "2010-05-15", "AcceptTermsAndConditions" to "true", "ConnectionArn" to "arn:conn"), form)
        assertEquals("pub1", RegisterPublisherOperationDeserializer().read(response("RegisterPublisher", "<PublisherId>pub1</PublisherId>")).publisherId)

        // This part checks only the DescribePublisher response. "VERIFIED" and "Bitbucket" must
        // decode to their enum entries, and the profile URL is kept as a string.
        val out = DescribePublisherOperationDeserializer().read(response("DescribePublisher",
            "<PublisherId>pub1</PublisherId><PublisherStatus>VERIFIED</PublisherStatus><IdentityProvider>Bitbucket</IdentityProvider>" +
                "<PublisherProfile>https://bitbucket.org/me</PublisherProfile>"))
        assertEquals(listOf("pub1", PublisherStatus.Verified, IdentityProvider.Bitbucket, "https://bitbucket.org/me"),
            listOf(out.publisherId, out.publisherStatus, out.identityProvider, out.publisherProfile))
    }

    @Test
    fun `SetTypeConfiguration request and response`() {
        val form = SetTypeConfigurationOperationSerializer().form(SetTypeConfigurationRequest {
            type = ThirdPartyType.Hook; typeName = "My::Hook::Type"; configuration = """{"a":1}"""; configurationAlias = "default"
        })
        assertEquals(mapOf("Action" to "SetTypeConfiguration", "Version" to "2010-05-15", "Configuration" to """{"a":1}""",
            "ConfigurationAlias" to "default", "Type" to "HOOK", "TypeName" to "My::Hook::Type"), form)
        assertEquals("arn:cfg", SetTypeConfigurationOperationDeserializer().read(response("SetTypeConfiguration", "<ConfigurationArn>arn:cfg</ConfigurationArn>")).configurationArn)
    }

    @Test
    fun `registry error codes map to their exceptions`() {
        // These four deserializers must map TypeNotFoundException. All eight, these four plus the
        // next four, must map the wire code CFNRegistryException to the class
        // CfnRegistryException, whose name is cased differently from the code.
        val withTypeNotFound = listOf(ActivateTypeOperationDeserializer(), DeactivateTypeOperationDeserializer(),
            DeregisterTypeOperationDeserializer(), SetTypeConfigurationOperationDeserializer())
        withTypeNotFound.forEach { it.assertMapsTo<TypeNotFoundException>("TypeNotFoundException") }
        (withTypeNotFound + listOf(RegisterTypeOperationDeserializer(), ListTypesOperationDeserializer(),
            RegisterPublisherOperationDeserializer(), DescribePublisherOperationDeserializer()))
            .forEach { it.assertMapsTo<CfnRegistryException>("CFNRegistryException") }
    }
}
