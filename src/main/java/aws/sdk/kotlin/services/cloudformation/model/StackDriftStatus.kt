/*
 * Maps the drift-status strings that travel on the wire to singleton objects, and keeps any other
 * string in SdkUnknown instead of failing. fromValue parses a string and value gives it back, so
 * every named status round-trips exactly.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class StackDriftStatus {
    public abstract val value: String

    public object Drifted : StackDriftStatus() {
        override val value: String
            get() = "DRIFTED"

        override fun toString(): String = "Drifted"
    }

    public object InSync : StackDriftStatus() {
        override val value: String
            get() = "IN_SYNC"

        override fun toString(): String = "InSync"
    }

    public object NotChecked : StackDriftStatus() {
        override val value: String
            get() = "NOT_CHECKED"

        override fun toString(): String = "NotChecked"
    }

    public object Unknown : StackDriftStatus() {
        override val value: String
            get() = "UNKNOWN"

        override fun toString(): String = "Unknown"
    }

    public data class SdkUnknown(override val value: String) : StackDriftStatus()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "IN_SYNC" gives InSync, but "in_sync" gives
         * SdkUnknown("in_sync"). Unknown is a named status with its own string and is a different
         * object from SdkUnknown.
         */
        public fun fromValue(value: String): StackDriftStatus = when (value) {
            "DRIFTED" -> Drifted
            "IN_SYNC" -> InSync
            "NOT_CHECKED" -> NotChecked
            "UNKNOWN" -> Unknown
            else -> SdkUnknown(value)
        }

        public fun values(): List<StackDriftStatus> = values

        /**
         * Built on the first call to values() and lists only the four named objects, so SdkUnknown
         * values never appear in it.
         */
        private val values: List<StackDriftStatus> by lazy {
            listOf(
                Drifted,
                InSync,
                NotChecked,
                Unknown
            )
        }
    }
}
