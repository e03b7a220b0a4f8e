package aws.sdk.kotlin.services.emr.model

/**
 * The role of an instance group or fleet in the cluster.
 * Each entry's name is its wire value, so toString() gives that value.
 */
enum class InstanceRoleType {
    MASTER, CORE, TASK;

    companion object {
        /**
         * valueOf throws IllegalArgumentException for a role not listed.
         */
        fun fromValue(value: String): InstanceRoleType = valueOf(value)
    }
}
