package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object RemoveAutoScalingPolicyProtocolConfig : (Config) -> Unit {
    override operator fun invoke(op: Config) {
        // X-Amz-Target begins with this shape name for the removal request.
        op.serviceShapeName = "ElasticMapReduce"
        // Content type becomes application/x-amz-json-1.1 from this version string.
        op.version = "1.1"
    }
}
