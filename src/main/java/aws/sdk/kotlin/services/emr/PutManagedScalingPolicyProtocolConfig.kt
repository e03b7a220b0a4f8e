package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object PutManagedScalingPolicyProtocolConfig : (Config) -> Unit {
    override operator fun invoke(op: Config) {
        // Target header value is this shape name joined to the operation.
        op.serviceShapeName = "ElasticMapReduce"
        // Version 1.1 picks the JSON content type for this request.
        op.version = "1.1"
    }
}
