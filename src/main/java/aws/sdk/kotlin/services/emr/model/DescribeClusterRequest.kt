/*
 * Carries the single cluster id for DescribeCluster. The serializer writes it as ClusterId and
 * leaves it out when null, so a request built with an empty block sends no ClusterId.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * This input determines which cluster to describe.
 */
class DescribeClusterRequest private constructor(builder: Builder) {
    val clusterId: String? = builder.clusterId

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeClusterRequest = Builder().apply(block).build()
    }

    class Builder {
        var clusterId: String? = null

        @PublishedApi
        internal fun build(): DescribeClusterRequest = DescribeClusterRequest(this)
    }
}
