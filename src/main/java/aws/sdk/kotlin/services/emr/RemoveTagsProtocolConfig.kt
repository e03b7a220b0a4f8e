package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object RemoveTagsProtocolConfig : (Config) -> Unit {
    override operator fun invoke(op: Config) {
        // Routing header becomes this shape name, a dot, then RemoveTags.
        op.serviceShapeName = "ElasticMapReduce"
        // JSON protocol version placed in the Content-Type header.
        op.version = "1.1"
    }
}
