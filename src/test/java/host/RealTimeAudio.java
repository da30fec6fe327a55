package host;

import android.media.AudioTrack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * The test host's audio output plays in real time, as a phone's does: what a player writes is played at the track's
 * sample rate from play() on, paused while the track is paused (Robolectric's own counts everything written as
 * played at once, so a thirty-second movie ended as soon as it was loaded).
 */
@Implements(AudioTrack.class)
public class RealTimeAudio extends ShadowAudioTrack {
    @RealObject
    private AudioTrack track;
    private long playedFrames;
    private long playingSince = -1;

    @Override
    @Implementation
    protected void play() {
        super.play();
        playingSince = System.nanoTime();
    }

    @Implementation
    protected void native_pause() {
        playedFrames = played();
        playingSince = -1;
    }

    @Override
    @Implementation
    protected void flush() {
        super.flush();
        playedFrames = 0;
        playingSince = playingSince < 0 ? -1 : System.nanoTime();
    }

    @Override
    @Implementation
    protected int getPlaybackHeadPosition() {
        return (int) Math.min(super.getPlaybackHeadPosition(), played());
    }

    private long played() {
        return playedFrames + (playingSince < 0 ? 0 : (System.nanoTime() - playingSince) * track.getSampleRate() / 1_000_000_000L);
    }
}
