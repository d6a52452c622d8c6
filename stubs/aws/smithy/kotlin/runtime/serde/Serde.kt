// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde, which can't be had here: descriptors, the serializer
// interfaces and the text parsers that serde/ calls.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

public interface FieldTrait

/**
 * This stub's SerialKind lacks kinds that the library's SerialKind has, such as Double, Float,
 * Blob and Document.
 */
public sealed class SerialKind {
    public object Boolean : SerialKind()
    public object Enum : SerialKind()
    public object Integer : SerialKind()
    public object List : SerialKind()
    public object Long : SerialKind()
    public object Map : SerialKind()
    public object String : SerialKind()
    public object Struct : SerialKind()
    public object Timestamp : SerialKind()
}

public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: Set<FieldTrait> = traits.toSet()

    /** The field's place in its object descriptor, given when the descriptor is built. */
    public var index: Int = 0
        internal set

    public inline fun <reified T : FieldTrait> findTrait(): T? = traits.filterIsInstance<T>().firstOrNull()
}

public class SdkObjectDescriptor private constructor(builder: Builder) {
    public val traits: Set<FieldTrait> = builder.traits.toSet()
    public val fields: List<SdkFieldDescriptor> = builder.fields.toList()

    public inline fun <reified T : FieldTrait> findTraits(): List<T> = traits.filterIsInstance<T>()

    public class Builder {
        internal val traits = mutableListOf<FieldTrait>()
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun trait(trait: FieldTrait) {
            traits += trait
        }

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields += field
        }
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block))
    }
}

public fun interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

public interface Serializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

/**
 * Fields here take only String, Int, Long, Boolean and SdkSerializable values. The library's
 * StructSerializer also takes doubles, floats and timestamps, among others.
 */
public interface StructSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: Long)
    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    public fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
    public fun endStruct()
}

/**
 * Lists here take only strings and nested serializables, unlike the library's ListSerializer,
 * which also takes numbers, booleans and timestamps.
 */
public interface ListSerializer {
    public fun serializeString(value: String)
    public fun serializeSdkSerializable(value: SdkSerializable)
}

public interface MapSerializer {
    public fun entry(key: String, value: String?)
}

public fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

/** Writes a nested structure through its document serializer. */
public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    field(descriptor, asSdkSerializable(value, serializeFn))
}

public fun <T> asSdkSerializable(value: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable =
    SdkSerializable { serializer -> serializeFn(serializer, value) }

@JvmName("asSdkSerializableOf")
public fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable =
    asSdkSerializable(this, serializeFn)

public class DeserializationException : RuntimeException {
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}

/** The value, or a DeserializationException with the given message and the failure as cause. */
public inline fun <T> Result<T>.getOrDeserializeErr(errorMessage: () -> String): T =
    getOrElse { throw DeserializationException(errorMessage(), it) }

public inline fun <T> Result<String>.parse(transform: (String) -> T): Result<T> = mapCatching(transform)

public fun parseBoolean(value: Result<String>): Result<Boolean> = value.mapCatching {
    when (it) {
        "true" -> true
        "false" -> false
        else -> throw DeserializationException("not a boolean: $it")
    }
}

public fun parseInt(value: Result<String>): Result<Int> = value.mapCatching { it.toInt() }

/**
 * Only ISO-8601 is parsed here. The library also parses epoch seconds and RFC 5322 dates.
 */
public fun parseTimestamp(value: Result<String>, format: TimestampFormat): Result<Instant> = value.mapCatching {
    when (format) {
        TimestampFormat.ISO_8601 -> Instant.fromIso8601(it)
    }
}

@JvmName("parseBooleanOf")
public fun Result<String>.parseBoolean(): Result<Boolean> = parseBoolean(this)

@JvmName("parseIntOf")
public fun Result<String>.parseInt(): Result<Int> = parseInt(this)

@JvmName("parseTimestampOf")
public fun Result<String>.parseTimestamp(format: TimestampFormat): Result<Instant> = parseTimestamp(this, format)
