package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.services.emr.model.DescribeClusterRequest
import aws.sdk.kotlin.services.emr.model.DescribeClusterResponse
import aws.sdk.kotlin.services.emr.model.DescribeStepRequest
import aws.sdk.kotlin.services.emr.model.DescribeStepResponse

/**
 * A client for the EMR service.
 */
interface EmrClient {
    /**
     * Provides cluster-level details including status, hardware and software configuration, VPC
     * settings, and so on.
     */
    suspend fun describeCluster(input: DescribeClusterRequest): DescribeClusterResponse

    /**
     * Provides more detail about the cluster step.
     */
    suspend fun describeStep(input: DescribeStepRequest): DescribeStepResponse

    /**
     * This invoke lets callers write EmrClient { endpointUrl = ... }.
     */
    companion object {
        /** A client that sends its requests to the endpoint that [block] sets. */
        operator fun invoke(block: Config.Builder.() -> Unit): EmrClient = DefaultEmrClient(Config.Builder().apply(block).build())
    }

    /**
     * The constructor is private, so a Config only comes from Builder.build, which copies
     * endpointUrl once.
     */
    class Config private constructor(builder: Builder) {
        /** The URL of the EMR service that every request is posted to. */
        val endpointUrl: String = builder.endpointUrl

        class Builder {
            /**
             * If the block never sets this, build throws UninitializedPropertyAccessException when
             * the client is created.
             */
            lateinit var endpointUrl: String

            @PublishedApi
            internal fun build(): Config = Config(this)
        }
    }
}
