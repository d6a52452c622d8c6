@file:JvmName("ChangeSetHookTargetDetailsKt")

package aws.sdk.kotlin.services.cloudformation.model

// Companion reference used by the ChangeSetHookTargetDetails builder DSL.
@PublishedApi
internal val awsSdkKotlinServicesCloudformationModelChangeSetHookResourceTargetDetailsDslBuilderRef: ChangeSetHookResourceTargetDetails.Companion = ChangeSetHookResourceTargetDetails
