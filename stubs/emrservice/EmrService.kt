// Stand-in for the EMR service. The real service starts and commands clusters of machines; this
// plain stand-in only holds the clusters and steps of a JSON data file and moves their states one
// stage per describe call, answering over HTTP on this machine's loopback address.
package emrservice

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Path

/**
 * Starts serving the clusters of [dataFile] on a free port, until [close]. The file is a JSON array
 * of `{"Cluster": <Cluster document>, "Steps": [{"Id", "Name", "Status": {"State"}}]}`.
 */
class EmrService(dataFile: Path) : AutoCloseable {
    private class Entry(val cluster: ObjectNode, val steps: List<ObjectNode>)

    private val mapper = ObjectMapper()
    private val entries = mapper.readTree(dataFile.toFile()).map { node ->
        Entry(node["Cluster"] as ObjectNode, node.path("Steps").map { it as ObjectNode })
    }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The User-Agent of the last request. */
    @Volatile
    var lastUserAgent: String? = null
        private set

    val endpointUrl: String
        get() = "http://${server.address.address.hostAddress}:${server.address.port}/"

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    override fun close() = server.stop(0)

    /**
     * Requests are answered without checking any SigV4 signature or Authorization header, unlike
     * the real EMR endpoint, which rejects unsigned requests.
     */
    private fun handle(exchange: HttpExchange) {
        val headers = exchange.requestHeaders
        lastUserAgent = headers.getFirst("User-Agent")
        val request = mapper.readTree(exchange.requestBody)
        val (status, answer) = when {
            headers.getFirst("Content-Type") != "application/x-amz-json-1.1" ->
                errorAnswer("SerializationException", "Content-Type must be application/x-amz-json-1.1")
            headers.getFirst("X-Amz-Target") == "ElasticMapReduce.DescribeCluster" -> describeCluster(request)
            headers.getFirst("X-Amz-Target") == "ElasticMapReduce.DescribeStep" -> describeStep(request)
            else -> errorAnswer("UnknownOperationException", "Unknown operation ${headers.getFirst("X-Amz-Target")}")
        }
        val body = mapper.writeValueAsBytes(answer)
        exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun errorAnswer(type: String, message: String): Pair<Int, JsonNode> =
        400 to mapper.createObjectNode().put("__type", type).put("Message", message)

    private fun state(node: ObjectNode): String = node.path("Status").path("State").asText()

    private fun setState(node: ObjectNode, state: String) {
        node.withObjectProperty("Status").put("State", state)
    }

    private fun findCluster(request: JsonNode): Entry? =
        entries.firstOrNull { it.cluster.path("Id").asText() == request.path("ClusterId").asText() }

    @Synchronized
    private fun describeCluster(request: JsonNode): Pair<Int, JsonNode> {
        val entry = findCluster(request)
            ?: return errorAnswer("InvalidRequestException", "Cluster id '${request.path("ClusterId").asText()}' is not valid.")
        // Clusters here never reach TERMINATED_WITH_ERRORS on their own, though the real service
        // can end a cluster in that state after a failure.
        val next = when (val state = state(entry.cluster)) {
            "STARTING" -> "BOOTSTRAPPING"
            "BOOTSTRAPPING" -> "RUNNING"
            "RUNNING" -> when {
                entry.steps.any { state(it) == "PENDING" || state(it) == "RUNNING" } -> "RUNNING"
                entry.cluster.path("AutoTerminate").asBoolean() -> "TERMINATING"
                else -> "WAITING"
            }
            "TERMINATING" -> "TERMINATED"
            else -> state
        }
        setState(entry.cluster, next)
        return 200 to mapper.createObjectNode().set("Cluster", entry.cluster)
    }

    @Synchronized
    private fun describeStep(request: JsonNode): Pair<Int, JsonNode> {
        val entry = findCluster(request)
            ?: return errorAnswer("InvalidRequestException", "Cluster id '${request.path("ClusterId").asText()}' is not valid.")
        val step = entry.steps.firstOrNull { it.path("Id").asText() == request.path("StepId").asText() }
            ?: return errorAnswer("InvalidRequestException", "Step id '${request.path("StepId").asText()}' is not valid.")
        val state = state(step)
        if (state == "PENDING" || state == "RUNNING") {
            when (state(entry.cluster)) {
                "RUNNING" -> setState(step, if (state == "PENDING") "RUNNING" else "COMPLETED")
                "TERMINATING", "TERMINATED", "TERMINATED_WITH_ERRORS" -> setState(step, "CANCELLED")
            }
        }
        return 200 to mapper.createObjectNode().set("Step", step)
    }
}
