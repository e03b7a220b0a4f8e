package aws.sdk.kotlin.services.emr.model

/**
 * The execution state of the cluster step.
 * Each entry's name is its wire value, so toString() gives that value.
 */
enum class StepState {
    PENDING, CANCEL_PENDING, RUNNING, COMPLETED, CANCELLED, FAILED, INTERRUPTED;

    companion object {
        /**
         * valueOf throws IllegalArgumentException on an unlisted step state.
         */
        fun fromValue(value: String): StepState = valueOf(value)
    }
}
