/*
 * Wraps a step's StepState, which is nullable and set through the builder block; the example
 * prints it after the step-complete waiter returns.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The execution status details of the cluster step.
 */
class StepStatus private constructor(builder: Builder) {
    val state: StepState? = builder.state

    companion object {
        operator fun invoke(block: Builder.() -> Unit): StepStatus = Builder().apply(block).build()
    }

    class Builder {
        var state: StepState? = null

        @PublishedApi
        internal fun build(): StepStatus = StepStatus(this)
    }
}
