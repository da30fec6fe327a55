package player;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;

/**
 * The IJK player layout's touch listener, built as (view, 1) in IJKPlayerHelper.initGestures:
 * touches go to the view's gesture detector (taps show or hide the controls).
 */
public final class ClickListenerTouch implements View.OnTouchListener {
    public final IJKPlayerHelper view;
    public final int mode;

    public ClickListenerTouch(IJKPlayerHelper view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View touched, MotionEvent event) {
        view.onPlayerTouch(event);
        return true;
    }
}
