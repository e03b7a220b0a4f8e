package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

/**
 * Every EMR operation uses this same service shape name and JSON protocol version.
 */
internal object DescribeJobFlowsServiceConfigBlock : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.serviceShapeName = "ElasticMapReduce"
        config.version = "1.1"
    }
}
