// Stand-in for the runtime package aws.smithy.kotlin.runtime.time, which can't be had here: a point in time as ISO 8601 text.
package aws.smithy.kotlin.runtime.time

import java.time.OffsetDateTime

public enum class TimestampFormat { ISO_8601 }

public data class Instant(private val value: java.time.Instant) : Comparable<Instant> {
    override fun compareTo(other: Instant): Int = value.compareTo(other.value)

    /** ISO 8601 in UTC, e.g. 2024-05-01T12:30:00Z. */
    override fun toString(): String = value.toString()

    public companion object {
        /** Accepts a UTC `Z` or a numeric offset, with or without fractional seconds. */
        public fun fromIso8601(ts: String): Instant = Instant(OffsetDateTime.parse(ts).toInstant())
    }
}
