package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

private object ModifyInstanceGroupsProtocolConfig : (AwsJsonProtocol.Config) -> Unit { 
    override fun invoke(install: AwsJsonProtocol.Config) {
        install.serviceShapeName = "ElasticMapReduce"
        install.version = "1.1"
         
    } 
}
