package m0

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.player.PlayerControlsManager
import app.views.ViewUtils
import com.velbevel.devplayer.players.exo.ExoPlayerActivity
import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper

/**
 * R8-merged main-thread Handler built as `l_2(owner, looper, mode)`. Mode 7: the exo controls'
 * messages (hide the volume, brightness and lock views, next/previous item, hide the controller,
 * retry after an error). Mode 9: the IJK player view's (progress, hide the volume overlay, hide
 * the controls, retry, hide the lock button). Mode 8: the exo screen's (hide the typed channel
 * number and the message).
 */
class l_2(private val owner: Any, looper: Looper, private val mode: Int) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (mode) {
            7 -> controls(owner as PlayerControlsManager, msg.what)
            9 -> ijk(owner as IJKPlayerHelper, msg.what)
            8 -> screen(owner as ExoPlayerActivity, msg.what)
        }
    }

    /** The exo screen's overlay: the typed channel number and the short message go away. */
    private fun screen(activity: ExoPlayerActivity, what: Int) {
        if (what != activity.hideMessageCode) return
        activity.numberBuffer.setLength(0)
        if (ExoPlayerActivity.isDefaultPlayer()) {
            ViewUtils.hide(activity.ijkBinding.numberText, true)
            ViewUtils.hide(activity.ijkBinding.messageText, true)
        } else {
            ViewUtils.hide(activity.exoBinding.numberText, true)
            ViewUtils.hide(activity.exoBinding.messageText, true)
        }
    }

    private fun controls(controls: PlayerControlsManager, what: Int) {
        val views = controls.controlsHolder
        when (what) {
            controls.HIDE_VOLUME -> ViewUtils.hide(views?.volumeLayout, true)
            controls.HIDE_BRIGHTNESS -> ViewUtils.hide(views?.brightnessLayout, true)
            controls.HIDE_LOCK -> ViewUtils.hide(views?.lockButton, true)
            controls.REQUEST_NEXT -> (controls.playbackEvents as ExoPlayerActivity?)?.playNextItem()
            controls.REQUEST_PREVIOUS -> (controls.playbackEvents as ExoPlayerActivity?)?.playPreviousItem()
            controls.HIDE_CONTROLS -> views?.playerView?.hideController()
            controls.RETRY_PLAYBACK -> {
                // One more try from the saved position; the player listener stops at the limit.
                controls.lastPosition++
                controls.loadMedia(controls.currentMediaItem)
            }
        }
    }

    private fun ijk(view: IJKPlayerHelper, what: Int) {
        when (what) {
            1 -> {
                // While the controls show and the media plays, the progress is redrawn on the
                // next whole second.
                val position = view.updateProgress()
                if (view.isControllerShowing() && view.isPlaying) {
                    sendEmptyMessageDelayed(1, 1000L - position % 1000)
                }
            }
            4 -> view.hideOverlayViews()
            7 -> view.hideControls()
            8 -> {
                view.retryCount++
                view.openVideo()
            }
            9 -> ViewUtils.setHidden(view.binding?.lockButton, true)
        }
    }
}
