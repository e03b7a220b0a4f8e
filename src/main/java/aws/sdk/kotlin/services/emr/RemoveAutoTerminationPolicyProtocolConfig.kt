package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object RemoveAutoTerminationPolicyProtocolConfig : (Config) -> Unit {
    override operator fun invoke(op: Config) {
        // Shape name forms the prefix of the X-Amz-Target routing header.
        op.serviceShapeName = "ElasticMapReduce"
        // Version string drives the JSON content type header of the request.
        op.version = "1.1"
    }
}
