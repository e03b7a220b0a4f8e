/*
 * Configures an AwsJsonProtocol.Config when invoked, fixing its service shape name to
 * ElasticMapReduce and its version to 1.1.
 */
package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

private object ModifyInstanceFleetProtocolConfig : (AwsJsonProtocol.Config) -> Unit { 
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "ElasticMapReduce"
        config.version = "1.1"
         
    } 
}
