package ta;

// Stand-in: a piece of the JSyn synthesis library (not served on Maven Central), shrunk into this app;
// written from the app's callers with only the members they use.

/**
 * A unit that produces samples on the engine's ticks (JSyn's UnitGenerator): c is the circuit the
 * unit belongs to (a unit in a circuit is run by the circuit, not started on its own).
 */
public abstract class m_2 {
    public Object c;
    private long lastFrameCount = -1;

    /** Computes this unit's next block of samples. */
    public abstract void h();

    /** Runs h for the engine's frame count once; a later call for the same count does nothing. */
    public void j(long frameCount) {
        if (frameCount > lastFrameCount) {
            lastFrameCount = frameCount;
            h();
        }
    }

    /** Called when the unit is stopped, so its outputs keep their last values; nothing by default. */
    public void g() {
    }
}
