package app.binding;

import kotlin.jvm.functions.Function1;

/**
 * The observers StreamFragment puts on its view model's LiveData, built as (fragment, index): each
 * hands the value on to the DataCallback of the same index (0 reset, 1 movies, 2 series, 3 banner,
 * 4 playlists, 5 continue-watching movies, 6 continue-watching series).
 */
public final class StreamDataObserver implements Function1<Object, Object> {
    public final DataCallback callback;

    public StreamDataObserver(StreamFragment fragment, int index) {
        this.callback = new DataCallback(fragment, index);
    }

    @Override
    public Object invoke(Object value) {
        return this.callback.invoke(value);
    }
}
