/*
 * Holds the cluster read from the Cluster field of a DescribeCluster answer. It stays null when
 * the answer lacks that field, and the example's !! then throws.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * This output contains the description of the cluster.
 */
class DescribeClusterResponse private constructor(builder: Builder) {
    val cluster: Cluster? = builder.cluster

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeClusterResponse = Builder().apply(block).build()
    }

    class Builder {
        var cluster: Cluster? = null

        @PublishedApi
        internal fun build(): DescribeClusterResponse = DescribeClusterResponse(this)
    }
}
