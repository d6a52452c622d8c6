/*
 * Maps resource status strings to a closed set of singleton objects and back. Each object's value
 * is the uppercase wire string, and its toString gives the CamelCase object name instead.
 * fromValue turns an incoming string into the matching object and wraps any string it does not
 * recognize in SdkUnknown, which keeps the raw text. values() lists the 28 known objects in
 * declaration order and leaves out SdkUnknown. Adding a status means adding an object, a fromValue
 * branch and a values() entry, or the three will disagree.
 */
package aws.sdk.kotlin.services.cloudformation.model

/**
 * Because the class is sealed, a `when` over a ResourceStatus can be checked for exhaustiveness,
 * and SdkUnknown must be one of its branches. Adding an object subclass makes existing exhaustive
 * `when` expressions fail to compile until they handle it.
 */
public sealed class ResourceStatus {
    /**
     * This holds the exact string used for serialization. For every known object,
     * fromValue(x.value) returns x again, so a status survives a round trip through its string
     * form.
     */
    public abstract val value: String

    /**
     * Each known status is a Kotlin object, so there is one instance and `==` compares by
     * identity. Note the two spellings: CreateComplete.value is "CREATE_COMPLETE", but string
     * templates and logging that call toString print "CreateComplete".
     */
    public object CreateComplete : ResourceStatus() {
        /**
         * The getter returns the same literal on each call, and the object stores no state of its
         * own.
         */
        override val value: String
            get() = "CREATE_COMPLETE"

        override fun toString(): String = "CreateComplete"
    }

    public object CreateFailed : ResourceStatus() {
        override val value: String
            get() = "CREATE_FAILED"

        override fun toString(): String = "CreateFailed"
    }

    public object CreateInProgress : ResourceStatus() {
        override val value: String
            get() = "CREATE_IN_PROGRESS"

        override fun toString(): String = "CreateInProgress"
    }

    public object DeleteComplete : ResourceStatus() {
        override val value: String
            get() = "DELETE_COMPLETE"

        override fun toString(): String = "DeleteComplete"
    }

    public object DeleteFailed : ResourceStatus() {
        override val value: String
            get() = "DELETE_FAILED"

        override fun toString(): String = "DeleteFailed"
    }

    public object DeleteInProgress : ResourceStatus() {
        override val value: String
            get() = "DELETE_IN_PROGRESS"

        override fun toString(): String = "DeleteInProgress"
    }

    /**
     * DeleteSkipped belongs to the delete group but has no rollback counterpart among these
     * objects. fromValue maps "DELETE_SKIPPED" to it like any other known string.
     */
    public object DeleteSkipped : ResourceStatus() {
        override val value: String
            get() = "DELETE_SKIPPED"

        override fun toString(): String = "DeleteSkipped"
    }

    public object ExportComplete : ResourceStatus() {
        override val value: String
            get() = "EXPORT_COMPLETE"

        override fun toString(): String = "ExportComplete"
    }

    public object ExportFailed : ResourceStatus() {
        override val value: String
            get() = "EXPORT_FAILED"

        override fun toString(): String = "ExportFailed"
    }

    public object ExportInProgress : ResourceStatus() {
        override val value: String
            get() = "EXPORT_IN_PROGRESS"

        override fun toString(): String = "ExportInProgress"
    }

    /**
     * The export, import and update groups each have three rollback objects: complete, failed and
     * in progress. Their values put ROLLBACK_ after the operation prefix, as in
     * "EXPORT_ROLLBACK_FAILED".
     */
    public object ExportRollbackComplete : ResourceStatus() {
        override val value: String
            get() = "EXPORT_ROLLBACK_COMPLETE"

        override fun toString(): String = "ExportRollbackComplete"
    }

    public object ExportRollbackFailed : ResourceStatus() {
        override val value: String
            get() = "EXPORT_ROLLBACK_FAILED"

        override fun toString(): String = "ExportRollbackFailed"
    }

    public object ExportRollbackInProgress : ResourceStatus() {
        override val value: String
            get() = "EXPORT_ROLLBACK_IN_PROGRESS"

        override fun toString(): String = "ExportRollbackInProgress"
    }

    public object ImportComplete : ResourceStatus() {
        override val value: String
            get() = "IMPORT_COMPLETE"

        override fun toString(): String = "ImportComplete"
    }

    public object ImportFailed : ResourceStatus() {
        override val value: String
            get() = "IMPORT_FAILED"

        override fun toString(): String = "ImportFailed"
    }

    public object ImportInProgress : ResourceStatus() {
        override val value: String
            get() = "IMPORT_IN_PROGRESS"

        override fun toString(): String = "ImportInProgress"
    }

    public object ImportRollbackComplete : ResourceStatus() {
        override val value: String
            get() = "IMPORT_ROLLBACK_COMPLETE"

        override fun toString(): String = "ImportRollbackComplete"
    }

    public object ImportRollbackFailed : ResourceStatus() {
        override val value: String
            get() = "IMPORT_ROLLBACK_FAILED"

        override fun toString(): String = "ImportRollbackFailed"
    }

    public object ImportRollbackInProgress : ResourceStatus() {
        override val value: String
            get() = "IMPORT_ROLLBACK_IN_PROGRESS"

        override fun toString(): String = "ImportRollbackInProgress"
    }

    /**
     * These three carry no operation prefix. "ROLLBACK_COMPLETE" maps here and never to
     * UpdateRollbackComplete, because fromValue matches the whole string.
     */
    public object RollbackComplete : ResourceStatus() {
        override val value: String
            get() = "ROLLBACK_COMPLETE"

        override fun toString(): String = "RollbackComplete"
    }

    public object RollbackFailed : ResourceStatus() {
        override val value: String
            get() = "ROLLBACK_FAILED"

        override fun toString(): String = "RollbackFailed"
    }

    public object RollbackInProgress : ResourceStatus() {
        override val value: String
            get() = "ROLLBACK_IN_PROGRESS"

        override fun toString(): String = "RollbackInProgress"
    }

    public object UpdateComplete : ResourceStatus() {
        override val value: String
            get() = "UPDATE_COMPLETE"

        override fun toString(): String = "UpdateComplete"
    }

    public object UpdateFailed : ResourceStatus() {
        override val value: String
            get() = "UPDATE_FAILED"

        override fun toString(): String = "UpdateFailed"
    }

    public object UpdateInProgress : ResourceStatus() {
        override val value: String
            get() = "UPDATE_IN_PROGRESS"

        override fun toString(): String = "UpdateInProgress"
    }

    public object UpdateRollbackComplete : ResourceStatus() {
        override val value: String
            get() = "UPDATE_ROLLBACK_COMPLETE"

        override fun toString(): String = "UpdateRollbackComplete"
    }

    public object UpdateRollbackFailed : ResourceStatus() {
        override val value: String
            get() = "UPDATE_ROLLBACK_FAILED"

        override fun toString(): String = "UpdateRollbackFailed"
    }

    public object UpdateRollbackInProgress : ResourceStatus() {
        override val value: String
            get() = "UPDATE_ROLLBACK_IN_PROGRESS"

        override fun toString(): String = "UpdateRollbackInProgress"
    }

    /**
     * SdkUnknown is a data class, so two instances holding the same string are equal, and its
     * generated toString prints as SdkUnknown(value=...). If it is built directly with a known
     * string, such as SdkUnknown("CREATE_COMPLETE"), it is not equal to CreateComplete. Only
     * fromValue maps known strings to their objects.
     */
    public data class SdkUnknown(override val value: String) : ResourceStatus()

    public companion object {
        /**
         * The match is exact and case-sensitive. "CREATE_FAILED" returns CreateFailed, while
         * "create_failed" or a new status string falls through to else and becomes SdkUnknown
         * holding that text. The function never throws, and each unmatched call creates a new
         * SdkUnknown.
         */
        public fun fromValue(value: String): ResourceStatus = when (value) {
            "CREATE_COMPLETE" -> CreateComplete
            "CREATE_FAILED" -> CreateFailed
            "CREATE_IN_PROGRESS" -> CreateInProgress
            "DELETE_COMPLETE" -> DeleteComplete
            "DELETE_FAILED" -> DeleteFailed
            "DELETE_IN_PROGRESS" -> DeleteInProgress
            "DELETE_SKIPPED" -> DeleteSkipped
            "EXPORT_COMPLETE" -> ExportComplete
            "EXPORT_FAILED" -> ExportFailed
            "EXPORT_IN_PROGRESS" -> ExportInProgress
            "EXPORT_ROLLBACK_COMPLETE" -> ExportRollbackComplete
            "EXPORT_ROLLBACK_FAILED" -> ExportRollbackFailed
            "EXPORT_ROLLBACK_IN_PROGRESS" -> ExportRollbackInProgress
            "IMPORT_COMPLETE" -> ImportComplete
            "IMPORT_FAILED" -> ImportFailed
            "IMPORT_IN_PROGRESS" -> ImportInProgress
            "IMPORT_ROLLBACK_COMPLETE" -> ImportRollbackComplete
            "IMPORT_ROLLBACK_FAILED" -> ImportRollbackFailed
            "IMPORT_ROLLBACK_IN_PROGRESS" -> ImportRollbackInProgress
            "ROLLBACK_COMPLETE" -> RollbackComplete
            "ROLLBACK_FAILED" -> RollbackFailed
            "ROLLBACK_IN_PROGRESS" -> RollbackInProgress
            "UPDATE_COMPLETE" -> UpdateComplete
            "UPDATE_FAILED" -> UpdateFailed
            "UPDATE_IN_PROGRESS" -> UpdateInProgress
            "UPDATE_ROLLBACK_COMPLETE" -> UpdateRollbackComplete
            "UPDATE_ROLLBACK_FAILED" -> UpdateRollbackFailed
            "UPDATE_ROLLBACK_IN_PROGRESS" -> UpdateRollbackInProgress
            else -> SdkUnknown(value)
        }

        /**
         * Each call returns the same list instance. It holds only the 28 known objects, in the
         * order they are declared, and never an SdkUnknown.
         */
        public fun values(): List<ResourceStatus> = values

        /**
         * The list is built on the first call to values() and then cached. Kotlin's default lazy
         * mode synchronizes that first build across threads.
         */
        private val values: List<ResourceStatus> by lazy {
            // listOf gives a read-only List, so callers cannot add to or remove from it through
            // this type.
            listOf(
                CreateComplete,
                CreateFailed,
                CreateInProgress,
                DeleteComplete,
                DeleteFailed,
                DeleteInProgress,
                DeleteSkipped,
                ExportComplete,
                ExportFailed,
                ExportInProgress,
                ExportRollbackComplete,
                ExportRollbackFailed,
                ExportRollbackInProgress,
                ImportComplete,
                ImportFailed,
                ImportInProgress,
                ImportRollbackComplete,
                ImportRollbackFailed,
                ImportRollbackInProgress,
                RollbackComplete,
                RollbackFailed,
                RollbackInProgress,
                UpdateComplete,
                UpdateFailed,
                UpdateInProgress,
                UpdateRollbackComplete,
                UpdateRollbackFailed,
                UpdateRollbackInProgress
            )
        }
    }
}
