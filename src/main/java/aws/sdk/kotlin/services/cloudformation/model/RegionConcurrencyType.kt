package aws.sdk.kotlin.services.cloudformation.model

public sealed class RegionConcurrencyType {
    public abstract val value: String

    public object Parallel : RegionConcurrencyType() {
        override val value: String
            get() = "PARALLEL"

        override fun toString(): String = "Parallel"
    }

    public object Sequential : RegionConcurrencyType() {
        override val value: String
            get() = "SEQUENTIAL"

        override fun toString(): String = "Sequential"
    }

    public data class SdkUnknown(override val value: String) : RegionConcurrencyType()

    public companion object {
        public fun fromValue(value: String): RegionConcurrencyType = when (value) {
            "PARALLEL" -> Parallel
            "SEQUENTIAL" -> Sequential
            else -> SdkUnknown(value)
        }

        public fun values(): List<RegionConcurrencyType> = values

        private val values: List<RegionConcurrencyType> by lazy {
            listOf(
                Parallel,
                Sequential
            )
        }
    }
}
