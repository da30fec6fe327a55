package app.dialogs2

import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.velbevel.kobralive.R.id as ViewId

class CustomToast(private val context: Context) : Toast(context) {
    companion object {
        const val defaultDuration: Int = Toast.LENGTH_LONG / 2

        /** Shows a styled toast on the application context (PlayerSettings.show). */
        @JvmStatic
        fun show(durationMs: Int, style: Int, message: String) {
            app.ui.PlayerSettings.show(durationMs, style, message)
        }
    }

    @JvmField
    var mView: View? = null

    override fun setText(resId: Int) {
        val text = context.getString(resId)
        setText(text)
    }

    override fun setText(s: CharSequence) {
        // mView must hold a view with a ViewId.text TextView before any setText call; otherwise
        // this throws, and the resource overload fails the same way.
        val view = mView ?: throw RuntimeException("This Toast was not created with Toast.makeText()")
        val tv: TextView = view.findViewById<View>(ViewId.text) as TextView
        tv.text = s
    }
}
