@file:JvmName("ChangeSetHookKt")

package aws.sdk.kotlin.services.cloudformation.model

// Companion reference used by the ChangeSetHook builder DSL.
@PublishedApi
internal val awsSdkKotlinServicesCloudformationModelChangeSetHookTargetDetailsDslBuilderRef: ChangeSetHookTargetDetails.Companion = ChangeSetHookTargetDetails
