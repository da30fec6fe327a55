/*
 * Adapts dialog answers into calls on the IJK player view. Each handler casts the stored callback
 * target to IJKPlayerHelper, so the target must be one or a ClassCastException follows. Speed
 * choices are pushed into four view setters before start(). Option choices are routed to the
 * matching view request, or to the hosting activity for the sleep timer.
 */
package app.player;

import app.callbacks.ActionCallback;
import app.callbacks.CallbackTarget;
import app.callbacks.ResultListener;
import com.velbevel.devplayer.players.exo.ExoPlayerActivity;
import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;
import enums.FeatureType;

public final class CallbackHolder implements ActionCallback, ResultListener, callbacks.JumpCallback {

    public final CallbackTarget callback;
    public final int index;

    public CallbackHolder(CallbackTarget callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    /** The speed dialog's answer: the IJK view plays on at the picked speed. */
    @Override
    public void onSpeedSelected(float speed, boolean pitchKept) {
        IJKPlayerHelper view = (IJKPlayerHelper) callback;
        // pitchKept goes to both setSpeedChecked and setSpeedPlaying, and speed goes to both
        // setSpeed and setPlayingSpeed. start() is called only after all four are set.
        view.setSpeedChecked(pitchKept);
        view.setSpeed(speed);
        view.setPlayingSpeed(speed);
        view.setSpeedPlaying(pitchKept);
        view.start();
    }

    /** The player options' answer: the request the IJK control bar makes for that entry. */
    @Override
    public void onOptionSelected(FeatureType option) {
        IJKPlayerHelper view = (IJKPlayerHelper) callback;
        switch (option) {
            case Speed:
                view.onSettingsRequest();
                break;
            case SleepTimer:
                ((ExoPlayerActivity) view.getContext()).onSleepTimerClick();
                break;
            case Lock:
                view.onLockRequest();
                break;
            case Tracks:
                view.showSubtitleSettings();
                break;
            case Orientation:
                view.onOrientationRequest();
                break;
            case Jump:
                view.onSkipRequest();
                break;
            default:
                // Any option not matched by the cases above falls through to the
                // picture-in-picture request.
                view.onPipRequest();
        }
    }
}
