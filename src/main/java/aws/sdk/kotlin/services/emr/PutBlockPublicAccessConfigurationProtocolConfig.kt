/*
 * Configures the AWS JSON protocol for PutBlockPublicAccessConfiguration by setting the service
 * shape name "ElasticMapReduce" and version "1.1".
 */
package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

internal object PutBlockPublicAccessConfigurationProtocolConfig : (Config) -> Unit {
    override operator fun invoke(config: Config) {
        config.serviceShapeName = "ElasticMapReduce"
        config.version = "1.1"
    }
}
