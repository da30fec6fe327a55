/*
 * Keeps a speed and pitch pair next to the media3 PlaybackParameters built from that same pair.
 */
package m1;

import androidx.media3.common.PlaybackParameters;

/** media3 PlaybackParameters: playback speed and pitch. */
public final class PlaybackParams {
    public final float speed;
    public final float pitch;
    public final PlaybackParameters parameters;

    public PlaybackParams(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
        // Built once in the constructor, so the fields and the object always hold equal values.
        this.parameters = new PlaybackParameters(speed, pitch);
    }
}
