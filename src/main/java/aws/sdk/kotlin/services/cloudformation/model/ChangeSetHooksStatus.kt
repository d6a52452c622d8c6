/*
 * Maps the hooks status strings of a change set to typed values and back. fromValue turns a wire
 * string into one of three singletons, or into an SdkUnknown wrapper for any other string. Each
 * variant's value gives the string back, so fromValue(x.value) returns x for the known variants.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class ChangeSetHooksStatus {
    public abstract val value: String

    public object Planned : ChangeSetHooksStatus() {
        override val value: String
            get() = "PLANNED"

        override fun toString(): String = "Planned"
    }

    public object Planning : ChangeSetHooksStatus() {
        override val value: String
            get() = "PLANNING"

        override fun toString(): String = "Planning"
    }

    public object Unavailable : ChangeSetHooksStatus() {
        override val value: String
            get() = "UNAVAILABLE"

        override fun toString(): String = "Unavailable"
    }

    public data class SdkUnknown(override val value: String) : ChangeSetHooksStatus()

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "planned" becomes SdkUnknown("planned") rather
         * than Planned.
         */
        public fun fromValue(value: String): ChangeSetHooksStatus = when (value) {
            "PLANNED" -> Planned
            "PLANNING" -> Planning
            "UNAVAILABLE" -> Unavailable
            else -> SdkUnknown(value)
        }

        public fun values(): List<ChangeSetHooksStatus> = values

        /**
         * Built once on first access, and that same list is returned on every call to values().
         */
        private val values: List<ChangeSetHooksStatus> by lazy {
            listOf(
                Planned,
                Planning,
                Unavailable
            )
        }
    }
}
