package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.runtime.http.middleware.AwsUserAgentMetadata

/**
 * The static metadata that every operation's user agent config sends: this client's API name and
 * the API version it speaks.
 */
internal val awsUserAgentMetadata = AwsUserAgentMetadata("emr", "2009-03-31")
