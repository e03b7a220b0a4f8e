package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

/**
 * Uses the shared awsUserAgentMetadata, so all operations send identical static metadata.
 */
internal object DescribeClusterUserAgentConfigBlock : (Config) -> Unit {
    override fun invoke(config: Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
