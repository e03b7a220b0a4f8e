package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

private object ListStepsProtocolConfig : (AwsJsonProtocol.Config) -> Unit { 
    override fun invoke(install: AwsJsonProtocol.Config) {
        // Same service name and version as every other operation of this client.
        install.serviceShapeName = "ElasticMapReduce"
        install.version = "1.1"
         
    } 
}
