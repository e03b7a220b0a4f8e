// Stand-in for the maker's retry delays: exponential backoff with jitter, and a token bucket that
// never runs out.
package aws.smithy.kotlin.runtime.retries.delay

import kotlin.random.Random
import kotlin.time.Duration

class ExponentialBackoffWithJitterOptions(
    val initialDelay: Duration,
    val scaleFactor: Double,
    val jitter: Double,
    val maxBackoff: Duration,
)

class ExponentialBackoffWithJitter(private val options: ExponentialBackoffWithJitterOptions) {
    /**
     * Waits initialDelay × scaleFactor^(attempt − 1), capped at maxBackoff, less a random share of
     * it of up to jitter.
     */
    suspend fun backoff(attempt: Int) {
        val base = minOf(options.initialDelay * Math.pow(options.scaleFactor, attempt - 1.0), options.maxBackoff)
        kotlinx.coroutines.delay(base * (1 - options.jitter * Random.nextDouble()))
    }
}

interface RetryTokenBucket {
    /** Returns once a token is free for the next attempt. */
    suspend fun acquireToken()
}

object InfiniteTokenBucket : RetryTokenBucket {
    override suspend fun acquireToken() {}
}
