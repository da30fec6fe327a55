/*
 * Bundles the app's toast entry points: the companion's create and make forward to
 * PlayerSettings.makeToast with a null message turned into an empty string, show goes to
 * PlayerSettings without a caller context, and an instance rewrites the text of whatever view the
 * caller has put in mView.
 */
package app.dialogs2

import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.velbevel.kobralive.R.id as ViewId

class CustomToast(private val context: Context) : Toast(context) {
    companion object {
        /**
         * Integer division of LENGTH_LONG (1) by 2 gives 0, the value of LENGTH_SHORT.
         */
        const val defaultDuration: Int = Toast.LENGTH_LONG / 2

        /** Toast styles: 0 plain, 1 success, 2 notice, 3 error. */
        const val STABILITY: Int = 3
        const val style: Int = 1

        /** The app's toast (PlayerSettings.makeToast: the message on a plate coloured by style). */
        @JvmStatic
        fun create(context: Context, durationMs: Int, style: Int, message: CharSequence?): Toast =
            app.ui.PlayerSettings.makeToast(context, durationMs, style, message?.toString() ?: "")

        @JvmStatic
        fun make(context: Context, durationMs: Int, style: Int, message: CharSequence?): Toast =
            create(context, durationMs, style, message)

        /** A toast on the application context. */
        @JvmStatic
        fun show(durationMs: Int, style: Int, message: String) =
            app.ui.PlayerSettings.show(durationMs, style, message)
    }

    /**
     * Only setText reads this field, so it must hold a view containing a TextView with the text id
     * before either setText overload is called.
     */
    @JvmField
    var mView: View? = null

    override fun setText(resId: Int) {
        val text = context.getString(resId)
        setText(text)
    }

    override fun setText(s: CharSequence) {
        val view = mView ?: throw RuntimeException("This Toast was not created with Toast.makeText()")
        val tv: TextView = view.findViewById<View>(ViewId.text) as TextView
        tv.text = s
    }
}
