package app.disposal;

import kotlinx.coroutines.DisposableHandle;

/**
 * The handle a result observer receives on subscription: kotlinx.coroutines' DisposableHandle as this package
 * names it.
 */
public interface DisposeHandle extends DisposableHandle {
}
