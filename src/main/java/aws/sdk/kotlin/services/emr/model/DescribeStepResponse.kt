/*
 * Holds the Step read from the Step field of a DescribeStep answer, or null if that field is
 * missing; the example reads step?.status?.state from it.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * This output contains the description of the cluster step.
 */
class DescribeStepResponse private constructor(builder: Builder) {
    val step: Step? = builder.step

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeStepResponse = Builder().apply(block).build()
    }

    class Builder {
        var step: Step? = null

        @PublishedApi
        internal fun build(): DescribeStepResponse = DescribeStepResponse(this)
    }
}
