package app.elremex

import kotlinx.coroutines.flow.FlowCollector

/**
 * Always emits exactly one value; an empty array also yields NoOpCandidate.
 */
class FirstNonEmptyCoroutine(
    private val flow: FlowCollector<Candidate>,
    private val elements: Array<out Candidate>,
) {
    suspend fun run() {
        // Emits the first element that is not NoOpCandidate, or NoOpCandidate when there is none.
        val first = elements.firstOrNull { it != NoOpCandidate } ?: NoOpCandidate
        flow.emit(first)
    }
}
