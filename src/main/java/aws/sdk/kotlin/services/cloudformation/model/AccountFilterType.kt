/*
 * Maps the four account filter strings to singleton objects and back, keeping any other string in
 * SdkUnknown so decoding does not fail on a value it does not know.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class AccountFilterType {
    public abstract val value: String

    public object Difference : AccountFilterType() {
        override val value: String
            get() = "DIFFERENCE"

        override fun toString(): String = "Difference"
    }

    public object Intersection : AccountFilterType() {
        override val value: String
            get() = "INTERSECTION"

        override fun toString(): String = "Intersection"
    }

    public object None : AccountFilterType() {
        override val value: String
            get() = "NONE"

        override fun toString(): String = "None"
    }

    public object Union : AccountFilterType() {
        override val value: String
            get() = "UNION"

        override fun toString(): String = "Union"
    }

    /**
     * A data class, so two SdkUnknown values holding the same string are equal; its toString is
     * the data class form, unlike the singletons.
     */
    public data class SdkUnknown(override val value: String) : AccountFilterType()

    public companion object {
        /**
         * Exact, case-sensitive match: "UNION" gives Union, while "union" gives
         * SdkUnknown("union").
         */
        public fun fromValue(value: String): AccountFilterType = when (value) {
            "DIFFERENCE" -> Difference
            "INTERSECTION" -> Intersection
            "NONE" -> None
            "UNION" -> Union
            else -> SdkUnknown(value)
        }

        public fun values(): List<AccountFilterType> = values

        /**
         * Built once on first use and lists only the known objects, never SdkUnknown.
         */
        private val values: List<AccountFilterType> by lazy {
            listOf(
                Difference,
                Intersection,
                None,
                Union
            )
        }
    }
}
