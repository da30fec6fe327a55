/*
 * An action queued for a SynthEngine, such as through schedule, whose run does one of two things
 * chosen by kind. Kind 0 registers unit other with engine target. Any other kind links two sa.d_2
 * parts both ways. target and other must have the types the chosen kind casts to, or run throws
 * ClassCastException.
 */
package app.synth;

import java.util.ArrayList;

import ta.m_2;

public final class DeferredAction implements db.a_2 {
    public DeferredAction(Object target, Object other, int type) {
        this.kind = type;
        this.target = target;
        this.other = other;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                final SynthEngine engine = (SynthEngine) this.target;
                final m_2 unit = (m_2) this.other;
                if (unit.c == null) {
                    // Locks activeUnits as runTick does, so the add cannot land during a tick's
                    // iteration. The contains check keeps a unit from being stepped twice per
                    // block.
                    synchronized (engine.activeUnits) {
                        if (!engine.activeUnits.contains(unit)) {
                            engine.activeUnits.add(unit);
                        }
                    }
                }
                break;
            }
            default: {
                // Link both parts to each other.
                final sa.d_2 part = (sa.d_2) this.target;
                final sa.d_2 otherPart = (sa.d_2) this.other;
                final ArrayList connections = part.b;
                // Each direction checks contains first. Running the action twice, or linking b to
                // a after a to b, adds no duplicates.
                if (!connections.contains(otherPart)) {
                    connections.add(otherPart);
                }
                final ArrayList otherConnections = otherPart.b;
                if (!otherConnections.contains(part)) {
                    otherConnections.add(part);
                }
                break;
            }
        }
    }

    public final Object other;
    public final Object target;
    public final int kind;
}
