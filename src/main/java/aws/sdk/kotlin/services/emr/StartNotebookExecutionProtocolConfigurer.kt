/*
 * Invoked with an AWS JSON protocol config, it sets service shape name "ElasticMapReduce" and
 * protocol version "1.1".
 */
package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object StartNotebookExecutionProtocolConfigurer : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "ElasticMapReduce"
        config.version = "1.1"
    }
}
