/*
 * Models the change-source enumeration as a sealed class. Six singleton variants each carry a
 * fixed wire string, and SdkUnknown wraps any other string so that unrecognized values are kept
 * rather than lost. fromValue maps a raw string to its variant and falls back to SdkUnknown, while
 * values lists only the known singletons.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class ChangeSource {
    /**
     * The raw string value of this variant.
     */
    public abstract val value: String

    public object Automatic : ChangeSource() {
        override val value: String
            get() = "Automatic"

        override fun toString(): String = "Automatic"
    }

    public object DirectModification : ChangeSource() {
        override val value: String
            get() = "DirectModification"

        override fun toString(): String = "DirectModification"
    }

    public object NoModification : ChangeSource() {
        override val value: String
            get() = "NoModification"

        override fun toString(): String = "NoModification"
    }

    public object ParameterReference : ChangeSource() {
        override val value: String
            get() = "ParameterReference"

        override fun toString(): String = "ParameterReference"
    }

    public object ResourceAttribute : ChangeSource() {
        override val value: String
            get() = "ResourceAttribute"

        override fun toString(): String = "ResourceAttribute"
    }

    public object ResourceReference : ChangeSource() {
        override val value: String
            get() = "ResourceReference"

        override fun toString(): String = "ResourceReference"
    }

    /**
     * This is a data class, so two SdkUnknown instances holding the same string compare equal;
     * fromValue creates a new one for each unmatched input, so fromValue("Other") yields
     * SdkUnknown("Other").
     */
    public data class SdkUnknown(override val value: String) : ChangeSource()

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "automatic" does not match Automatic and
         * becomes SdkUnknown("automatic").
         */
        public fun fromValue(value: String): ChangeSource = when (value) {
            "DirectModification" -> DirectModification
            "ResourceReference" -> ResourceReference
            "Automatic" -> Automatic
            "ResourceAttribute" -> ResourceAttribute
            "ParameterReference" -> ParameterReference
            "NoModification" -> NoModification
            else -> SdkUnknown(value)
        }

        public fun values(): List<ChangeSource> = values

        /**
         * The list is built once, on first access, through lazy, and it leaves out SdkUnknown
         * because that variant has no fixed value.
         */
        private val values: List<ChangeSource> by lazy {
            listOf(
                Automatic,
                DirectModification,
                NoModification,
                ParameterReference,
                ResourceAttribute,
                ResourceReference
            )
        }
    }
}
