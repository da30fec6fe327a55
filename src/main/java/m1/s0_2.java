package m1;

import androidx.media3.common.PlaybackParameters;

/** media3 PlaybackParameters: {@code a} the speed, {@code b} the pitch. */
public final class s0_2 {
    public final float a;
    public final float b;
    public final PlaybackParameters parameters;

    public s0_2(float speed, float pitch) {
        this(new PlaybackParameters(speed, pitch));
    }

    public s0_2(PlaybackParameters parameters) {
        this.parameters = parameters;
        this.a = parameters.speed;
        this.b = parameters.pitch;
    }
}
