package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

/**
 * Every EMR operation uses this same service shape name and JSON protocol version.
 */
internal object DescribeSecurityConfigurationServiceConfigBlock : (Config) -> Unit {
    override fun invoke(install: Config) {
        install.serviceShapeName = "ElasticMapReduce"
        install.version = "1.1"
    }
}
