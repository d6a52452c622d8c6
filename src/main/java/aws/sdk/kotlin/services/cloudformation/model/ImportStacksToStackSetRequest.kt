/*
 * An immutable request carrying a stack set name, stack identifiers both as a list and as a URL
 * string, organizational unit ids, an operationId, a callAs value and nested
 * StackSetOperationPreferences. Builder collects these fields, including a nested builder call for
 * the preferences, and build copies each into a read-only property. No field is required or
 * checked here, so any combination, including none, builds.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ImportStacksToStackSetRequest private constructor(builder: Builder) {
    public val callAs: CallAs? = builder.callAs
    public val operationId: String? = builder.operationId
    public val operationPreferences: StackSetOperationPreferences? = builder.operationPreferences
    /**
     * List properties keep the reference passed to the builder, and equality compares their
     * elements in order.
     */
    public val organizationalUnitIds: List<String>? = builder.organizationalUnitIds
    public val stackIds: List<String>? = builder.stackIds
    public val stackIdsUrl: String? = builder.stackIdsUrl
    public val stackSetName: String? = builder.stackSetName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ImportStacksToStackSetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ImportStacksToStackSetRequest(")
        append("callAs=$callAs,")
        append("operationId=$operationId,")
        append("operationPreferences=$operationPreferences,")
        append("organizationalUnitIds=$organizationalUnitIds,")
        append("stackIds=$stackIds,")
        append("stackIdsUrl=$stackIdsUrl,")
        append("stackSetName=$stackSetName")
        append(")")
    }

    override fun hashCode(): Int {
        // A seven-field fold of 31 * result + hash with null as 0; the nested operationPreferences
        // contributes through its own hashCode.
        var result = callAs?.hashCode() ?: 0
        result = 31 * result + (operationId?.hashCode() ?: 0)
        result = 31 * result + (operationPreferences?.hashCode() ?: 0)
        result = 31 * result + (organizationalUnitIds?.hashCode() ?: 0)
        result = 31 * result + (stackIds?.hashCode() ?: 0)
        result = 31 * result + (stackIdsUrl?.hashCode() ?: 0)
        result = 31 * result + (stackSetName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImportStacksToStackSetRequest

        if (callAs != other.callAs) return false
        if (operationId != other.operationId) return false
        // Delegates to StackSetOperationPreferences equality, so two requests are equal only when
        // the nested preferences are equal by that type's own rule.
        if (operationPreferences != other.operationPreferences) return false
        if (organizationalUnitIds != other.organizationalUnitIds) return false
        if (stackIds != other.stackIds) return false
        if (stackIdsUrl != other.stackIdsUrl) return false
        if (stackSetName != other.stackSetName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ImportStacksToStackSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var callAs: CallAs? = null
        public var operationId: String? = null
        public var operationPreferences: StackSetOperationPreferences? = null
        public var organizationalUnitIds: List<String>? = null
        public var stackIds: List<String>? = null
        public var stackIdsUrl: String? = null
        public var stackSetName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ImportStacksToStackSetRequest) : this() {
            // copy starts from every field of the source, so copy { stackSetName = "other" } keeps
            // the same stack lists and preferences.
            this.callAs = x.callAs
            this.operationId = x.operationId
            this.operationPreferences = x.operationPreferences
            this.organizationalUnitIds = x.organizationalUnitIds
            this.stackIds = x.stackIds
            this.stackIdsUrl = x.stackIdsUrl
            this.stackSetName = x.stackSetName
        }

        @PublishedApi
        internal fun build(): ImportStacksToStackSetRequest = ImportStacksToStackSetRequest(this)

        // Builds a fresh StackSetOperationPreferences from the block and replaces any earlier
        // value. Calling it twice does not merge settings; only the second block's fields remain.
        public fun operationPreferences(block: StackSetOperationPreferences.Builder.() -> kotlin.Unit) {
            this.operationPreferences = StackSetOperationPreferences.invoke(block)
        }

        // Returns the same builder and changes no field.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
