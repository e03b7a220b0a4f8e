package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

private object ModifyInstanceGroupsUserAgentConfig : (UserAgent.Config) -> Unit { 
    override fun invoke(install: UserAgent.Config) {
        install.staticMetadata = awsUserAgentMetadata 
    } 
}
