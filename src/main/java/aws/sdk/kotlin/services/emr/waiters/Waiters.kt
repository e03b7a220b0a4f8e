package aws.sdk.kotlin.services.emr.waiters

import aws.sdk.kotlin.services.emr.EmrClient
import aws.sdk.kotlin.services.emr.model.DescribeClusterRequest
import aws.sdk.kotlin.services.emr.model.DescribeClusterResponse
import aws.sdk.kotlin.services.emr.model.DescribeStepRequest
import aws.sdk.kotlin.services.emr.model.DescribeStepResponse
import aws.smithy.kotlin.runtime.retries.Outcome
import aws.smithy.kotlin.runtime.retries.StandardRetryStrategy
import aws.smithy.kotlin.runtime.retries.StandardRetryStrategyOptions
import aws.smithy.kotlin.runtime.retries.delay.ExponentialBackoffWithJitter
import aws.smithy.kotlin.runtime.retries.delay.ExponentialBackoffWithJitterOptions
import aws.smithy.kotlin.runtime.retries.delay.InfiniteTokenBucket
import aws.smithy.kotlin.runtime.retries.policy.Acceptor
import aws.smithy.kotlin.runtime.retries.policy.AcceptorRetryPolicy
import aws.smithy.kotlin.runtime.retries.policy.OutputAcceptor
import aws.smithy.kotlin.runtime.retries.policy.RetryDirective
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Waits for the ClusterRunning state by periodically calling the underlying EmrClient.describeCluster() operation every 30 seconds (at most 20 times).
 * @param request The operation request
 * @return Result of the DescribeCluster operation returned by the service
 */
public suspend fun EmrClient.waitUntilClusterRunning(request: DescribeClusterRequest): Outcome<DescribeClusterResponse> {
    // build the waiter strategy
    val strategy = run {
        // backoff configuration
        val delayOptions = ExponentialBackoffWithJitterOptions(
            30_000.toDuration(DurationUnit.MILLISECONDS),
            1.5,
            1.0,
            120_000.toDuration(DurationUnit.MILLISECONDS)
        )
        // The base delay is 30 s, scaled by 1.5 per attempt and capped at 120 s. Before jitter,
        // the delays are 30, 45, 67.5 and 101.25 s, then 120 s for every later attempt.
        val delay = ExponentialBackoffWithJitter(delayOptions)

        // The wait is capped at 20 describe calls. If no acceptor matches by then, the strategy
        // stops and returns its outcome without a terminal state.
        val waiterOptions = StandardRetryStrategyOptions(20)
        // InfiniteTokenBucket never runs out of tokens, so only the attempt limit and the delays
        // bound this polling.
        StandardRetryStrategy(waiterOptions, InfiniteTokenBucket, delay)
    }

    // define the acceptors for determining the terminal state to break on
    val acceptors = listOf<Acceptor<DescribeClusterRequest, DescribeClusterResponse>>(
        OutputAcceptor(RetryDirective.TerminateAndSucceed) {
            // A missing cluster, status or state makes this chain null, which never equals the
            // literal, so polling continues instead of failing on a partial response.
            it.cluster?.status?.state?.toString() == "RUNNING"
        },
        OutputAcceptor(RetryDirective.TerminateAndSucceed) {
            // WAITING also counts as success, so this waiter ends as soon as the cluster is idle
            // as well as when it is running.
            it.cluster?.status?.state?.toString() == "WAITING"
        },
        OutputAcceptor(RetryDirective.TerminateAndFail) {
            // Any stage of shutdown ends the wait as a failure, because the cluster can no longer
            // reach RUNNING or WAITING.
            it.cluster?.status?.state?.toString() == "TERMINATING"
        },
        OutputAcceptor(RetryDirective.TerminateAndFail) {
            it.cluster?.status?.state?.toString() == "TERMINATED"
        },
        OutputAcceptor(RetryDirective.TerminateAndFail) {
            it.cluster?.status?.state?.toString() == "TERMINATED_WITH_ERRORS"
        }
    )

    // A response that matches none of the acceptors means the state is not final yet, and the
    // policy asks for another attempt.
    val policy = AcceptorRetryPolicy(request, acceptors)
    // The same request object is sent on every attempt.
    return strategy.retry(policy) { describeCluster(request) }
}

public suspend fun EmrClient.waitUntilClusterRunning(
    block: DescribeClusterRequest.Builder.() -> Unit
): Outcome<DescribeClusterResponse> {
    // The builder overload fills the request through the block, then applies the same polling
    // rules as the request overload.
    val request = DescribeClusterRequest.Builder().apply(block).build()
    return waitUntilClusterRunning(request)
}

/**
 * Waits for the ClusterTerminated state by periodically calling the underlying EmrClient.describeCluster() operation every 30 seconds (at most 20 times).
 * @param request The operation request
 * @return Result of the DescribeCluster operation returned by the service
 */
public suspend fun EmrClient.waitUntilClusterTerminated(request: DescribeClusterRequest): Outcome<DescribeClusterResponse> {
    // build the waiter strategy
    val strategy = run {
        // backoff configuration
        val delayOptions = ExponentialBackoffWithJitterOptions(
            30_000.toDuration(DurationUnit.MILLISECONDS),
            1.5,
            1.0,
            120_000.toDuration(DurationUnit.MILLISECONDS)
        )
        val delay = ExponentialBackoffWithJitter(delayOptions)

        val waiterOptions = StandardRetryStrategyOptions(20)
        StandardRetryStrategy(waiterOptions, InfiniteTokenBucket, delay)
    }

    // define the acceptors for determining the terminal state to break on
    val acceptors = listOf<Acceptor<DescribeClusterRequest, DescribeClusterResponse>>(
        OutputAcceptor(RetryDirective.TerminateAndSucceed) {
            // TERMINATING does not match here, so that state keeps the waiter polling until the
            // cluster is fully TERMINATED.
            it.cluster?.status?.state?.toString() == "TERMINATED"
        },
        OutputAcceptor(RetryDirective.TerminateAndFail) {
            // An error termination is final but counts as failure, so callers can tell it apart
            // from a clean shutdown.
            it.cluster?.status?.state?.toString() == "TERMINATED_WITH_ERRORS"
        }
    )

    val policy = AcceptorRetryPolicy(request, acceptors)
    return strategy.retry(policy) { describeCluster(request) }
}

public suspend fun EmrClient.waitUntilClusterTerminated(
    block: DescribeClusterRequest.Builder.() -> Unit
): Outcome<DescribeClusterResponse> {
    val request = DescribeClusterRequest.Builder().apply(block).build()
    return waitUntilClusterTerminated(request)
}

/**
 * Waits for the StepComplete state by periodically calling the underlying EmrClient.describeStep() operation every 30 seconds (at most 20 times).
 * @param request The operation request
 * @return Result of the DescribeStep operation returned by the service
 */
public suspend fun EmrClient.waitUntilStepComplete(request: DescribeStepRequest): Outcome<DescribeStepResponse> {
    // build the waiter strategy
    val strategy = run {
        // backoff configuration
        val delayOptions = ExponentialBackoffWithJitterOptions(
            30_000.toDuration(DurationUnit.MILLISECONDS),
            1.5,
            1.0,
            120_000.toDuration(DurationUnit.MILLISECONDS)
        )
        val delay = ExponentialBackoffWithJitter(delayOptions)

        val waiterOptions = StandardRetryStrategyOptions(20)
        StandardRetryStrategy(waiterOptions, InfiniteTokenBucket, delay)
    }

    // define the acceptors for determining the terminal state to break on
    val acceptors = listOf<Acceptor<DescribeStepRequest, DescribeStepResponse>>(
        OutputAcceptor(RetryDirective.TerminateAndSucceed) {
            // Step states other than COMPLETED, FAILED and CANCELLED keep polling within the same
            // limit of 20 attempts.
            it.step?.status?.state?.toString() == "COMPLETED"
        },
        OutputAcceptor(RetryDirective.TerminateAndFail) {
            it.step?.status?.state?.toString() == "FAILED"
        },
        OutputAcceptor(RetryDirective.TerminateAndFail) {
            // A cancelled step ends the wait as a failure, the same as FAILED.
            it.step?.status?.state?.toString() == "CANCELLED"
        }
    )

    val policy = AcceptorRetryPolicy(request, acceptors)
    return strategy.retry(policy) { describeStep(request) }
}

public suspend fun EmrClient.waitUntilStepComplete(
    block: DescribeStepRequest.Builder.() -> Unit
): Outcome<DescribeStepResponse> {
    val request = DescribeStepRequest.Builder().apply(block).build()
    return waitUntilStepComplete(request)
}
