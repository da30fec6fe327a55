/*
 * Re-emits the source, but makes each subscription to it on the given scheduler, so the source's
 * work starts on that scheduler's thread.
 */
package observable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

/** RxJava's subscribeOn under the name the recording download uses (RecordingController). */
public final class SubscribeOnObservable extends Observable<Object> {
    private final Observable<Object> source;

    public SubscribeOnObservable(Observable<Object> source, Scheduler scheduler) {
        // The scheduler is bound once, at construction.
        this.source = source.subscribeOn(scheduler);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        source.subscribe(observer);
    }
}
