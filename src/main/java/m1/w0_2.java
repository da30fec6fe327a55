package m1;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import java.util.List;

/**
 * A media3 Player.Listener under its shortened member names; every callback does nothing unless
 * overridden. {@link Adapter} registers one with a media3 player: L player error, N error
 * change, w playback state, y tracks, f playback parameters, B media item transition, D video
 * size, F surface size, I available commands, M media metadata, h cues, k position
 * discontinuity, l device info, m metadata, p track selection parameters, t device volume and
 * onRepeatModeChanged reach it. The remaining flag callbacks (E, O, n, q, a, b, c, o, J, K, r, v)
 * have no media3 counterpart that can be told apart and are not called.
 */
public interface w0_2 {
    default void B(l0_2 item, int reason) {
    }

    default void D(s1_2 size) {
    }

    default void E(boolean enabled) {
    }

    default void F(int width, int height) {
    }

    default void I(v0_2 commands) {
    }

    default void J() {
    }

    default void K(u0_2 parameters) {
    }

    default void L(d2.n_2 error) {
    }

    default void M(n0_2 metadata) {
    }

    default void N(d2.n_2 error) {
    }

    default void O(boolean enabled) {
    }

    default void a() {
    }

    default void b(int value) {
    }

    default void c(int value) {
    }

    default void f(s0_2 parameters) {
    }

    default void h(o1.c_2 cues) {
    }

    default void k(int reason, x0_2 oldPosition, x0_2 newPosition) {
    }

    default void l(r_2 info) {
    }

    default void m(Metadata metadata) {
    }

    default void n(boolean enabled) {
    }

    default void o() {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void p(n1_2 parameters) {
    }

    default void q(boolean enabled) {
    }

    default void r(List list) {
    }

    default void t(int value, boolean enabled) {
    }

    default void v(int value, boolean enabled) {
    }

    default void w(int playbackState) {
    }

    default void y(p1_2 tracks) {
    }

    /** Passes a media3 player's listener callbacks on to a {@link w0_2}. */
    final class Adapter implements Player.Listener {
        public final w0_2 listener;

        public Adapter(w0_2 listener) {
            this.listener = listener;
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            listener.L(new d2.n_2(error));
        }

        @Override
        public void onPlayerErrorChanged(PlaybackException error) {
            listener.N(error == null ? null : new d2.n_2(error));
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            listener.w(playbackState);
        }

        @Override
        public void onTracksChanged(Tracks tracks) {
            listener.y(p1_2.of(tracks));
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            listener.f(new s0_2(playbackParameters));
        }

        @Override
        public void onMediaItemTransition(MediaItem mediaItem, int reason) {
            listener.B(mediaItem == null ? null : new l0_2(mediaItem), reason);
        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            listener.D(new s1_2(videoSize));
        }

        @Override
        public void onSurfaceSizeChanged(int width, int height) {
            listener.F(width, height);
        }

        @Override
        public void onAvailableCommandsChanged(Player.Commands availableCommands) {
            listener.I(new v0_2(availableCommands));
        }

        @Override
        public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
            listener.M(new n0_2(mediaMetadata));
        }

        @Override
        public void onCues(CueGroup cueGroup) {
            listener.h(new o1.c_2(cueGroup));
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            listener.k(reason, new x0_2(oldPosition), new x0_2(newPosition));
        }

        @Override
        public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
            listener.l(new r_2(deviceInfo));
        }

        @Override
        public void onMetadata(Metadata metadata) {
            listener.m(metadata);
        }

        @Override
        public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
            listener.p(new n1_2(parameters.buildUpon()));
        }

        @Override
        public void onDeviceVolumeChanged(int volume, boolean muted) {
            listener.t(volume, muted);
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            listener.onRepeatModeChanged(repeatMode);
        }
    }
}
