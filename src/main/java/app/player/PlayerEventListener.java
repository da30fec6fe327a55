/*
 * Player listener for PlayerControlsManager in which every callback is empty except L, w and y. L
 * logs each error and, when a player exists, either shows a toast and restarts, shows a toast and
 * reinitializes, schedules a retry through the host handler, or shows the error layout once
 * host.lastPosition reaches DISMISS_DELAY. w shows or hides the buffering bar, resumes playback
 * and applies a pending seek or schedules hiding of the controls when ready, and on end restarts
 * live streams or finishes other types. y shows toasts for unsupported video or audio and skips a
 * track set it has already seen.
 */
package app.player;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.leanback.transition.g_2;
import androidx.media3.common.Metadata;

import app.common.MessageUtils;
import events.PlaybackEvents;
import app.toast.ToastDefaults;
import app.ui.PlayerSettings;
import app.util.AppUtils;
import app.util.StringUtils;
import app.views.ViewUtils;

import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.players.exo.ExoPlayerActivity;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import app.tasks.i0_2;

import java.util.List;

import m1.l0_2;
import m1.n0_2;
import m1.n1_2;
import m1.p1_2;
import m1.s1_2;
import m1.u0_2;
import m1.v0_2;
import m1.w0_2;
import m1.x0_2;

public final class PlayerEventListener implements w0_2 {

    public final PlayerControlsManager host;

    public PlayerEventListener(PlayerControlsManager controls) {
        this.host = controls;
    }

    @Override
    public final void B(l0_2 item, int reason) {
    }

    @Override
    public final void D(s1_2 size) {
    }

    @Override
    public final void E(boolean enabled) {
    }

    @Override
    public final void F(int width, int height) {
    }

    @Override
    public final void I(v0_2 commands) {
    }

    @Override
    public final void J() {
    }

    @Override
    public final void K(u0_2 parameters) {
    }

    @Override
    public final void L(d2.n_2 error) {
        k_2.p(error, "error");
        String message = error.getMessage();
        String codeName = error.a();
        // The log text reads "Player Error:- <message>   <code>  <codeName>".
        StringBuilder builder = StringUtils.builderOf("Player Error:- ", message, "   ");
        int errorCode = error.a;
        g_2.j(this, builder.append(errorCode).append("  ").append(codeName).toString());
        // With no player, the error is only logged.
        if (host.player != null) {
            // Code 1002 shows the plain playback error and restarts. Codes 2001 and 2002 add the
            // check-internet text before restarting.
            if (errorCode == 1002) {
                int style = ToastDefaults.style;
                AppActivity instance = AppActivity.instance;
                PlayerSettings.makeToast(PlayerSettings.appContext(), 3000, 3, PlayerSettings.appContext().getString(R.string.playback_error)).show();
                PlayerControlsManager.restartPlayback(host);
            } else if (errorCode == 2001 || errorCode == 2002) {
                int style = ToastDefaults.style;
                AppActivity instance = AppActivity.instance;
                PlayerSettings.makeToast(PlayerSettings.appContext(), 3000, 3,
                        MessageUtils.concat(PlayerSettings.appContext().getString(R.string.playback_error), " ",
                                PlayerSettings.appContext().getString(R.string.please_check_internet_connection))).show();
                PlayerControlsManager.restartPlayback(host);
            } else if (zc.l_2.v0(error.toString(), "com.google.android.exoplayer2.ext.ffmpeg.FfmpegDecoderException", false)) {
                if ("Audio track issue found. Please change the audio track to none.".length() != 0) {
                    int style = ToastDefaults.style;
                    AppActivity instance = AppActivity.instance;
                    MessageUtils.showToast(3000, 3, "Audio track issue found. Please change the audio track to none.");
                }
                host.initializePlayer();
            } else {
                i0_2 player = host.player;
                if (player != null) {
                    // The current position is saved, clamped so it is never below 0.
                    host.startPositionMs = Math.max(0L, player.v());
                }
                // Once lastPosition has reached DISMISS_DELAY, the error layout and message are
                // shown instead of another retry.
                if (host.lastPosition >= host.DISMISS_DELAY) {
                    String errorMessage = AppUtils.getStringById(R.string.playback_error_message);
                    if (host.controlsHolder != null) {
                        if (host.controlsHolder.errorLayout != null) {
                            ViewUtils.showView(host.controlsHolder.errorLayout, true);
                        }
                    }
                    TextView errorText = host.controlsHolder != null ? host.controlsHolder.errorText : null;
                    if (errorText != null) {
                        errorText.setText(errorMessage);
                    }
                    // A failure in K() is printed and swallowed, so the error view set up above
                    // stays on screen.
                    try {
                        i0_2 currentPlayer = host.player;
                        if (currentPlayer != null) {
                            currentPlayer.K();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Replaces the position saved above, after the player call.
                    host.startPositionMs = -9223372036854775807L;
                    ProgressBar bar = host.bufferingBar;
                    if (bar != null) {
                        // Hidden because nothing is loading any more once the error is shown.
                        ViewUtils.hideView(bar, true);
                    }
                } else {
                    // Retry after a delay until the retry limit is reached
                    host.h.removeMessages(host.RETRY_PLAYBACK);
                    host.h.sendEmptyMessageDelayed(host.RETRY_PLAYBACK, 3000L);
                }
            }
        }
    }

    @Override
    public final void M(n0_2 metadata) {
    }

    @Override
    public final void N(d2.n_2 error) {
    }

    @Override
    public final void O(boolean enabled) {
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(int value) {
    }

    @Override
    public final void c(int value) {
    }

    @Override
    public final void f(m1.s0_2 state) {
    }

    @Override
    public final void h(o1.c_2 cues) {
    }

    @Override
    public final void k(int reason, x0_2 oldPosition, x0_2 newPosition) {
    }

    @Override
    public final void l(m1.r_2 info) {
    }

    @Override
    public final void m(Metadata metadata) {
    }

    @Override
    public final void n(boolean enabled) {
    }

    @Override
    public final void o() {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void p(n1_2 parameters) {
    }

    @Override
    public final void q(boolean enabled) {
    }

    @Override
    public final void r(List list) {
    }

    @Override
    public final void t(int value, boolean enabled) {
    }

    @Override
    public final void v(int value, boolean enabled) {
    }

    @Override
    public final void w(int playbackState) {
        // Every state change is logged, including values that have no case below.
        g_2.j(this, "Player State " + playbackState);
        switch (playbackState) {
            case 1:
                // Idle
                g_2.j(this, "Player State Idle");
                break;

            case 2:
                // Buffering - show buffering indicator
                ViewUtils.showView(host.bufferingBar, true);
                break;

            case 3:
                // Ready
                host.lastPosition = 0;
                ViewUtils.hideView(host.bufferingBar, true);

                m1.i_2 player = host.player;
                if (player != null) {
                    // Resumes when f() is false. The same check is repeated in the branch without
                    // a pending seek.
                    if (!player.f()) {
                        host.resumePlayer();
                    }

                    try {
                        if (host.seekPending) {
                            // Seek to the specific time
                            player.i(5, ExoPlayerActivity.seekTime);
                            host.seekPending = false;
                        } else {
                            // Without a seek, the controls are hidden after 2 s. Removing earlier
                            // messages keeps only one hide pending.
                            host.h.removeMessages(host.HIDE_CONTROLS);
                            host.h.sendEmptyMessageDelayed(host.HIDE_CONTROLS, 2000L);
                            if (!player.f()) {
                                host.resumePlayer();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case 4:
                // Ended
                if (k_2.e(ExoPlayerActivity.streamType, "live")) {
                    PlayerControlsManager.restartPlayback(host);
                } else {
                    // For other types the activity is told about the end, if a playbackEvents
                    // callback is set.
                    PlaybackEvents callback = host.playbackEvents;
                    if (callback != null) {
                        ((ExoPlayerActivity) callback).onPlaybackStateChanged();
                    }

                    String streamType = ExoPlayerActivity.streamType;
                    // Audio and video files leave through the back button and refocus the
                    // controls. Other types call g() on the control view from the player view, if
                    // one is found.
                    if (k_2.e(streamType, "type_audio") ||
                            k_2.e(streamType, "type_video")) {
                        if (host.backButton != null) {
                            host.backButton.performClick();
                        }
                        host.focusControls();
                    } else if (host.controlsHolder != null) {
                        if (host.controlsHolder.playerView != null) {
                            h4.w_2 controlView = h4.w_2.of(host.controlsHolder.playerView);
                            if (controlView != null) {
                                controlView.g();
                            }
                        }
                    }
                }
                break;
        }

    }

    @Override
    public final void y(final p1_2 trackGroups) {
        k_2.p(trackGroups, "tracks");
        // Compared by reference: the same tracks object as last time shows no toasts again.
        if (trackGroups == host.playerMode) {
            return;
        }
        // Check if video track (type 2) is unsupported
        if (trackGroups.a(2)) {
            // Present but not passing d(2, true) gives the unsupported-video toast. The audio
            // check below uses type 1 in the same way.
            if (!trackGroups.d(2, true)) {
                int style = ToastDefaults.style;
                AppActivity instance = AppActivity.instance;
                PlayerSettings.makeToast(PlayerSettings.appContext(), 3000, 3, PlayerSettings.appContext().getString(R.string.error_unsupported_video)).show();
            }
        }

        // Check if audio track (type 1) is unsupported
        if (trackGroups.a(1)) {
            if (!trackGroups.d(1, true)) {
                int style = ToastDefaults.style;
                AppActivity instance = AppActivity.instance;
                PlayerSettings.makeToast(PlayerSettings.appContext(), 3000, 3, PlayerSettings.appContext().getString(R.string.error_unsupported_audio)).show();
            }
        }
        // Remember the current tracks
        host.playerMode = trackGroups;
    }
}
