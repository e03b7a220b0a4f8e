package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

private object ListReleaseLabelsProtocolConfig : (AwsJsonProtocol.Config) -> Unit { 
    override fun invoke(install: AwsJsonProtocol.Config) {
        // Must stay identical across operations, since all address the same service endpoint.
        install.serviceShapeName = "ElasticMapReduce"
        // Protocol version 1.1 governs the JSON request format the service expects.
        install.version = "1.1"
         
    } 
}
