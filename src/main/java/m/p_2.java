package m;

// Stand-in: a piece of the JSyn synthesis library (not served on Maven Central), shrunk into this app;
// written from the app's callers with only the members they use.

import app.synth.SynthEngine;
import app.ui.PlaylistParser;

/**
 * The engine's audio port buffer (JSyn's InterleavingBuffer) for a number of channels: b holds one
 * 8-frame block buffer per channel (a PlaylistParser wrapping a double[8]), a the samples of one
 * engine tick (8 blocks of 8 frames) interleaved by channel.
 */
public final class p_2 {
    public static final int FRAMES_PER_BLOCK = 8;
    public static final int FRAMES_PER_TICK = 64;

    public final SynthEngine engine;
    public final double[] a;
    public final PlaylistParser[] b;

    public p_2(SynthEngine engine, int channels) {
        this.engine = engine;
        this.a = new double[FRAMES_PER_TICK * channels];
        this.b = new PlaylistParser[channels];
        for (int channel = 0; channel < channels; channel++) {
            b[channel] = new PlaylistParser((Object) new double[FRAMES_PER_BLOCK]);
        }
    }
}
