package app.util2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher the repositories' helper (DialogHelper of kind 15) hands them for database and
 * network work: kotlinx's IO dispatcher (its DefaultIoScheduler).
 */
public final class DefaultValues {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getIO();

    private DefaultValues() {
    }
}
