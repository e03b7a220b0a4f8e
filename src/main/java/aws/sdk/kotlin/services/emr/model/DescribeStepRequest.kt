/*
 * Names a step by its cluster id and step id, both nullable and set in the builder block; the
 * example's step-complete waiter block sets both.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * This input determines which step to describe.
 */
class DescribeStepRequest private constructor(builder: Builder) {
    val clusterId: String? = builder.clusterId
    val stepId: String? = builder.stepId

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeStepRequest = Builder().apply(block).build()
    }

    class Builder {
        var clusterId: String? = null
        var stepId: String? = null

        @PublishedApi
        internal fun build(): DescribeStepRequest = DescribeStepRequest(this)
    }
}
