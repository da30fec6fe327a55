package extensions

import android.os.SystemClock
import android.view.View

/** View helpers of the player screens. */
object ViewExtensions {
    /** Taps closer together than this reach the action once. */
    private const val SINGLE_CLICK_INTERVAL_MS = 1000L

    /** Runs [action] on a click, ignoring further clicks within [SINGLE_CLICK_INTERVAL_MS]. */
    @JvmStatic
    fun setOnSingleClickListener(view: View, action: (View) -> Unit) {
        var lastClickAt = -SINGLE_CLICK_INTERVAL_MS
        view.setOnClickListener { clicked ->
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickAt >= SINGLE_CLICK_INTERVAL_MS) {
                lastClickAt = now
                action(clicked)
            }
        }
    }
}
