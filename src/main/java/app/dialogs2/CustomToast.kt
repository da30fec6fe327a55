package app.dialogs2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.velbevel.kobralive.R.id as ViewId

class CustomToast(private val context: Context) : Toast(context) {
    companion object {
        const val defaultDuration: Int = Toast.LENGTH_LONG / 2

        /** Toast styles: 0 plain, 1 success, 2 notice, 3 error. */
        const val STABILITY: Int = 3
        const val style: Int = 1

        private fun styleColor(style: Int): Int = when (style) {
            1 -> Color.parseColor("#2E7D32")
            2 -> Color.parseColor("#EF6C00")
            3 -> Color.parseColor("#C62828")
            else -> Color.parseColor("#323232")
        }

        /**
         * The app's toast: the message on a rounded chip coloured by style, shown long when the
         * caller asks for more than 2 s.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun create(context: Context, durationMs: Int, style: Int, message: CharSequence?): Toast {
            val toast = CustomToast(context)
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics
            ).toInt()
            val text = TextView(context).apply {
                id = ViewId.text
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
                setPadding(padding * 2, padding, padding * 2, padding)
                background = GradientDrawable().apply {
                    cornerRadius = padding * 2f
                    setColor(styleColor(style))
                }
            }
            toast.mView = text
            toast.view = text
            toast.setText(message ?: "")
            toast.duration = if (durationMs > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            return toast
        }

        @JvmStatic
        fun make(context: Context, durationMs: Int, style: Int, message: CharSequence?): Toast =
            create(context, durationMs, style, message)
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
