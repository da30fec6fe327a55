package app.util2;

/**
 * kotlinx.coroutines' DispatchedTask as this package names it: a task that resumes a continuation with the state
 * it holds. The members keep the library's (module-mangled) names.
 */
public abstract class DispatchedTaskBase {

    /** The state the task resumes with. */
    public abstract Object takeState$kotlinx_coroutines_core();

    /** The exception a failed state carries, or null. */
    public abstract Throwable getExceptionalResult$kotlinx_coroutines_core(Object state);

    /** The value a successful state carries. */
    public abstract Object getSuccessfulResult$kotlinx_coroutines_core(Object state);
}
