// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde.formurl, which can't be had here: the awsQuery form body writer.
package aws.smithy.kotlin.runtime.serde.formurl

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer

/** The form key of a field, or the name of a shape. */
public data class FormUrlSerialName(val name: String) : FieldTrait

/** A fixed key-value pair written at the head of the body, such as Action and Version. */
public data class QueryLiteral(val key: String, val value: String) : FieldTrait

/**
 * Writes `key=value` pairs joined with `&`, keys and values percent-encoded. A nested structure's
 * keys take the prefix `Name.`, list items `Name.member.N`, map entries `Name.entry.N.key` and
 * `Name.entry.N.value` (N from 1); an empty list is written `Name=`.
 */
public class FormUrlSerializer private constructor(
    private val pairs: MutableList<Pair<String, String>>,
    private val prefix: String,
) : Serializer {
    public constructor() : this(mutableListOf(), "")

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        descriptor.findTraits<QueryLiteral>().forEach { pairs += (prefix + it.key) to it.value }
        return Struct()
    }

    public fun toByteArray(): ByteArray =
        pairs.joinToString("&") { (key, value) -> "${encode(key)}=${encode(value)}" }.encodeToByteArray()

    private fun key(descriptor: SdkFieldDescriptor): String =
        prefix + (descriptor.findTrait<FormUrlSerialName>()?.name ?: error("field has no FormUrlSerialName"))

    private inner class Struct : StructSerializer {
        override fun field(descriptor: SdkFieldDescriptor, value: String) {
            pairs += key(descriptor) to value
        }

        override fun field(descriptor: SdkFieldDescriptor, value: Int) = field(descriptor, value.toString())
        override fun field(descriptor: SdkFieldDescriptor, value: Long) = field(descriptor, value.toString())
        override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = field(descriptor, value.toString())

        override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
            value.serialize(FormUrlSerializer(pairs, key(descriptor) + "."))
        }

        override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
            val name = key(descriptor)
            var count = 0
            object : ListSerializer {
                override fun serializeString(value: String) {
                    pairs += "$name.member.${++count}" to value
                }

                override fun serializeSdkSerializable(value: SdkSerializable) {
                    value.serialize(FormUrlSerializer(pairs, "$name.member.${++count}."))
                }
            }.block()
            if (count == 0) pairs += name to ""
        }

        override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
            val name = key(descriptor)
            var count = 0
            object : MapSerializer {
                override fun entry(key: String, value: String?) {
                    count++
                    pairs += "$name.entry.$count.key" to key
                    if (value != null) pairs += "$name.entry.$count.value" to value
                }
            }.block()
        }

        override fun endStruct() {}
    }

    private companion object {
        private const val UNRESERVED = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_.~"

        fun encode(text: String): String = buildString {
            for (byte in text.encodeToByteArray()) {
                val c = (byte.toInt() and 0xff).toChar()
                if (c in UNRESERVED) append(c) else append('%').append("%02X".format(byte.toInt() and 0xff))
            }
        }
    }
}
