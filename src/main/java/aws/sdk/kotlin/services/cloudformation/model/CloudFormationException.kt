/*
 * Defines the common base for CloudFormation service errors as an open subclass of
 * AwsServiceException whose constructors pass message and cause straight to the superclass.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.sdk.kotlin.runtime.AwsServiceException

/**
 * Base exception class for CloudFormation service exceptions.
 */
public open class CloudFormationException : AwsServiceException {
    public constructor()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
    public constructor(cause: Throwable?) : super(cause)
}
