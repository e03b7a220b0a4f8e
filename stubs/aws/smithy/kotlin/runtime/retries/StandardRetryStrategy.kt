// Stand-in for the maker's retry strategy: calls an operation until its policy reaches a terminal
// state or the attempts run out.
package aws.smithy.kotlin.runtime.retries

import aws.smithy.kotlin.runtime.retries.delay.ExponentialBackoffWithJitter
import aws.smithy.kotlin.runtime.retries.delay.RetryTokenBucket
import aws.smithy.kotlin.runtime.retries.policy.AcceptorRetryPolicy
import aws.smithy.kotlin.runtime.retries.policy.RetryDirective

class StandardRetryStrategyOptions(val maxAttempts: Int)

/** How a retry ended: the attempts made, the last response, and whether a terminal state was reached. */
class Outcome<out R>(val attempts: Int, val response: R, val ending: Ending) {
    enum class Ending { SUCCEEDED, FAILED, NO_TERMINAL_STATE }
}

class StandardRetryStrategy(
    private val options: StandardRetryStrategyOptions,
    private val tokenBucket: RetryTokenBucket,
    private val delayProvider: ExponentialBackoffWithJitter,
) {
    /** An exception from [block] matches no acceptor and propagates. */
    suspend fun <R> retry(policy: AcceptorRetryPolicy<*, R>, block: suspend () -> R): Outcome<R> {
        var attempt = 0
        while (true) {
            tokenBucket.acquireToken()
            attempt++
            val response = block()
            when (policy.evaluate(response)) {
                RetryDirective.TerminateAndSucceed -> return Outcome(attempt, response, Outcome.Ending.SUCCEEDED)
                RetryDirective.TerminateAndFail -> return Outcome(attempt, response, Outcome.Ending.FAILED)
                RetryDirective.Retry -> if (attempt >= options.maxAttempts) {
                    return Outcome(attempt, response, Outcome.Ending.NO_TERMINAL_STATE)
                }
            }
            delayProvider.backoff(attempt)
        }
    }
}
