package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * The details of the instance group instances.
 */
class InstanceGroupDetail private constructor(builder: Builder) {
    /**
     * The bid price for each EC2 Spot Instance type as defined by `InstanceType`.
     */
    val bidPrice: String? = builder.bidPrice

    /**
     * The date/time the instance group was created.
     */
    val creationDateTime: Instant? = builder.creationDateTime

    /**
     * The ID of an Amazon Machine Image (AMI) to use for the instances in this instance group.
     */
    val customAmiId: String? = builder.customAmiId

    /**
     * The date/time the instance group was terminated.
     */
    val endDateTime: Instant? = builder.endDateTime

    /**
     * The identifier of the instance group.
     */
    val instanceGroupId: String? = builder.instanceGroupId

    /**
     * The number of instances that have been requested for this instance group.
     */
    val instanceRequestCount: Int? = builder.instanceRequestCount

    /**
     * The instance group role in the cluster.
     */
    val instanceRole: InstanceRoleType? = builder.instanceRole

    /**
     * The number of instances currently running in this instance group.
     */
    val instanceRunningCount: Int? = builder.instanceRunningCount

    /**
     * The name of the EC2 instance type for every instance in the instance group.
     */
    val instanceType: String? = builder.instanceType

    /**
     * The status change reason message.
     */
    val lastStateChangeReason: String? = builder.lastStateChangeReason

    /**
     * The marketplace to provision instances for this group.
     */
    val market: MarketType? = builder.market

    /**
     * The name of the instance group.
     */
    val name: String? = builder.name

    /**
     * The date/time the instance group was available to the cluster.
     */
    val readyDateTime: Instant? = builder.readyDateTime

    /**
     * The date/time the instance group was started.
     */
    val startDateTime: Instant? = builder.startDateTime

    /**
     * The current state of the instance group.
     */
    val state: InstanceGroupState? = builder.state

    companion object {
        /**
         * Allows `InstanceGroupDetail { ... }` construction; with the class constructor private,
         * instances are built only through a Builder.
         */
        operator fun invoke(block: Builder.() -> Unit): InstanceGroupDetail = Builder().apply(block).build()
    }

    /**
     * Lists every field, including null ones, in declaration order; only the last entry closes the
     * parenthesis instead of ending with a comma.
     */
    override fun toString(): String = buildString {
        append("InstanceGroupDetail(")
        append("bidPrice=$bidPrice,")
        append("creationDateTime=$creationDateTime,")
        append("customAmiId=$customAmiId,")
        append("endDateTime=$endDateTime,")
        append("instanceGroupId=$instanceGroupId,")
        append("instanceRequestCount=$instanceRequestCount,")
        append("instanceRole=$instanceRole,")
        append("instanceRunningCount=$instanceRunningCount,")
        append("instanceType=$instanceType,")
        append("lastStateChangeReason=$lastStateChangeReason,")
        append("market=$market,")
        append("name=$name,")
        append("readyDateTime=$readyDateTime,")
        append("startDateTime=$startDateTime,")
        append("state=$state)")
    }

    /**
     * Must hash exactly the fields equals compares, or equal objects could land in different hash
     * buckets. A null field adds 0: Kotlin's Any?.hashCode() returns 0 for null, and the Int and
     * enum-typed fields use an explicit 0 fallback. With every field null the result is 0.
     */
    override fun hashCode(): Int {
        var result = bidPrice.hashCode()
        result = 31 * result + (creationDateTime.hashCode())
        result = 31 * result + (customAmiId.hashCode())
        result = 31 * result + (endDateTime.hashCode())
        result = 31 * result + (instanceGroupId.hashCode())
        result = 31 * result + (instanceRequestCount ?: 0)
        result = 31 * result + (instanceRole?.hashCode() ?: 0)
        result = 31 * result + (instanceRunningCount ?: 0)
        result = 31 * result + (instanceType.hashCode())
        result = 31 * result + (lastStateChangeReason.hashCode())
        result = 31 * result + (market?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (readyDateTime.hashCode())
        result = 31 * result + (startDateTime.hashCode())
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using `is`, so an instance never equals an
        // object of any other class.
        if (other == null || this::class != other::class) return false

        // The class check above guarantees this cast succeeds.
        other as InstanceGroupDetail

        if (bidPrice != other.bidPrice) return false
        if (creationDateTime != other.creationDateTime) return false
        if (customAmiId != other.customAmiId) return false
        if (endDateTime != other.endDateTime) return false
        if (instanceGroupId != other.instanceGroupId) return false
        if (instanceRequestCount != other.instanceRequestCount) return false
        if (instanceRole != other.instanceRole) return false
        if (instanceRunningCount != other.instanceRunningCount) return false
        if (instanceType != other.instanceType) return false
        if (lastStateChangeReason != other.lastStateChangeReason) return false
        if (market != other.market) return false
        if (name != other.name) return false
        if (readyDateTime != other.readyDateTime) return false
        if (startDateTime != other.startDateTime) return false
        if (state != other.state) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): InstanceGroupDetail = Builder(this).apply(block).build()

    class Builder {
        /**
         * The bid price for each EC2 Spot Instance type as defined by `InstanceType`.
         */
        var bidPrice: String? = null

        /**
         * The date/time the instance group was created.
         */
        var creationDateTime: Instant? = null

        /**
         * The ID of an Amazon Machine Image (AMI) to use for the instances in this instance group.
         */
        var customAmiId: String? = null

        /**
         * The date/time the instance group was terminated.
         */
        var endDateTime: Instant? = null

        /**
         * The identifier of the instance group.
         */
        var instanceGroupId: String? = null

        /**
         * The number of instances that have been requested for this instance group.
         */
        var instanceRequestCount: Int? = null

        /**
         * The instance group role in the cluster.
         */
        var instanceRole: InstanceRoleType? = null

        /**
         * The number of instances currently running in this instance group.
         */
        var instanceRunningCount: Int? = null

        /**
         * The name of the EC2 instance type for every instance in the instance group.
         */
        var instanceType: String? = null

        /**
         * The status change reason message.
         */
        var lastStateChangeReason: String? = null

        /**
         * The marketplace to provision instances for this group.
         */
        var market: MarketType? = null

        /**
         * The name of the instance group.
         */
        var name: String? = null

        /**
         * The date/time the instance group was available to the cluster.
         */
        var readyDateTime: Instant? = null

        /**
         * The date/time the instance group was started.
         */
        var startDateTime: Instant? = null

        /**
         * The current state of the instance group.
         */
        var state: InstanceGroupState? = null

        // Needed explicitly: once a secondary constructor exists, Kotlin generates no default
        // no-argument constructor, and the companion invoke relies on this one.
        constructor()

        @PublishedApi
        internal constructor(x: InstanceGroupDetail) : this() {
            this.bidPrice = x.bidPrice
            this.creationDateTime = x.creationDateTime
            this.customAmiId = x.customAmiId
            this.endDateTime = x.endDateTime
            this.instanceGroupId = x.instanceGroupId
            this.instanceRequestCount = x.instanceRequestCount
            this.instanceRole = x.instanceRole
            this.instanceRunningCount = x.instanceRunningCount
            this.instanceType = x.instanceType
            this.lastStateChangeReason = x.lastStateChangeReason
            this.market = x.market
            this.name = x.name
            this.readyDateTime = x.readyDateTime
            this.startDateTime = x.startDateTime
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): InstanceGroupDetail = InstanceGroupDetail(this)
    }
}
