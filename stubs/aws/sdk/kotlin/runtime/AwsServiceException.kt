// Stand-in for the runtime package aws.sdk.kotlin.runtime, which can't be had here: only what model/ and serde/ call.
package aws.sdk.kotlin.runtime

import aws.smithy.kotlin.runtime.ServiceException

public open class AwsServiceException : ServiceException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
    public constructor(cause: Throwable?) : super(cause)
}
