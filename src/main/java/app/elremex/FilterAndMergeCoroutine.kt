/*
 * Turns each source item that matches the spec into its own channel flow, merges those flows, and
 * feeds the merged values to a collector built from the mapper and spec.
 */
package app.elremex

import app.dialogs.FilterSpec
import app.work.controllers.FilterFlowBuilder
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class FilterAndMergeCoroutine(
    private val source: SourceCollection,
    private val spec: FilterSpec,
    private val mapper: ItemHandler,
) {
    suspend fun run() {
        val matching = source.items.filter { it.isConstrained(spec) }
        val flows = matching.map { item -> channelFlow(FilterFlowBuilder(item)) }
        // This drops only consecutive repeats in the merged stream.
        val merged = MergedFlow(flows.toTypedArray()).distinctUntilChanged()
        merged.collect(SourceCollector(mapper, spec))
    }
}
