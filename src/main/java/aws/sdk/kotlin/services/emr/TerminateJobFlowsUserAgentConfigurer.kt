/*
 * Invoked with a UserAgent middleware config, it replaces static metadata with the package-level
 * awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object TerminateJobFlowsUserAgentConfigurer : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
