@file:JvmName("UpdateStackRequestKt")

package aws.sdk.kotlin.services.cloudformation.model

/**
 * Companion references that the builder DSL methods invoke to construct nested values.
 */
internal val awsSdkKotlinServicesCloudformationModelDeploymentConfigDslBuilderRef: DeploymentConfig.Companion = DeploymentConfig.Companion

internal val awsSdkKotlinServicesCloudformationModelRollbackConfigurationDslBuilderRef: RollbackConfiguration.Companion = RollbackConfiguration.Companion
