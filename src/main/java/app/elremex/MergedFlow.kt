package app.elremex

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

/**
 * The constraints states of several controllers combined into one: on each change the first unmet
 * state, or NoOpCandidate when all are met (FirstNonEmptyCoroutine).
 */
class MergedFlow(private val flows: Array<Flow<Candidate>>) : Flow<Candidate> {
    override suspend fun collect(collector: FlowCollector<Candidate>) {
        combineTransform(*flows) { values -> FirstNonEmptyCoroutine(this, values).run() }.collect(collector)
    }
}
