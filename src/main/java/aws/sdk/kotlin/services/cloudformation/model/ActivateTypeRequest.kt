/*
 * Immutable set of ten optional inputs for activating a type, filled only through the Builder. The
 * companion invoke and copy both go through Builder and build, which calls the private
 * constructor; that constructor reads each builder field once, so later changes to the builder do
 * not reach a built instance. toString, hashCode and equals walk the same fields in the same
 * order, so a new field has to be added to each of them, to the Builder and to its copying
 * constructor.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ActivateTypeRequest private constructor(builder: Builder) {
    public val autoUpdate: Boolean? = builder.autoUpdate
    public val executionRoleArn: String? = builder.executionRoleArn
    public val loggingConfig: LoggingConfig? = builder.loggingConfig
    public val majorVersion: Long? = builder.majorVersion
    public val publicTypeArn: String? = builder.publicTypeArn
    public val publisherId: String? = builder.publisherId
    public val type: ThirdPartyType? = builder.type
    public val typeName: String? = builder.typeName
    public val typeNameAlias: String? = builder.typeNameAlias
    public val versionBump: VersionBump? = builder.versionBump

    public companion object {
        /**
         * No field is required here; every field the block does not set stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ActivateTypeRequest = Builder().apply(block).build()
    }

    /**
     * Fields are printed in declared order, each value as it is, including nulls.
     */
    override fun toString(): String = buildString {
        append("ActivateTypeRequest(")
        append("autoUpdate=$autoUpdate,")
        append("executionRoleArn=$executionRoleArn,")
        append("loggingConfig=$loggingConfig,")
        append("majorVersion=$majorVersion,")
        append("publicTypeArn=$publicTypeArn,")
        append("publisherId=$publisherId,")
        append("type=$type,")
        append("typeName=$typeName,")
        append("typeNameAlias=$typeNameAlias,")
        append("versionBump=$versionBump")
        append(")")
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null counting as 0, in Int
     * arithmetic that wraps; reordering these lines therefore changes the result for the same
     * values. With only autoUpdate set, its hash ends up multiplied by 31 nine times.
     */
    override fun hashCode(): Int {
        var result = autoUpdate?.hashCode() ?: 0
        result = 31 * result + (executionRoleArn?.hashCode() ?: 0)
        result = 31 * result + (loggingConfig?.hashCode() ?: 0)
        result = 31 * result + (majorVersion?.hashCode() ?: 0)
        result = 31 * result + (publicTypeArn?.hashCode() ?: 0)
        result = 31 * result + (publisherId?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (typeName?.hashCode() ?: 0)
        result = 31 * result + (typeNameAlias?.hashCode() ?: 0)
        result = 31 * result + (versionBump?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and other runtime classes are never equal; after this check the cast below cannot
        // fail.
        if (javaClass != other?.javaClass) return false

        other as ActivateTypeRequest

        if (autoUpdate != other.autoUpdate) return false
        if (executionRoleArn != other.executionRoleArn) return false
        if (loggingConfig != other.loggingConfig) return false
        if (majorVersion != other.majorVersion) return false
        if (publicTypeArn != other.publicTypeArn) return false
        if (publisherId != other.publisherId) return false
        if (type != other.type) return false
        if (typeName != other.typeName) return false
        if (typeNameAlias != other.typeNameAlias) return false
        if (versionBump != other.versionBump) return false

        return true
    }

    /**
     * Fields the block does not set keep this instance's values; the result is a separate object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ActivateTypeRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var autoUpdate: Boolean? = null
        public var executionRoleArn: String? = null
        public var loggingConfig: LoggingConfig? = null
        public var majorVersion: Long? = null
        public var publicTypeArn: String? = null
        public var publisherId: String? = null
        public var type: ThirdPartyType? = null
        public var typeName: String? = null
        public var typeNameAlias: String? = null
        public var versionBump: VersionBump? = null

        @PublishedApi
        internal constructor()

        // Copies each field reference from an existing request; copy starts from this constructor.
        @PublishedApi
        internal constructor(x: ActivateTypeRequest) : this() {
            this.autoUpdate = x.autoUpdate
            this.executionRoleArn = x.executionRoleArn
            this.loggingConfig = x.loggingConfig
            this.majorVersion = x.majorVersion
            this.publicTypeArn = x.publicTypeArn
            this.publisherId = x.publisherId
            this.type = x.type
            this.typeName = x.typeName
            this.typeNameAlias = x.typeNameAlias
            this.versionBump = x.versionBump
        }

        @PublishedApi
        internal fun build(): ActivateTypeRequest = ActivateTypeRequest(this)

        // Builds the nested LoggingConfig from its own builder block and replaces any value set
        // earlier.
        public fun loggingConfig(block: LoggingConfig.Builder.() -> kotlin.Unit) {
            this.loggingConfig = LoggingConfig.invoke(block)
        }

        // Returns this builder unchanged; no field is adjusted.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
