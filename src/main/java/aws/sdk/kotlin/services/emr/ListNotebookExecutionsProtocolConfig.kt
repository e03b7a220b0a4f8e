package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

private object ListNotebookExecutionsProtocolConfig : (AwsJsonProtocol.Config) -> Unit { 
    override fun invoke(install: AwsJsonProtocol.Config) {
        // The AWS JSON protocol builds the request target from this name and the operation.
        install.serviceShapeName = "ElasticMapReduce"
        // Selects the JSON 1.1 flavour of the protocol; must match the other operations.
        install.version = "1.1"
         
    } 
}
