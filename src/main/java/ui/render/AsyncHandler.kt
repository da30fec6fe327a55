/*
 * Builds a Handler whose messages are asynchronous, so sync barriers on the looper do not hold
 * them back. The companion's init tries this for the main looper and wraps the result in
 * AsyncHandlerHolder, silently dropping any failure.
 */
package ui.render

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import java.lang.reflect.InvocationTargetException

abstract class AsyncHandler {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            runCatching {
                AsyncHandlerHolder(
                    createAsyncHandler(Looper.getMainLooper()),
                )
            }.getOrNull()
        }

        @JvmStatic
        @Throws(
            IllegalAccessException::class,
            InstantiationException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class,
        )
        fun createAsyncHandler(looper: Looper): Handler {
            // From API 28 the static Handler.createAsync is called reflectively with a null
            // receiver; any reflection failure propagates to the caller.
            return if (Build.VERSION.SDK_INT >= 28) {
                val method =
                    (
                        Handler::class.java
                            .getDeclaredMethod(
                                "createAsync",
                                Looper::class.java,
                            )
                    )
                method.invoke(null, looper) as Handler
            } else {
                try {
                    val constructor =
                        Handler::class.java
                            .getDeclaredConstructor(
                                Looper::class.java,
                                Handler.Callback::class.java,
                                Boolean::class.javaPrimitiveType,
                            )
                    // Below API 28 the hidden constructor taking a Looper, a Callback and a
                    // boolean is used with async set to true; if it is missing, a plain Handler
                    // with synchronous messages is returned.
                    constructor.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        }
    }
}
