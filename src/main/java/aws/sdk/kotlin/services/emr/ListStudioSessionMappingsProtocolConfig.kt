package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

private object ListStudioSessionMappingsProtocolConfig : (AwsJsonProtocol.Config) -> Unit { 
    override fun invoke(install: AwsJsonProtocol.Config) {
        // Service name prefixes the operation in the request target; keep it unchanged.
        install.serviceShapeName = "ElasticMapReduce"
        install.version = "1.1"
         
    } 
}
