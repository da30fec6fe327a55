package d2;

import android.content.Context;

import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;

import app.trackselection.TrackSelector;
import m1.g_2;

/**
 * media3's ExoPlayer.Builder under its shortened member names: {@code d} supplies the media
 * source factory, {@code c} the renderers factory, {@link #d(TrackSelector)} sets the track
 * selector, {@code j} and {@code k} the audio attributes and whether the player handles audio
 * focus; {@link #a()} builds the player once ({@code u} tells it was built).
 */
public final class s_2 {
    public final Context context;
    public boolean u;
    public p_2 d;
    public p_2 c;
    public g_2 j;
    public boolean k;
    private TrackSelector trackSelector;

    public s_2(Context context) {
        this.context = context;
    }

    /** Checks the builder has not built its player yet. */
    public void b() {
        Assertions.checkState(!u);
    }

    /** Checks the builder has not built its player yet. */
    public void c() {
        Assertions.checkState(!u);
    }

    public s_2 d(TrackSelector selector) {
        Assertions.checkState(!u);
        this.trackSelector = selector;
        return this;
    }

    public i0_2 a() {
        Assertions.checkState(!u);
        u = true;
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
        MediaSource.Factory mediaSourceFactory = d != null
                ? (MediaSource.Factory) d.get()
                : new DefaultMediaSourceFactory(context);
        builder.setMediaSourceFactory(mediaSourceFactory);
        if (c != null) {
            builder.setRenderersFactory((RenderersFactory) c.get());
        }
        if (trackSelector != null) {
            builder.setTrackSelector(trackSelector.selector);
        }
        if (j != null) {
            builder.setAudioAttributes(j.attributes, k);
        }
        return new i0_2(builder.build(), mediaSourceFactory);
    }
}
