/*
 * Maps the textual template stage onto a closed set of values: two known singletons plus
 * SdkUnknown. SdkUnknown keeps any other string, so that string still round-trips through value.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class TemplateStage {
    public abstract val value: String

    public object Original : TemplateStage() {
        override val value: String
            get() = "Original"

        override fun toString(): String = "Original"
    }

    public object Processed : TemplateStage() {
        override val value: String
            get() = "Processed"

        override fun toString(): String = "Processed"
    }

    public data class SdkUnknown(override val value: String) : TemplateStage()

    public companion object {
        /**
         * Matching is exact and case-sensitive. For example, "original" becomes
         * SdkUnknown("original"), not Original.
         */
        public fun fromValue(value: String): TemplateStage = when (value) {
            "Original" -> Original
            "Processed" -> Processed
            else -> SdkUnknown(value)
        }

        public fun values(): List<TemplateStage> = values

        /**
         * Built on first use and then shared. It lists only the known stages and never includes
         * SdkUnknown.
         */
        private val values: List<TemplateStage> by lazy {
            listOf(
                Original,
                Processed
            )
        }
    }
}
