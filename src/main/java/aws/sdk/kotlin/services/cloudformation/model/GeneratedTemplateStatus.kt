package aws.sdk.kotlin.services.cloudformation.model

/**
 * <p>The status of the template generation. Supported values are:</p> <ul> <li> <p> <code>CreatePending</code> - the create operation hasn't yet started.</p> </li> <li> <p> <code>CreateInProgress</code> - the create operation is currently in progress.</p> </li> <li> <p> <code>UpdatePending</code>-the update operation hasn't yet started.</p> </li> <li> <p> <code>UpdateInProgress</code>-the update operation is currently in progress.</p> </li> <li> <p> <code>DeletePending</code> - the delete operation hasn't yet started.</p> </li> <li> <p> <code>DeleteInProgress</code> - the delete operation is currently in progress.</p> </li> <li> <p> <code>Failed</code> - the generation failed.</p> </li> <li> <p> <code>Complete</code> - the generation is complete.</p> </li> </ul>
 */
sealed class GeneratedTemplateStatus {
    /**
     * Wire string such as "CREATE_IN_PROGRESS". toString() returns the object name, such as
     * "CreateInProgress", instead.
     */
    abstract val value: String

    object Complete : GeneratedTemplateStatus() {
        override val value: String = "COMPLETE"
        override fun toString(): String = "Complete"
    }

    object CreateInProgress : GeneratedTemplateStatus() {
        override val value: String = "CREATE_IN_PROGRESS"
        override fun toString(): String = "CreateInProgress"
    }

    object CreatePending : GeneratedTemplateStatus() {
        override val value: String = "CREATE_PENDING"
        override fun toString(): String = "CreatePending"
    }

    object DeleteInProgress : GeneratedTemplateStatus() {
        override val value: String = "DELETE_IN_PROGRESS"
        override fun toString(): String = "DeleteInProgress"
    }

    object DeletePending : GeneratedTemplateStatus() {
        override val value: String = "DELETE_PENDING"
        override fun toString(): String = "DeletePending"
    }

    object Failed : GeneratedTemplateStatus() {
        override val value: String = "FAILED"
        override fun toString(): String = "Failed"
    }

    object UpdateInProgress : GeneratedTemplateStatus() {
        override val value: String = "UPDATE_IN_PROGRESS"
        override fun toString(): String = "UpdateInProgress"
    }

    object UpdatePending : GeneratedTemplateStatus() {
        override val value: String = "UPDATE_PENDING"
        override fun toString(): String = "UpdatePending"
    }

    /**
     * Preserves a status string this version does not list, so callers can still read and resend
     * it rather than fail.
     */
    data class SdkUnknown(override val value: String) : GeneratedTemplateStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Every branch is a distinct literal, so branch order does not affect the result. A new
         * status needs an object, a branch here and an entry in the values list. An input such as
         * "Complete" (wrong case) falls through to SdkUnknown.
         */
        fun fromValue(value: String): GeneratedTemplateStatus = when (value) {
            "CREATE_IN_PROGRESS" -> CreateInProgress
            "COMPLETE" -> Complete
            "UPDATE_PENDING" -> UpdatePending
            "CREATE_PENDING" -> CreatePending
            "DELETE_IN_PROGRESS" -> DeleteInProgress
            "UPDATE_IN_PROGRESS" -> UpdateInProgress
            "DELETE_PENDING" -> DeletePending
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }

        fun values(): List<GeneratedTemplateStatus> = values

        /**
         * Ordered alphabetically by object name, not in lifecycle or fromValue order. It contains
         * every known object except SdkUnknown and is built on the first call to values().
         */
        private val values: List<GeneratedTemplateStatus> by lazy { listOf(Complete, CreateInProgress, CreatePending, DeleteInProgress, DeletePending, Failed, UpdateInProgress, UpdatePending) }
    }
}
