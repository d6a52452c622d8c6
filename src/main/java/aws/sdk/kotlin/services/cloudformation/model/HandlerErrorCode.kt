/*
 * Types the error codes a handler can report. Each known code is a singleton whose value is the
 * wire string, and fromValue turns an incoming string into the matching singleton or an SdkUnknown
 * wrapper. values lists the known singletons in declaration order for callers that need to
 * enumerate them. Because the hierarchy is sealed, a when over HandlerErrorCode is exhaustive once
 * every singleton and SdkUnknown are covered.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class HandlerErrorCode {
    /**
     * The string sent on the wire. For each object below it equals the text returned by toString,
     * so logging and serialization show the same word.
     */
    public abstract val value: String

    /**
     * Singletons compare by identity, so code == HandlerErrorCode.AccessDenied works on a result
     * of fromValue.
     */
    public object AccessDenied : HandlerErrorCode() {
        override val value: String
            get() = "AccessDenied"

        override fun toString(): String = "AccessDenied"
    }

    public object AlreadyExists : HandlerErrorCode() {
        override val value: String
            get() = "AlreadyExists"

        override fun toString(): String = "AlreadyExists"
    }

    public object GeneralServiceException : HandlerErrorCode() {
        override val value: String
            get() = "GeneralServiceException"

        override fun toString(): String = "GeneralServiceException"
    }

    public object HandlerInternalFailure : HandlerErrorCode() {
        override val value: String
            get() = "HandlerInternalFailure"

        override fun toString(): String = "HandlerInternalFailure"
    }

    public object InternalFailure : HandlerErrorCode() {
        override val value: String
            get() = "InternalFailure"

        override fun toString(): String = "InternalFailure"
    }

    public object InvalidCredentials : HandlerErrorCode() {
        override val value: String
            get() = "InvalidCredentials"

        override fun toString(): String = "InvalidCredentials"
    }

    public object InvalidRequest : HandlerErrorCode() {
        override val value: String
            get() = "InvalidRequest"

        override fun toString(): String = "InvalidRequest"
    }

    public object InvalidTypeConfiguration : HandlerErrorCode() {
        override val value: String
            get() = "InvalidTypeConfiguration"

        override fun toString(): String = "InvalidTypeConfiguration"
    }

    public object NetworkFailure : HandlerErrorCode() {
        override val value: String
            get() = "NetworkFailure"

        override fun toString(): String = "NetworkFailure"
    }

    public object NonCompliant : HandlerErrorCode() {
        override val value: String
            get() = "NonCompliant"

        override fun toString(): String = "NonCompliant"
    }

    public object NotFound : HandlerErrorCode() {
        override val value: String
            get() = "NotFound"

        override fun toString(): String = "NotFound"
    }

    public object NotStabilized : HandlerErrorCode() {
        override val value: String
            get() = "NotStabilized"

        override fun toString(): String = "NotStabilized"
    }

    public object NotUpdatable : HandlerErrorCode() {
        override val value: String
            get() = "NotUpdatable"

        override fun toString(): String = "NotUpdatable"
    }

    public object ResourceConflict : HandlerErrorCode() {
        override val value: String
            get() = "ResourceConflict"

        override fun toString(): String = "ResourceConflict"
    }

    public object ServiceInternalError : HandlerErrorCode() {
        override val value: String
            get() = "ServiceInternalError"

        override fun toString(): String = "ServiceInternalError"
    }

    public object ServiceLimitExceeded : HandlerErrorCode() {
        override val value: String
            get() = "ServiceLimitExceeded"

        override fun toString(): String = "ServiceLimitExceeded"
    }

    public object Throttling : HandlerErrorCode() {
        override val value: String
            get() = "Throttling"

        override fun toString(): String = "Throttling"
    }

    /**
     * A known code whose value is "Unknown". It is distinct from SdkUnknown, and
     * fromValue("Unknown") returns this singleton rather than SdkUnknown("Unknown").
     */
    public object Unknown : HandlerErrorCode() {
        override val value: String
            get() = "Unknown"

        override fun toString(): String = "Unknown"
    }

    public object UnsupportedTarget : HandlerErrorCode() {
        override val value: String
            get() = "UnsupportedTarget"

        override fun toString(): String = "UnsupportedTarget"
    }

    /**
     * Carries any code not listed above verbatim. As a data class, two wrappers with the same
     * string are equal and hash alike, but SdkUnknown("Throttling") built directly is not equal to
     * Throttling.
     */
    public data class SdkUnknown(override val value: String) : HandlerErrorCode()

    public companion object {
        /**
         * An exact, case-sensitive lookup over the nineteen known strings. Any other input,
         * including a different casing such as "throttling", yields a new SdkUnknown holding the
         * input unchanged, so nothing is rejected.
         */
        public fun fromValue(value: String): HandlerErrorCode = when (value) {
            "AccessDenied" -> AccessDenied
            "AlreadyExists" -> AlreadyExists
            "GeneralServiceException" -> GeneralServiceException
            "HandlerInternalFailure" -> HandlerInternalFailure
            "InternalFailure" -> InternalFailure
            "InvalidCredentials" -> InvalidCredentials
            "InvalidRequest" -> InvalidRequest
            "InvalidTypeConfiguration" -> InvalidTypeConfiguration
            "NetworkFailure" -> NetworkFailure
            "NonCompliant" -> NonCompliant
            "NotFound" -> NotFound
            "NotStabilized" -> NotStabilized
            "NotUpdatable" -> NotUpdatable
            "ResourceConflict" -> ResourceConflict
            "ServiceInternalError" -> ServiceInternalError
            "ServiceLimitExceeded" -> ServiceLimitExceeded
            "Throttling" -> Throttling
            "Unknown" -> Unknown
            "UnsupportedTarget" -> UnsupportedTarget
            else -> SdkUnknown(value)
        }

        /**
         * Returns the shared cached list, so every call gives the same instance, and it never
         * contains an SdkUnknown.
         */
        public fun values(): List<HandlerErrorCode> = values

        /**
         * Built on first access by lazy, which synchronizes by default, and kept in the same order
         * as the 19 declarations above. A code added to the class and to fromValue must also be
         * added here, or enumeration will miss it.
         */
        private val values: List<HandlerErrorCode> by lazy {
            listOf(
                AccessDenied,
                AlreadyExists,
                GeneralServiceException,
                HandlerInternalFailure,
                InternalFailure,
                InvalidCredentials,
                InvalidRequest,
                InvalidTypeConfiguration,
                NetworkFailure,
                NonCompliant,
                NotFound,
                NotStabilized,
                NotUpdatable,
                ResourceConflict,
                ServiceInternalError,
                ServiceLimitExceeded,
                Throttling,
                Unknown,
                UnsupportedTarget
            )
        }
    }
}
