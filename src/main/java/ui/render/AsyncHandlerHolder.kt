package ui.render

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** A coroutine dispatcher that runs on the given (asynchronous) handler's looper. */
class AsyncHandlerHolder(handler: Handler) {
    val dispatcher: HandlerDispatcher = handler.asCoroutineDispatcher()
}
