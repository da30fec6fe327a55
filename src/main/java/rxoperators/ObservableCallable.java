package rxoperators;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.concurrent.Callable;

/**
 * RxJava's Observable.fromCallable under the name the update screen uses: the callable's result is
 * the one value emitted.
 */
public final class ObservableCallable extends Observable<Object> {
    private final Observable<Object> source;

    public ObservableCallable(Callable<?> callable) {
        this.source = Observable.fromCallable(callable::call);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        source.subscribe(observer);
    }
}
