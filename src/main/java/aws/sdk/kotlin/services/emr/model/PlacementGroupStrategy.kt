package aws.sdk.kotlin.services.emr.model

/**
 * The strategy of a placement group.
 * Each entry's name is its wire value, so toString() gives that value.
 */
enum class PlacementGroupStrategy {
    SPREAD, PARTITION, CLUSTER, NONE;

    companion object {
        /**
         * valueOf throws IllegalArgumentException on an unlisted strategy.
         */
        fun fromValue(value: String): PlacementGroupStrategy = valueOf(value)
    }
}
