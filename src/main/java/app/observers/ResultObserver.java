package app.observers;

import app.subscriptions.Subscription;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An RxJava observer of one background result (RecordingObserver): it gets its subscription as a
 * Subscription.
 */
public interface ResultObserver extends Observer<Object> {
    void onSubscribe(Subscription subscription);

    @Override
    default void onSubscribe(Disposable disposable) {
        onSubscribe(Subscription.of(disposable));
    }
}
