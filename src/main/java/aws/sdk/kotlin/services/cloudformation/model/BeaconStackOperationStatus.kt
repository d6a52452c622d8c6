/*
 * Maps the START, SUCCEED and FAIL status strings to singleton objects, keeping any other string
 * as SdkUnknown so new values still decode.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class BeaconStackOperationStatus {
    public abstract val value: String

    public object Fail : BeaconStackOperationStatus() {
        override val value: String
            get() = "FAIL"

        override fun toString(): String = "Fail"
    }

    public object Start : BeaconStackOperationStatus() {
        override val value: String
            get() = "START"

        override fun toString(): String = "Start"
    }

    public object Succeed : BeaconStackOperationStatus() {
        override val value: String
            get() = "SUCCEED"

        override fun toString(): String = "Succeed"
    }

    public data class SdkUnknown(override val value: String) : BeaconStackOperationStatus()

    public companion object {
        /**
         * Exact match on the uppercase string: "Start" becomes SdkUnknown("Start").
         */
        public fun fromValue(value: String): BeaconStackOperationStatus = when (value) {
            "FAIL" -> Fail
            "START" -> Start
            "SUCCEED" -> Succeed
            else -> SdkUnknown(value)
        }

        public fun values(): List<BeaconStackOperationStatus> = values

        /**
         * Lists Fail, Start and Succeed in that order and is built lazily once; SdkUnknown is left
         * out.
         */
        private val values: List<BeaconStackOperationStatus> by lazy {
            listOf(
                Fail,
                Start,
                Succeed
            )
        }
    }
}
