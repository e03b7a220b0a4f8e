/*
 * Wraps the cluster's state as a nullable ClusterState, set through the builder block; the example
 * prints status?.state after each cluster waiter.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The detailed status of the cluster.
 */
class ClusterStatus private constructor(builder: Builder) {
    val state: ClusterState? = builder.state

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ClusterStatus = Builder().apply(block).build()
    }

    class Builder {
        var state: ClusterState? = null

        @PublishedApi
        internal fun build(): ClusterStatus = ClusterStatus(this)
    }
}
