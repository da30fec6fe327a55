package app.elremex

import app.dialogs.FilterSpec
import kotlinx.coroutines.flow.FlowCollector

/** Hands each constraints state of [spec] to [handler]. */
class SourceCollector(private val handler: ItemHandler, private val spec: FilterSpec) : FlowCollector<Candidate> {
    override suspend fun emit(value: Candidate) {
        handler.onConstraintsStateChanged(spec, value)
    }
}
