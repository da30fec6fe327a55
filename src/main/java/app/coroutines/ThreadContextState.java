package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * kotlinx.coroutines' ThreadContext functions as this package names them.
 */
public final class ThreadContextState {

    /** ThreadContextKt.NO_THREAD_ELEMENTS: the state of a context without thread context elements. */
    public static final Object NO_ELEMENTS = ThreadContextKt.NO_THREAD_ELEMENTS;

    private ThreadContextState() {
    }

    /** ThreadContextKt.updateThreadContext: installs the context's thread elements, returns the old state. */
    public static Object update(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    /** ThreadContextKt.restoreThreadContext: puts back the state update returned. */
    public static void restore(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
