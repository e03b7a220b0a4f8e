/*
 * Tests the EMR client against an EmrService built from a clusters.json resource, with the client
 * pointed at that service's endpoint. The tests check a decoded cluster, the ending and attempt
 * count of the three waiters, the exception raised for an unknown cluster, and the User-Agent the
 * service last received. The service is closed after each test.
 */
package aws.sdk.kotlin.services.emr

import aws.sdk.kotlin.services.emr.model.ClusterState
import aws.sdk.kotlin.services.emr.model.DescribeClusterRequest
import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.StepState
import aws.sdk.kotlin.services.emr.waiters.waitUntilClusterRunning
import aws.sdk.kotlin.services.emr.waiters.waitUntilClusterTerminated
import aws.sdk.kotlin.services.emr.waiters.waitUntilStepComplete
import aws.smithy.kotlin.runtime.retries.Outcome
import emrservice.EmrService
import kotlinx.coroutines.test.runTest
import java.nio.file.Path
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class EmrClientTest {
    /**
     * A new service and client are made for each test instance, so whatever the service records
     * between calls, such as the last User-Agent, starts afresh in each test.
     */
    private val service = EmrService(Path.of(javaClass.getResource("/clusters.json")!!.toURI()))
    private val emr = EmrClient { endpointUrl = service.endpointUrl }

    @AfterTest
    fun stopService() = service.close()

    @Test
    fun describesACluster() = runTest {
        val cluster = emr.describeCluster(DescribeClusterRequest { clusterId = "j-STARTING" }).cluster!!

        assertEquals("j-STARTING", cluster.id)
        assertEquals("etl", cluster.name)
        assertEquals(ClusterState.BOOTSTRAPPING, cluster.status?.state)
        assertEquals("ops", cluster.ec2InstanceAttributes?.ec2KeyName)
        assertEquals(listOf("team" to "data"), cluster.tags?.map { it.key to it.value })
    }

    @Test
    fun waitsUntilAClusterRunsOrWaits() = runTest {
        val starting = emr.waitUntilClusterRunning { clusterId = "j-STARTING" }
        assertEquals(Outcome.Ending.SUCCEEDED, starting.ending)
        // The first describe of j-STARTING reports BOOTSTRAPPING, as describesACluster shows, and
        // the waiter does not end on that state. It retries once, and the second answer is
        // RUNNING.
        assertEquals(2, starting.attempts)
        assertEquals(ClusterState.RUNNING, starting.response.cluster?.status?.state)

        // The waiter also accepts a built request instead of a builder block, and a WAITING
        // cluster counts as success.
        val idle = emr.waitUntilClusterRunning(DescribeClusterRequest { clusterId = "j-IDLE" })
        assertEquals(Outcome.Ending.SUCCEEDED, idle.ending)
        assertEquals(ClusterState.WAITING, idle.response.cluster?.status?.state)
    }

    @Test
    fun waitsUntilAClusterIsTerminated() = runTest {
        val outcome = emr.waitUntilClusterTerminated { clusterId = "j-DONE" }

        assertEquals(Outcome.Ending.SUCCEEDED, outcome.ending)
        assertEquals(2, outcome.attempts)
        assertEquals(ClusterState.TERMINATED, outcome.response.cluster?.status?.state)
    }

    @Test
    fun waitsUntilAStepCompletes() = runTest {
        emr.waitUntilClusterRunning { clusterId = "j-STARTING" }
        val outcome = emr.waitUntilStepComplete {
            clusterId = "j-STARTING"
            stepId = "s-PENDING"
        }

        assertEquals(Outcome.Ending.SUCCEEDED, outcome.ending)
        assertEquals(2, outcome.attempts)
        assertEquals(StepState.COMPLETED, outcome.response.step?.status?.state)
        assertEquals("aggregate", outcome.response.step?.name)
    }

    @Test
    fun waitersEndInFailureOrWithoutATerminalState() = runTest {
        val broken = emr.waitUntilClusterRunning { clusterId = "j-BROKEN" }
        assertEquals(Outcome.Ending.FAILED, broken.ending)
        // A failure acceptor matches the first response, so the waiter ends after one attempt with
        // no retry or backoff.
        assertEquals(1, broken.attempts)

        val idle = emr.waitUntilClusterTerminated { clusterId = "j-IDLE" }
        assertEquals(Outcome.Ending.NO_TERMINAL_STATE, idle.ending)
        // A cluster that stays WAITING never reaches a terminal state for this waiter. The waiter
        // therefore stops at its attempt limit, 20 here, and still returns the last response.
        assertEquals(20, idle.attempts)
        assertEquals(ClusterState.WAITING, idle.response.cluster?.status?.state)

        val cancelled = emr.waitUntilStepComplete {
            clusterId = "j-ENDING"
            stepId = "s-LATE"
        }
        assertEquals(Outcome.Ending.FAILED, cancelled.ending)
        // A CANCELLED step ends the step waiter in failure, and the outcome still carries that
        // response.
        assertEquals(StepState.CANCELLED, cancelled.response.step?.status?.state)

        val orphaned = emr.waitUntilStepComplete {
            clusterId = "j-BROKEN"
            stepId = "s-ORPHAN"
        }
        assertEquals(Outcome.Ending.FAILED, orphaned.ending)
        assertEquals(StepState.CANCELLED, orphaned.response.step?.status?.state)
    }

    @Test
    fun anUnknownClusterThrowsTheServiceError() = runTest {
        // The service's error answer is thrown as an EmrException whose errorType and message come
        // from the __type and Message keys.
        val error = assertFailsWith<EmrException> {
            emr.describeCluster(DescribeClusterRequest { clusterId = "j-MISSING" })
        }

        assertEquals("InvalidRequestException", error.errorType)
        assertEquals("Cluster id 'j-MISSING' is not valid.", error.message)
    }

    @Test
    fun requestsCarryTheUserAgentMetadata() = runTest {
        emr.describeCluster(DescribeClusterRequest { clusterId = "j-IDLE" })

        assertEquals(awsUserAgentMetadata.userAgent, service.lastUserAgent)
        // The header begins with the API name and version, followed by a space before the rest.
        assertTrue(service.lastUserAgent!!.startsWith("api/emr/2009-03-31 "))
    }
}
