// The library's example: starts the stand-in EMR service on a data file, then describes a
// cluster and waits for it to run, for one of its steps to complete and for it to terminate.
package example

import aws.sdk.kotlin.services.emr.EmrClient
import aws.sdk.kotlin.services.emr.model.DescribeClusterRequest
import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.waiters.waitUntilClusterRunning
import aws.sdk.kotlin.services.emr.waiters.waitUntilClusterTerminated
import aws.sdk.kotlin.services.emr.waiters.waitUntilStepComplete
import aws.smithy.kotlin.runtime.retries.Outcome
import emrservice.EmrService
import kotlinx.coroutines.runBlocking
import java.nio.file.Path

/**
 * Blocks the calling thread until the whole block finishes, so the program exits only after the
 * last waiter returns or an error is printed.
 */
fun main(args: Array<String>) = runBlocking {
    // Destructuring takes exactly the first three arguments in order. With fewer than three it
    // throws ArrayIndexOutOfBoundsException, and any extra arguments are ignored.
    val (dataFile, clusterId, stepId) = args
    // use closes the service when the block ends, even when an exception escapes it.
    EmrService(Path.of(dataFile)).use { service ->
        val emr = EmrClient { endpointUrl = service.endpointUrl }
        // Only EmrException is caught and printed; any other exception leaves main.
        try {
            // The waiters run one after another, so the step wait starts only after the
            // cluster-running wait has returned.
            val running = emr.waitUntilClusterRunning { this.clusterId = clusterId }
            printOutcome("Cluster running", running, running.response.cluster?.status?.state)

            // Called directly, outside any waiter. The !! throws NullPointerException if the
            // answer carries no Cluster.
            val cluster = emr.describeCluster(DescribeClusterRequest { this.clusterId = clusterId }).cluster!!
            println("Cluster ${cluster.id}: ${cluster.name}")
            println("  state: ${cluster.status?.state}, release: ${cluster.releaseLabel}")
            // A null applications or tags list prints as "null", while an empty one prints as an
            // empty string.
            println("  applications: ${cluster.applications?.joinToString { "${it.name} ${it.version}" }}")
            println("  EC2 key: ${cluster.ec2InstanceAttributes?.ec2KeyName}, subnet: ${cluster.ec2InstanceAttributes?.ec2SubnetId}")
            println("  tags: ${cluster.tags?.joinToString { "${it.key}=${it.value}" }}")

            val step = emr.waitUntilStepComplete {
                this.clusterId = clusterId
                this.stepId = stepId
            }
            printOutcome("Step complete", step, step.response.step?.status?.state)

            val terminated = emr.waitUntilClusterTerminated { this.clusterId = clusterId }
            printOutcome("Cluster terminated", terminated, terminated.response.cluster?.status?.state)
        } catch (e: EmrException) {
            // errorType and message may each be null, and a null one prints as "null".
            println("Error: ${e.errorType}: ${e.message}")
        }
    }
}

/**
 * Outcome<*> lets one printer serve both the cluster and step waiters, whose responses differ in
 * type; state is Any? for the same reason, since it receives either a ClusterState or a StepState.
 */
private fun printOutcome(waiter: String, outcome: Outcome<*>, state: Any?) {
    println("$waiter: ${outcome.ending} after ${outcome.attempts} attempt(s), state $state")
}
