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
}
