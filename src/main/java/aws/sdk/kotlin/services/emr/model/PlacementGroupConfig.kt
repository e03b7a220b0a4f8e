/*
 * Pairs an instance role with a placement strategy, both nullable enum entries set through the
 * builder block; a Cluster keeps a list of these in placementGroups.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * Placement group configuration for a cluster.
 */
class PlacementGroupConfig private constructor(builder: Builder) {
    val instanceRole: InstanceRoleType? = builder.instanceRole
    val placementStrategy: PlacementGroupStrategy? = builder.placementStrategy

    companion object {
        operator fun invoke(block: Builder.() -> Unit): PlacementGroupConfig = Builder().apply(block).build()
    }

    class Builder {
        var instanceRole: InstanceRoleType? = null
        var placementStrategy: PlacementGroupStrategy? = null

        @PublishedApi
        internal fun build(): PlacementGroupConfig = PlacementGroupConfig(this)
    }
}
