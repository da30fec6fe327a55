package ta;

// Stand-in: a piece of the JSyn synthesis library (not served on Maven Central), shrunk into this app;
// written from the app's callers with only the members they use.

/**
 * Writes the engine's output into a SampleBuffer for a reader (JSyn's stream writer), with
 * samplesPerFrame interleaved channels: each tick's frames go to the buffer's write position.
 */
public final class ChannelUnit extends UnitGenerator {
    public final int samplesPerFrame;
    public final double[] input;
    public long writeIndex;

    public ChannelUnit(int samplesPerFrame) {
        this.samplesPerFrame = samplesPerFrame;
        this.input = new double[8 * samplesPerFrame];
    }

    /** Copies the block of input frames into the ring, wrapping at its end. */
    @Override
    public void h() {
        if (buffer == null || buffer.samples == null) {
            return;
        }
        for (double sample : input) {
            buffer.samples[(int) (writeIndex & buffer.indexMask)] = sample;
            writeIndex = (writeIndex + 1) & buffer.wrapMask;
        }
    }
}
