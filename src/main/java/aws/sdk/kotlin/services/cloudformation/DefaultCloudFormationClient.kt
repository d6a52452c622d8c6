/*
 * Exposes the CloudFormation API version string as a public compile-time constant.
 */
package aws.sdk.kotlin.services.cloudformation

public const val ServiceApiVersion: String = "2010-05-15"
