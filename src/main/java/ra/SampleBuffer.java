package ra;

/**
 * A ring of samples between the synthesis engine and a reader (JSyn's AudioFifo): samples is a
 * power-of-two array, indexMask wraps an index into it and wrapMask spans twice its length, so a
 * full ring and an empty one differ. active: the writer waits when the ring is full (the engine
 * runs without its own thread); started: the reader waits for data.
 */
public final class SampleBuffer {
    public double[] samples;
    public int indexMask;
    public int wrapMask;
    public boolean active;
    public boolean started;
}
