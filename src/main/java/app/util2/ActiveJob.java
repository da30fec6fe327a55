package app.util2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' Job as this package names it: {@code KEY} is {@code Job.Key}, the context key of a
 * coroutine's job.
 */
public final class ActiveJob {

    public static final CoroutineContext.Key<Job> KEY = Job.Key;

    private ActiveJob() {
    }
}
