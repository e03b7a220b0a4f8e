package aws.sdk.kotlin.services.emr.model

/**
 * The way that individual instances are terminated when a scale-in activity occurs.
 * Each entry's name is its wire value, so toString() gives that value.
 */
enum class ScaleDownBehavior {
    TERMINATE_AT_INSTANCE_HOUR, TERMINATE_AT_TASK_COMPLETION;

    companion object {
        /**
         * valueOf throws IllegalArgumentException for an unlisted behavior.
         */
        fun fromValue(value: String): ScaleDownBehavior = valueOf(value)
    }
}
