/*
 * Bridges a ConstraintController to a coroutine channel. Each value the tracker reports is judged
 * by the controller. When the controller finds it unmet, a ConstrainedCandidate carrying the
 * controller's constraint type is sent; otherwise the shared UNCONSTRAINED state is sent.
 */
package app.work.controllers;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;
import app.elremex.Candidate;
import app.elremex.ConstrainedCandidate;
import app.elremex.SentinelHolder;

public final class ConstraintStateEmitter {
    public final ConstraintController controller;
    public final ProducerScope flow;

    public ConstraintStateEmitter(ConstraintController controller, ProducerScope flow) {
        this.controller = controller;
        this.flow = flow;
    }

    public final void onStateChanged(Object value) {
        ConstraintController ctrl = this.controller;
        Candidate state;
        if (ctrl.isValueMet(value)) {
            state = new ConstrainedCandidate(ctrl.getConstraintType());
        } else {
            state = SentinelHolder.UNCONSTRAINED;
        }
        SendChannel mutable = (SendChannel) this.flow;
        // offer does not suspend, so this can be called from a plain listener; a state the channel
        // cannot accept at that moment is not queued.
        mutable.offer(state);
    }
}
