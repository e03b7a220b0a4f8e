package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object PutBlockPublicAccessConfigurationUserAgentConfig : (UserAgent.Config) -> Unit {
    override operator fun invoke(op: UserAgent.Config) {
        // Static metadata is shared, so editing it changes all operations' user agent.
        op.staticMetadata = awsUserAgentMetadata
    }
}
