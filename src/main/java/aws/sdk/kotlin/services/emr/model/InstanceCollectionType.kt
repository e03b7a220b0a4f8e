package aws.sdk.kotlin.services.emr.model

/**
 * Whether the cluster uses instance fleets or instance groups.
 * Each entry's name is its wire value, so toString() gives that value.
 */
enum class InstanceCollectionType {
    INSTANCE_FLEET, INSTANCE_GROUP;

    companion object {
        /**
         * valueOf throws IllegalArgumentException for any other wire value.
         */
        fun fromValue(value: String): InstanceCollectionType = valueOf(value)
    }
}
