package app.elremex

import app.dialogs.FilterSpec

/** Told each time the constraints state of a work item changes (WorkManager's OnConstraintsStateChangedListener). */
fun interface ItemHandler {
    fun onConstraintsStateChanged(spec: FilterSpec, state: Candidate)
}
