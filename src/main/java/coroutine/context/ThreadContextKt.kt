/*
 * Updates the thread context for every ThreadContextElement in a coroutine context and later
 * undoes it: updateThreadContext returns a token, and restoreThreadContext must get that same
 * token with the same context.
 */
package coroutine.context

import coroutine.internal.Symbol
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

@JvmField
internal val noThreadElements = Symbol("NO_THREAD_ELEMENTS", 1)

// Counts the thread context elements; a single element is passed on as it is.
@JvmField
internal val countAll: (Any?, CoroutineContext.Element) -> Any? =
    { countOrElement, element ->
        if (element is ThreadContextElement<*>) {
            val count = countOrElement as? Int ?: 1
            // Counting starts at 0, so the first element replaces the 0 and is kept as is; a
            // second one turns it into 1 + 1 = 2, a third into 3.
            if (count == 0) element else count + 1
        } else countOrElement
    }

// Finds the first thread context element.
@JvmField
internal val findOne: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    { found, element ->
        found ?: element as? ThreadContextElement<*>
    }

// Updates each thread context element and records its previous value in the state.
@JvmField
internal val updateState: (ThreadState, CoroutineContext.Element) -> ThreadState =
    { state, element ->
        if (element is ThreadContextElement<*>) {
            state.append(element, element.updateThreadContext(state.context))
        }
        state
    }

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // The token decides the case: the marker means nothing was changed, a ThreadState holds
    // several elements, and anything else is the single element's saved value.
    if (oldState === noThreadElements) return
    if (oldState is ThreadState) {
        // Restore the elements in reverse order.
        val elements = oldState.elements
        for (i in elements.indices.reversed()) {
            elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        @Suppress("UNCHECKED_CAST")
        val element = context.fold(null, findOne) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is taken as an already computed count or element and skips the fold.
    val countOrElement = oldState ?: context.fold(0, countAll)!!
    return if (countOrElement == 0) noThreadElements else if (countOrElement is Int) {
        context.fold(ThreadState(context, countOrElement), updateState)
    } else {
        @Suppress("UNCHECKED_CAST")
        (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
