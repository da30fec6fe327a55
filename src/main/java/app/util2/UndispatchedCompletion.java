package app.util2;

import kotlinx.coroutines.UndispatchedCoroutine;

/**
 * The undispatched coroutine found in a continuation's completion chain (kotlinx.coroutines' UndispatchedCoroutine),
 * which saved the thread context around an undispatched resume.
 */
public final class UndispatchedCompletion {

    private final UndispatchedCoroutine<?> coroutine;

    public UndispatchedCompletion(UndispatchedCoroutine<?> coroutine) {
        this.coroutine = coroutine;
    }

    /** UndispatchedCoroutine.clearThreadContext: true when the caller must restore the thread context itself. */
    public boolean needsRestore() {
        return coroutine.clearThreadContext();
    }
}
