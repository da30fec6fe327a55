package app.subscriptions;

import io.reactivex.disposables.Disposable;

/** The handle a recording observer gets on subscription: RxJava's Disposable. */
public interface Subscription extends Disposable {
    /** The subscription of an RxJava Disposable. */
    static Subscription of(Disposable disposable) {
        return new Subscription() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
