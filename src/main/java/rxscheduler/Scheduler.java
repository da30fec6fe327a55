package rxscheduler;

/**
 * An RxJava scheduler under the name the update screen uses: hands its work to the RxJava
 * scheduler it wraps.
 */
public final class Scheduler extends io.reactivex.Scheduler {
    public final io.reactivex.Scheduler delegate;

    public Scheduler(io.reactivex.Scheduler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }
}
