/*
 * Converts resource drift-status strings from the wire to five singleton objects, and keeps any
 * other string in SdkUnknown so parsing never fails on an unrecognised status. value returns the
 * wire string for every case, so a named status round-trips through fromValue.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class StackResourceDriftStatus {
    public abstract val value: String

    public object Deleted : StackResourceDriftStatus() {
        override val value: String
            get() = "DELETED"

        override fun toString(): String = "Deleted"
    }

    public object InSync : StackResourceDriftStatus() {
        override val value: String
            get() = "IN_SYNC"

        override fun toString(): String = "InSync"
    }

    public object Modified : StackResourceDriftStatus() {
        override val value: String
            get() = "MODIFIED"

        override fun toString(): String = "Modified"
    }

    public object NotChecked : StackResourceDriftStatus() {
        override val value: String
            get() = "NOT_CHECKED"

        override fun toString(): String = "NotChecked"
    }

    public object Unknown : StackResourceDriftStatus() {
        override val value: String
            get() = "UNKNOWN"

        override fun toString(): String = "Unknown"
    }

    public data class SdkUnknown(override val value: String) : StackResourceDriftStatus()

    public companion object {
        /**
         * The string must match exactly: "MODIFIED" gives Modified, but "modified" gives
         * SdkUnknown("modified"). The named Unknown for "UNKNOWN" is different from SdkUnknown and
         * does not equal it.
         */
        public fun fromValue(value: String): StackResourceDriftStatus = when (value) {
            "DELETED" -> Deleted
            "IN_SYNC" -> InSync
            "MODIFIED" -> Modified
            "NOT_CHECKED" -> NotChecked
            "UNKNOWN" -> Unknown
            else -> SdkUnknown(value)
        }

        public fun values(): List<StackResourceDriftStatus> = values

        /**
         * Created lazily on first use, holding the five named objects in declaration order and no
         * SdkUnknown.
         */
        private val values: List<StackResourceDriftStatus> by lazy {
            listOf(
                Deleted,
                InSync,
                Modified,
                NotChecked,
                Unknown
            )
        }
    }
}
