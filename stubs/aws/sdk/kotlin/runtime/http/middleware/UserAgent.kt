// Stand-in for the maker's user-agent middleware: the User-Agent header, built from a client's
// static metadata.
package aws.sdk.kotlin.runtime.http.middleware

/** What a client tells of itself in its requests: the API it calls and that API's version. */
class AwsUserAgentMetadata(val apiName: String, val apiVersion: String) {
    val userAgent: String
        get() = "api/$apiName/$apiVersion os/${System.getProperty("os.name")} lang/kotlin/${KotlinVersion.CURRENT}"
}

object UserAgent {
    class Config {
        lateinit var staticMetadata: AwsUserAgentMetadata
    }

    /** The User-Agent header of a request, from a Config that [configure] fills. */
    fun headers(configure: (Config) -> Unit): Map<String, String> =
        mapOf("User-Agent" to Config().apply(configure).staticMetadata.userAgent)
}
