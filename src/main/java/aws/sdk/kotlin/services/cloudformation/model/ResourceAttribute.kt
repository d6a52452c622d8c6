/*
 * Enumerates the seven resource attribute names, from CreationPolicy through UpdateReplacePolicy,
 * as singletons that use the same text for value and toString. fromValue turns a received string
 * into the matching object, or into an SdkUnknown holding that string. values() returns the known
 * objects in declaration order, and ResourceChange uses this type as the element type of its scope
 * list.
 */
package aws.sdk.kotlin.services.cloudformation.model

public sealed class ResourceAttribute {
    public abstract val value: String

    public object CreationPolicy : ResourceAttribute() {
        override val value: String
            get() = "CreationPolicy"

        override fun toString(): String = "CreationPolicy"
    }

    public object DeletionPolicy : ResourceAttribute() {
        override val value: String
            get() = "DeletionPolicy"

        override fun toString(): String = "DeletionPolicy"
    }

    public object Metadata : ResourceAttribute() {
        override val value: String
            get() = "Metadata"

        override fun toString(): String = "Metadata"
    }

    public object Properties : ResourceAttribute() {
        override val value: String
            get() = "Properties"

        override fun toString(): String = "Properties"
    }

    public object Tags : ResourceAttribute() {
        override val value: String
            get() = "Tags"

        override fun toString(): String = "Tags"
    }

    public object UpdatePolicy : ResourceAttribute() {
        override val value: String
            get() = "UpdatePolicy"

        override fun toString(): String = "UpdatePolicy"
    }

    public object UpdateReplacePolicy : ResourceAttribute() {
        override val value: String
            get() = "UpdateReplacePolicy"

        override fun toString(): String = "UpdateReplacePolicy"
    }

    /**
     * Keeps strings that match none of the seven names. Its value returns the string as received,
     * so writing it back out loses nothing.
     */
    public data class SdkUnknown(override val value: String) : ResourceAttribute()

    public companion object {
        /**
         * Seven exact branches; for example, "Tags" yields the Tags object, while "tags" yields
         * SdkUnknown("tags").
         */
        public fun fromValue(value: String): ResourceAttribute = when (value) {
            "CreationPolicy" -> CreationPolicy
            "DeletionPolicy" -> DeletionPolicy
            "Metadata" -> Metadata
            "Properties" -> Properties
            "Tags" -> Tags
            "UpdatePolicy" -> UpdatePolicy
            "UpdateReplacePolicy" -> UpdateReplacePolicy
            else -> SdkUnknown(value)
        }

        public fun values(): List<ResourceAttribute> = values

        /**
         * Holds the seven known objects in the same order as fromValue's branches and is created
         * on the first use of values().
         */
        private val values: List<ResourceAttribute> by lazy {
            listOf(
                CreationPolicy,
                DeletionPolicy,
                Metadata,
                Properties,
                Tags,
                UpdatePolicy,
                UpdateReplacePolicy
            )
        }
    }
}
