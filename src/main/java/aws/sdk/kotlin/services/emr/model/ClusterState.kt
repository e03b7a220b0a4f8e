package aws.sdk.kotlin.services.emr.model

/**
 * The current state of the cluster.
 * Each entry's name is its wire value, so toString() gives that value.
 */
enum class ClusterState {
    STARTING, BOOTSTRAPPING, RUNNING, WAITING, TERMINATING, TERMINATED, TERMINATED_WITH_ERRORS;

    companion object {
        /**
         * valueOf throws IllegalArgumentException on a wire value not listed here.
         */
        fun fromValue(value: String): ClusterState = valueOf(value)
    }
}
