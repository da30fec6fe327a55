package rxoperators;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

/**
 * RxJava's subscribeOn under the name the update screen uses: the source is subscribed to, and so
 * runs, on the given scheduler.
 */
public final class ObservableSubscribeOn extends Observable<Object> {
    private final Observable<Object> source;

    public ObservableSubscribeOn(Observable<Object> source, Scheduler scheduler) {
        this.source = source.subscribeOn(scheduler);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        source.subscribe(observer);
    }
}
