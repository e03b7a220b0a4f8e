package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

private object ListNotebookExecutionsUserAgentConfig : (UserAgent.Config) -> Unit { 
    override fun invoke(install: UserAgent.Config) {
        // Reuses the service-wide metadata so every operation reports the same user agent.
        install.staticMetadata = awsUserAgentMetadata 
    } 
}
