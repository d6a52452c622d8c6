package aws.sdk.kotlin.services.cloudformation.model

/**
 * <p>Represents the deletion policy for resources.</p> <ul> <li> <p> <code>RETAIN</code> - This option removes the resource from the automatically generated template. The resource is left in its current state and will not be deleted.</p> </li> <li> <p> <code>DELETE</code> - This option removes the resource from the automatically generated template and deletes the resource.</p> </li> </ul>
 */
sealed class GeneratedTemplateDeletionPolicy {
    /**
     * The exact string sent to and received from the service. toString() gives the Kotlin-style
     * name instead, so use this field for wire output.
     */
    abstract val value: String

    /**
     * Removes the resource from the automatically generated template and deletes the resource.
     */
    object Delete : GeneratedTemplateDeletionPolicy() {
        override val value: String = "DELETE"
        override fun toString(): String = "Delete"
    }

    /**
     * Removes the resource from the automatically generated template. The resource is left in its current state and will not be deleted.
     */
    object Retain : GeneratedTemplateDeletionPolicy() {
        override val value: String = "RETAIN"
        override fun toString(): String = "Retain"
    }

    /**
     * Holds any string fromValue does not recognise, so a new service value survives a round trip
     * unchanged. For example, "ARCHIVE" becomes SdkUnknown("ARCHIVE") and its value is still
     * "ARCHIVE".
     */
    data class SdkUnknown(override val value: String) : GeneratedTemplateDeletionPolicy() {
        override fun toString(): String = "SdkUnknown(${value})"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "delete" does not map to Delete and becomes
         * SdkUnknown("delete").
         */
        fun fromValue(value: String): GeneratedTemplateDeletionPolicy = when (value) {
            "DELETE" -> Delete
            "RETAIN" -> Retain
            else -> SdkUnknown(value)
        }

        fun values(): List<GeneratedTemplateDeletionPolicy> = values

        /**
         * Lists only the known variants. SdkUnknown is never included, and the list is built on
         * the first call to values().
         */
        private val values: List<GeneratedTemplateDeletionPolicy> by lazy { listOf(Delete, Retain) }
    }
}
