/*
 * Summarizes one resource scan: its ID, status and status reason, scan type and filters, start and
 * end times, and percentage completed, all optional. As with the other models, a Builder collects
 * values from a caller lambda, either empty or seeded from an existing summary by copy. build
 * passes it to the private constructor, which reads each of the eight fields once into read-only
 * properties. equals and hashCode visit the same eight fields in the same order, so equal
 * summaries always have equal hashes.
 */
package aws.sdk.kotlin.services.cloudformation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ResourceScanSummary private constructor(builder: Builder) {
    public val endTime: Instant? = builder.endTime
    /**
     * A nullable Double with no range check in this class; build accepts whatever value the
     * builder holds.
     */
    public val percentageCompleted: Double? = builder.percentageCompleted
    public val resourceScanId: String? = builder.resourceScanId
    /**
     * Compared element by element in list order, using each ScanFilter's own equals.
     */
    public val scanFilters: List<ScanFilter>? = builder.scanFilters
    public val scanType: ScanType? = builder.scanType
    public val startTime: Instant? = builder.startTime
    /**
     * May hold an SdkUnknown wrapping a status string outside the four known ones.
     */
    public val status: ResourceScanStatus? = builder.status
    public val statusReason: String? = builder.statusReason

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceScanSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceScanSummary(")
        append("endTime=$endTime,")
        append("percentageCompleted=$percentageCompleted,")
        append("resourceScanId=$resourceScanId,")
        append("scanFilters=$scanFilters,")
        append("scanType=$scanType,")
        append("startTime=$startTime,")
        append("status=$status,")
        append("statusReason=$statusReason")
        append(")")
    }

    override fun hashCode(): Int {
        // endTime seeds the hash. Each of the seven later fields multiplies by 31 and adds its
        // hash or 0, so two summaries differing only in statusReason usually hash differently.
        var result = endTime?.hashCode() ?: 0
        result = 31 * result + (percentageCompleted?.hashCode() ?: 0)
        result = 31 * result + (resourceScanId?.hashCode() ?: 0)
        result = 31 * result + (scanFilters?.hashCode() ?: 0)
        result = 31 * result + (scanType?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResourceScanSummary

        if (endTime != other.endTime) return false
        if (percentageCompleted != other.percentageCompleted) return false
        if (resourceScanId != other.resourceScanId) return false
        if (scanFilters != other.scanFilters) return false
        if (scanType != other.scanType) return false
        if (startTime != other.startTime) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceScanSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var endTime: Instant? = null
        public var percentageCompleted: Double? = null
        public var resourceScanId: String? = null
        public var scanFilters: List<ScanFilter>? = null
        public var scanType: ScanType? = null
        public var startTime: Instant? = null
        public var status: ResourceScanStatus? = null
        public var statusReason: String? = null

        @PublishedApi
        internal constructor()

        // Copies every field reference, so copy { status = ResourceScanStatus.Failed } keeps all
        // other fields from the source summary.
        @PublishedApi
        internal constructor(x: ResourceScanSummary) : this() {
            this.endTime = x.endTime
            this.percentageCompleted = x.percentageCompleted
            this.resourceScanId = x.resourceScanId
            this.scanFilters = x.scanFilters
            this.scanType = x.scanType
            this.startTime = x.startTime
            this.status = x.status
            this.statusReason = x.statusReason
        }

        @PublishedApi
        internal fun build(): ResourceScanSummary = ResourceScanSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
