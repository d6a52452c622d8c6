/*
 * Maps the strings "FULL" and "PARTIAL" to two singleton objects and sends any other string to
 * SdkUnknown, which keeps the raw text. values() lists only the two known objects.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class ScanType {
    public abstract val value: String

    public object Full : ScanType() {
        override val value: String
            get() = "FULL"

        override fun toString(): String = "Full"
    }

    public object Partial : ScanType() {
        override val value: String
            get() = "PARTIAL"

        override fun toString(): String = "Partial"
    }

    public data class SdkUnknown(override val value: String) : ScanType()

    public companion object {
        /**
         * The match is case-sensitive, so "partial" becomes SdkUnknown("partial") rather than
         * Partial.
         */
        public fun fromValue(value: String): ScanType = when (value) {
            "FULL" -> Full
            "PARTIAL" -> Partial
            else -> SdkUnknown(value)
        }

        public fun values(): List<ScanType> = values

        /**
         * The list is built once, on the first call to values(), and holds Full and then Partial.
         */
        private val values: List<ScanType> by lazy {
            listOf(
                Full,
                Partial
            )
        }
    }
}
