// Stand-in for the runtime package aws.smithy.kotlin.runtime, which can't be had here: only what model/ and serde/ call.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.collections.AttributeKey
import aws.smithy.kotlin.runtime.collections.Attributes

@DslMarker
public annotation class SdkDsl

@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
public annotation class InternalApi

public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
    public constructor(cause: Throwable?) : super(cause)

    public enum class ErrorType { Client, Server, Unknown }

    public open val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

public class ServiceErrorMetadata {
    public val attributes: Attributes = Attributes()

    /**
     * The library's ServiceErrorMetadata also has an errorMessage getter, which this stub lacks,
     * so a stored ErrorMessage can be read here only through attributes.
     */
    public val errorCode: String? get() = attributes[ErrorCode]
    public val requestId: String? get() = attributes[RequestId]

    public companion object {
        public val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        public val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        public val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        public val RequestId: AttributeKey<String> = AttributeKey("RequestId")
        public val ProtocolResponse: AttributeKey<Any> = AttributeKey("ProtocolResponse")
    }
}
