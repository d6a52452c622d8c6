package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RecordHandlerProgressRequest private constructor(builder: Builder) {
    public val bearerToken: String? = builder.bearerToken
    public val clientRequestToken: String? = builder.clientRequestToken
    public val currentOperationStatus: OperationStatus? = builder.currentOperationStatus
    public val errorCode: HandlerErrorCode? = builder.errorCode
    public val operationStatus: OperationStatus? = builder.operationStatus
    public val resourceModel: String? = builder.resourceModel
    public val statusMessage: String? = builder.statusMessage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RecordHandlerProgressRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecordHandlerProgressRequest(")
        append("bearerToken=$bearerToken,")
        append("clientRequestToken=$clientRequestToken,")
        append("currentOperationStatus=$currentOperationStatus,")
        append("errorCode=$errorCode,")
        append("operationStatus=$operationStatus,")
        append("resourceModel=$resourceModel,")
        append("statusMessage=$statusMessage")
        append(")")
    }

    override fun hashCode(): Int {
        var result = bearerToken?.hashCode() ?: 0
        result = 31 * result + (clientRequestToken?.hashCode() ?: 0)
        result = 31 * result + (currentOperationStatus?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (operationStatus?.hashCode() ?: 0)
        result = 31 * result + (resourceModel?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RecordHandlerProgressRequest

        if (bearerToken != other.bearerToken) return false
        if (clientRequestToken != other.clientRequestToken) return false
        if (currentOperationStatus != other.currentOperationStatus) return false
        if (errorCode != other.errorCode) return false
        if (operationStatus != other.operationStatus) return false
        if (resourceModel != other.resourceModel) return false
        if (statusMessage != other.statusMessage) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RecordHandlerProgressRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bearerToken: String? = null
        public var clientRequestToken: String? = null
        public var currentOperationStatus: OperationStatus? = null
        public var errorCode: HandlerErrorCode? = null
        public var operationStatus: OperationStatus? = null
        public var resourceModel: String? = null
        public var statusMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RecordHandlerProgressRequest) : this() {
            this.bearerToken = x.bearerToken
            this.clientRequestToken = x.clientRequestToken
            this.currentOperationStatus = x.currentOperationStatus
            this.errorCode = x.errorCode
            this.operationStatus = x.operationStatus
            this.resourceModel = x.resourceModel
            this.statusMessage = x.statusMessage
        }

        @PublishedApi
        internal fun build(): RecordHandlerProgressRequest = RecordHandlerProgressRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
