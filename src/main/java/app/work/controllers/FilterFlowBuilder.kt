package app.work.controllers

import app.elremex.Candidate
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The body of a controller's constraints flow (WorkManager's ConstraintController.track): listens to
 * the controller's tracker and sends each state; the listener is removed when the flow closes.
 */
class FilterFlowBuilder(private val controller: ConstraintController) : suspend (ProducerScope<Candidate>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Candidate>) {
        val emitter = ConstraintStateEmitter(controller, scope)
        controller.tracker.addListener(emitter)
        scope.awaitClose { ActionRunnable(controller, emitter, 0).invoke() }
    }
}
