package ta;

import app.synth.SynthEngine;

/** A unit that runs on a synthesis engine once attached to it. */
public interface SynthUnit {
    void attach(SynthEngine engine);
}
