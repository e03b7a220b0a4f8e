/*
 * When invoked, copies the package-level awsUserAgentMetadata into the static metadata of the
 * PutManagedScalingPolicy user-agent config.
 */
package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object PutManagedScalingPolicyUserAgentConfig : (UserAgent.Config) -> Unit {
    override operator fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
