package app.stream;

import app.disposal.DisposeHandle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An RxJava observer of one background result (VersionCheckObserver, the update check): it gets
 * its subscription as a DisposeHandle.
 */
public interface ResultObserver extends Observer<Object> {
    void onSubscribe(DisposeHandle handle);

    @Override
    default void onSubscribe(Disposable disposable) {
        onSubscribe((DisposeHandle) disposable::dispose);
    }
}
