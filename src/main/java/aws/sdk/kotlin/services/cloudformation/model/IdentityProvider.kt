/*
 * Types identity provider names, AWS_Marketplace, Bitbucket and GitHub, as singletons, and
 * converts incoming strings through fromValue, wrapping any unlisted one in SdkUnknown.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class IdentityProvider {
    public abstract val value: String

    public object AwsMarketplace : IdentityProvider() {
        /**
         * The wire string mixes case and an underscore, so only the exact text AWS_Marketplace
         * maps to AwsMarketplace, and toString shows AwsMarketplace instead.
         */
        override val value: String
            get() = "AWS_Marketplace"

        override fun toString(): String = "AwsMarketplace"
    }

    public object Bitbucket : IdentityProvider() {
        override val value: String
            get() = "Bitbucket"

        override fun toString(): String = "Bitbucket"
    }

    public object GitHub : IdentityProvider() {
        override val value: String
            get() = "GitHub"

        override fun toString(): String = "GitHub"
    }

    public data class SdkUnknown(override val value: String) : IdentityProvider()

    public companion object {
        /**
         * Case-sensitive: "github" is not GitHub and becomes SdkUnknown("github").
         */
        public fun fromValue(value: String): IdentityProvider = when (value) {
            "AWS_Marketplace" -> AwsMarketplace
            "Bitbucket" -> Bitbucket
            "GitHub" -> GitHub
            else -> SdkUnknown(value)
        }

        public fun values(): List<IdentityProvider> = values

        private val values: List<IdentityProvider> by lazy {
            listOf(
                AwsMarketplace,
                Bitbucket,
                GitHub
            )
        }
    }
}
