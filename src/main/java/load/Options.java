package load;

import app.stream2.MemoizedMap;

/** The options of one load (Glide's Options): an option that was not set gives its default value. */
public final class Options {
    private final MemoizedMap values = new MemoizedMap();

    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        return values.containsKey(option) ? (T) values.get(option) : option.defaultValue;
    }
}
