package player;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import app.player.PlayerControlsManager;

/**
 * The exo player view's touch listener, built as (controls, 0) in ExoPlayerActivity.setupControls:
 * touches go to the controls' gesture detector (brightness and volume swipes, GestureHandler);
 * when the finger lifts, the brightness and volume bars are hidden a second later. The touch is
 * not consumed, so the player view still shows and hides its controller on a tap. While the
 * controls are locked, touches are swallowed.
 */
public final class ControlsTouchListener implements View.OnTouchListener {
    public final PlayerControlsManager controls;
    public final int mode;

    public ControlsTouchListener(PlayerControlsManager controls, int mode) {
        this.controls = controls;
        this.mode = mode;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (controls.isControlsLocked()) {
            return true;
        }
        if (controls.getGestureDetector() != null) {
            controls.getGestureDetector().onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            controls.h.sendEmptyMessageDelayed(controls.getHIDE_VOLUME(), 1000);
            controls.h.sendEmptyMessageDelayed(controls.getHIDE_BRIGHTNESS(), 1000);
        }
        return false;
    }
}
