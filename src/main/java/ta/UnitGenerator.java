package ta;

import app.synth.SynthEngine;
import ra.SampleBuffer;

/**
 * A unit generator as the engine's callers hold it: the engine it was added to, the buffer it
 * writes its samples to, and the command that starts it (null until it is scheduled).
 */
public abstract class UnitGenerator extends m_2 implements SynthUnit {
    public SynthEngine engine;
    public SampleBuffer buffer;
    public Object startCommand;

    @Override
    public void attach(SynthEngine engine) {
        this.engine = engine;
    }
}
