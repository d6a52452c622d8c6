/*
 * Groups four nullable deployment target settings into an immutable value built through the DSL
 * Builder: a filter type, an account list, an accounts URL and organizational unit IDs.
 * CreateStackInstancesRequest embeds it through its deploymentTargets block setter, which calls
 * invoke here. equals and hashCode cover all four fields.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeploymentTargets private constructor(builder: Builder) {
    public val accountFilterType: AccountFilterType? = builder.accountFilterType
    /**
     * Both lists are held by reference from the builder and are compared in order by equals.
     */
    public val accounts: List<String>? = builder.accounts
    public val accountsUrl: String? = builder.accountsUrl
    public val organizationalUnitIds: List<String>? = builder.organizationalUnitIds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeploymentTargets = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeploymentTargets(")
        append("accountFilterType=$accountFilterType,")
        append("accounts=$accounts,")
        append("accountsUrl=$accountsUrl,")
        append("organizationalUnitIds=$organizationalUnitIds")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the four fields with multiplier 31. If only organizationalUnitIds is set, to a
        // list with hash h, the result is h. If only accountFilterType is set, the result is its
        // hash times 31^3.
        var result = accountFilterType?.hashCode() ?: 0
        result = 31 * result + (accounts?.hashCode() ?: 0)
        result = 31 * result + (accountsUrl?.hashCode() ?: 0)
        result = 31 * result + (organizationalUnitIds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeploymentTargets

        if (accountFilterType != other.accountFilterType) return false
        if (accounts != other.accounts) return false
        if (accountsUrl != other.accountsUrl) return false
        if (organizationalUnitIds != other.organizationalUnitIds) return false

        return true
    }

    /**
     * Lets a caller set one target field, such as accountsUrl, while keeping the other three from
     * this object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeploymentTargets = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountFilterType: AccountFilterType? = null
        public var accounts: List<String>? = null
        public var accountsUrl: String? = null
        public var organizationalUnitIds: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeploymentTargets) : this() {
            this.accountFilterType = x.accountFilterType
            this.accounts = x.accounts
            this.accountsUrl = x.accountsUrl
            this.organizationalUnitIds = x.organizationalUnitIds
        }

        @PublishedApi
        internal fun build(): DeploymentTargets = DeploymentTargets(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
