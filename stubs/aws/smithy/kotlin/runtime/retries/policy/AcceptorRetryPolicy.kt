// Stand-in for the maker's retry policies: acceptors that decide from a response whether a waiter
// is done.
package aws.smithy.kotlin.runtime.retries.policy

enum class RetryDirective { TerminateAndSucceed, TerminateAndFail, Retry }

abstract class Acceptor<I, O>(val directive: RetryDirective) {
    abstract fun matches(request: I, response: O): Boolean
}

/** Matches on the response alone. */
class OutputAcceptor<I, O>(directive: RetryDirective, private val predicate: (O) -> Boolean) : Acceptor<I, O>(directive) {
    override fun matches(request: I, response: O): Boolean = predicate(response)
}

class AcceptorRetryPolicy<I, O>(private val request: I, private val acceptors: List<Acceptor<I, O>>) {
    /** The directive of the first acceptor that matches, or Retry when none does. */
    fun evaluate(response: O): RetryDirective =
        acceptors.firstOrNull { it.matches(request, response) }?.directive ?: RetryDirective.Retry
}
