package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

private object ListStudiosUserAgentConfig : (UserAgent.Config) -> Unit { 
    override fun invoke(install: UserAgent.Config) {
        // Same shared metadata object assigned by every operation's user-agent configuration.
        install.staticMetadata = awsUserAgentMetadata 
    } 
}
