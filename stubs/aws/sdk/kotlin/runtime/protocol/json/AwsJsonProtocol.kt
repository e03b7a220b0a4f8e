// Stand-in for the maker's AWS JSON protocol middleware: the request headers that an AWS-JSON
// service reads to pick the operation and the body format.
package aws.sdk.kotlin.runtime.protocol.json

object AwsJsonProtocol {
    class Config {
        lateinit var serviceShapeName: String
        lateinit var version: String
    }

    /** The headers of a request for [operation], from a Config that [configure] fills. */
    fun headers(operation: String, configure: (Config) -> Unit): Map<String, String> {
        val config = Config().apply(configure)
        return mapOf(
            "X-Amz-Target" to "${config.serviceShapeName}.$operation",
            "Content-Type" to "application/x-amz-json-${config.version}",
        )
    }
}
