package ui;

import androidx.lifecycle.Observer;

/**
 * The movie screen's LiveData observer: hands each value on to the screen's handler it wraps.
 * kind tags the instance (the screen passes 7) and changes nothing.
 */
public final class LiveDataObserver implements Observer<Object> {
    public final int kind;
    public final Observer<Object> observer;

    public LiveDataObserver(int kind, Observer<Object> observer) {
        this.kind = kind;
        this.observer = observer;
    }

    /** The movie screen's one-argument handlers (MovieDetailHandler). */
    public LiveDataObserver(int kind, kotlin.jvm.functions.Function1<Object, ?> handler) {
        this(kind, (Observer<Object>) handler::invoke);
    }

    @Override
    public final void onChanged(Object value) {
        observer.onChanged(value);
    }
}
