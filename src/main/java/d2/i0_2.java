package d2;

import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import m1.l0_2;
import m1.p1_2;
import m1.s0_2;
import m1.w0_2;

/**
 * The app's media3 ExoPlayer under its shortened member names. Q play-when-ready, h seek to an
 * item and position, t current item index, J prepare, y current tracks, g pause, a0 thread check,
 * O set media sources, T track selection parameters, R playback parameters; {@code r} the
 * analytics collector, {@code l} the player listeners, {@code q} the player's media source
 * factory and {@code g0} its playback speed and pitch.
 */
public final class i0_2 extends app.tasks.i0_2 {
    public final e2.y_2 r;
    public final PlayerListeners l;
    public final MediaSources q;
    public final PlaybackHolder g0;

    public i0_2(ExoPlayer exoPlayer, MediaSource.Factory mediaSourceFactory) {
        super(exoPlayer);
        this.r = new e2.y_2(exoPlayer);
        this.l = new PlayerListeners(exoPlayer);
        this.q = new MediaSources(mediaSourceFactory);
        this.g0 = playbackHolder;
    }

    public void Q(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    /** Seeks to {@code positionMs} in item {@code mediaItemIndex}; the flag (repeat of the current item) changes nothing here. */
    public void h(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem) {
        seekTo(mediaItemIndex, positionMs);
    }

    public int t() {
        return getCurrentMediaItemIndex();
    }

    public void J() {
        prepare();
    }

    public p1_2 y() {
        return p1_2.of(getCurrentTracks());
    }

    public void g() {
        pause();
    }

    public void a0() {
        applyParams();
    }

    public void O(List<?> mediaSources) {
        List<MediaSource> sources = new ArrayList<>();
        for (Object source : mediaSources) {
            sources.add((MediaSource) source);
        }
        exoPlayer.setMediaSources(sources);
    }

    public void T(TrackSelectionParameters parameters) {
        setTrackSelectionParameters(parameters);
    }

    public void R(s0_2 parameters) {
        setPlaybackParams(new m1.PlaybackParams(parameters.a, parameters.b));
    }

    /** Player.removeListener for a listener added through {@code l}. */
    public void removeListener(w0_2 listener) {
        l.remove(listener);
    }

    /** ExoPlayer.getVideoScalingMode. */
    public int getVideoScalingMode() {
        return exoPlayer.getVideoScalingMode();
    }

    /** ExoPlayer.setVideoScalingMode (C.VIDEO_SCALING_MODE_*). */
    public void setVideoScalingMode(int videoScalingMode) {
        exoPlayer.setVideoScalingMode(videoScalingMode);
    }

    /** The player's listeners: {@link #a} adds one (once). */
    public static final class PlayerListeners {
        private final ExoPlayer player;
        private final Map<w0_2, w0_2.Adapter> added = new HashMap<>();

        PlayerListeners(ExoPlayer player) {
            this.player = player;
        }

        public synchronized void a(w0_2 listener) {
            if (!added.containsKey(listener)) {
                w0_2.Adapter adapter = new w0_2.Adapter(listener);
                added.put(listener, adapter);
                player.addListener(adapter);
            }
        }

        /** Removes a listener {@link #a} added. */
        public synchronized void remove(w0_2 listener) {
            w0_2.Adapter adapter = added.remove(listener);
            if (adapter != null) {
                player.removeListener(adapter);
            }
        }
    }

    /** The factory the player builds media sources with: {@link #c} makes one for an item. */
    public static final class MediaSources {
        private final MediaSource.Factory factory;

        MediaSources(MediaSource.Factory factory) {
            this.factory = factory;
        }

        public MediaSource c(l0_2 item) {
            return factory.createMediaSource(item.item);
        }
    }
}
