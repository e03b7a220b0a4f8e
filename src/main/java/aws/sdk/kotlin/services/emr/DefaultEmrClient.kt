/*
 * Implements both EmrClient operations over the JDK HTTP client. Each operation builds its
 * protocol and user-agent headers, serializes its request to JSON bytes, and passes both to send.
 * send posts the bytes to the configured endpoint and suspends until the answer arrives. A 2xx
 * body goes back to the operation, which deserializes it into its response type; any other status
 * becomes a thrown error. The only state is the config and one HttpClient that every call shares.
 */
package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol
import aws.sdk.kotlin.services.emr.model.DescribeClusterRequest
import aws.sdk.kotlin.services.emr.model.DescribeClusterResponse
import aws.sdk.kotlin.services.emr.model.DescribeStepRequest
import aws.sdk.kotlin.services.emr.model.DescribeStepResponse
import aws.sdk.kotlin.services.emr.transform.deserializeDescribeClusterOperationBody
import aws.sdk.kotlin.services.emr.transform.deserializeDescribeStepOperationBody
import aws.sdk.kotlin.services.emr.transform.deserializeEmrExceptionDocument
import aws.sdk.kotlin.services.emr.transform.serializeDescribeClusterOperationBody
import aws.sdk.kotlin.services.emr.transform.serializeDescribeStepOperationBody
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * Posts each operation's JSON body to the configured endpoint, with the headers of that
 * operation's own protocol and user-agent config objects.
 */
internal class DefaultEmrClient(private val config: EmrClient.Config) : EmrClient {
    /**
     * One HttpClient is created per DefaultEmrClient and reused for every request, so connections
     * can be pooled across calls.
     */
    private val httpClient = HttpClient.newHttpClient()

    override suspend fun describeCluster(input: DescribeClusterRequest): DescribeClusterResponse {
        // The two header maps are merged with +, so if both hold the same name the user-agent
        // value wins, because the right-hand map overrides the left.
        val headers = AwsJsonProtocol.headers("DescribeCluster", DescribeClusterServiceConfigBlock) +
            UserAgent.headers(DescribeClusterUserAgentConfigBlock)
        // send throws before returning when the status is not 2xx, so the bytes parsed on the next
        // line always come from a success answer.
        val payload = send(headers, serializeDescribeClusterOperationBody(input))
        return deserializeDescribeClusterOperationBody(JsonDeserializer(payload))
    }

    override suspend fun describeStep(input: DescribeStepRequest): DescribeStepResponse {
        val headers = AwsJsonProtocol.headers("DescribeStep", DescribeStepServiceConfigBlock) +
            UserAgent.headers(DescribeStepUserAgentConfigBlock)
        val payload = send(headers, serializeDescribeStepOperationBody(input))
        return deserializeDescribeStepOperationBody(JsonDeserializer(payload))
    }

    /** The body of a 2xx answer; any other answer throws the service's error as an EmrException. */
    private suspend fun send(headers: Map<String, String>, body: ByteArray): ByteArray {
        // URI.create throws IllegalArgumentException on a malformed endpointUrl, and this happens
        // on each call rather than when the client is built.
        val request = HttpRequest.newBuilder(URI.create(config.endpointUrl))
            .POST(HttpRequest.BodyPublishers.ofByteArray(body))
            .apply { headers.forEach { (name, value) -> header(name, value) } }
            .build()
        // await suspends the coroutine until the async send finishes, without blocking a thread; a
        // network failure is rethrown here as the future's exception.
        val response = httpClient.sendAsync(request, HttpResponse.BodyHandlers.ofByteArray()).await()
        // For example, a 400 answer has its body parsed as an error document and thrown. A 204
        // counts as success, and its body, possibly empty, is returned.
        if (response.statusCode() !in 200..299) throw deserializeEmrExceptionDocument(JsonDeserializer(response.body()))
        return response.body()
    }
}
