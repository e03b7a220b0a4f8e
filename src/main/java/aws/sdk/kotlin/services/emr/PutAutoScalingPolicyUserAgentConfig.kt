package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object PutAutoScalingPolicyUserAgentConfig : (UserAgent.Config) -> Unit {
    override operator fun invoke(op: UserAgent.Config) {
        // Same shared metadata for every operation in this service's user agent.
        op.staticMetadata = awsUserAgentMetadata
    }
}
