package app.util2;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kotlinx.coroutines' CoroutineDispatcher (a context's continuation interceptor) as this package names it.
 */
public abstract class TaskDispatcher extends CoroutineDispatcher {
}
