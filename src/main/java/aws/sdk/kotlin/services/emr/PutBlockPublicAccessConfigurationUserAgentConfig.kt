/*
 * When invoked, copies the package-level awsUserAgentMetadata into the static metadata of the
 * PutBlockPublicAccessConfiguration user-agent config.
 */
package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object PutBlockPublicAccessConfigurationUserAgentConfig : (UserAgent.Config) -> Unit {
    override operator fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
