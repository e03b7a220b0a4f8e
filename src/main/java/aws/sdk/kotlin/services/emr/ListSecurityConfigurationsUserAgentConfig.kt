/*
 * When invoked, overwrites a UserAgent.Config's static metadata with the shared
 * awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

private object ListSecurityConfigurationsUserAgentConfig : (UserAgent.Config) -> Unit { 
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata 
    } 
}
