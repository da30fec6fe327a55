package player;

/** The player events that happened in one looper iteration (media3 Player.Events). */
public final class StateUpdate {
    public final Signal signal;

    public StateUpdate(Signal signal) {
        this.signal = signal;
    }
}
