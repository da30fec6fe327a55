/*
 * An Observable that, on each subscription, runs the callable and emits its single result, or the
 * exception it throws as an error.
 */
package observable;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Observer;

/** RxJava's Observable.fromCallable under the name the recording download uses (RecordingController). */
public final class FromCallable extends Observable<Object> {
    private final Observable<Object> source;

    public FromCallable(Callable<?> callable) {
        this.source = Observable.fromCallable(callable::call);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // Each subscriber triggers its own call, and nothing is cached.
        source.subscribe(observer);
    }
}
