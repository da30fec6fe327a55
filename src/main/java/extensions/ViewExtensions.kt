package extensions

import android.os.SystemClock
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window

/** View helpers of the player screens. */
object ViewExtensions {
    /** Taps closer together than this reach the action once. */
    private const val SINGLE_CLICK_INTERVAL_MS = 1000L

    /** Runs [action] on a click, ignoring further clicks within [SINGLE_CLICK_INTERVAL_MS]. */
    @JvmStatic
    fun setOnSingleClickListener(view: View, action: (View) -> Any?) {
        var lastClickAt = -SINGLE_CLICK_INTERVAL_MS
        view.setOnClickListener { clicked ->
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickAt >= SINGLE_CLICK_INTERVAL_MS) {
                lastClickAt = now
                action(clicked)
            }
        }
    }

    /** A bare dialog holding [root] (the IJK view's subtitle and track settings). */
    @JvmStatic
    fun createDialog(root: View, context: Context): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        return dialog
    }
}
