/*
 * Describes one step by its id, its name and a nested StepStatus, all nullable. Read the step's
 * state as status?.state, since either the status or its state may be missing.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * This represents a step in a cluster.
 */
class Step private constructor(builder: Builder) {
    val id: String? = builder.id
    val name: String? = builder.name
    val status: StepStatus? = builder.status

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Step = Builder().apply(block).build()
    }

    class Builder {
        var id: String? = null
        var name: String? = null
        var status: StepStatus? = null

        @PublishedApi
        internal fun build(): Step = Step(this)
    }
}
