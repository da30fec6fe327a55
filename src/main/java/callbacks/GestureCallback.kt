package callbacks

import android.view.GestureDetector
import android.view.MotionEvent

import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper

/** The IJK view's gestures: a tap shows or hides the controls, a double tap pauses or plays. */
class GestureCallback(val view: IJKPlayerHelper) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        if (view.isControllerShowing()) view.hideControls() else view.showControls(view.hideDelayMillis)
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        view.togglePlayPause()
        return true
    }
}
