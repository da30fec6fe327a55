package load;

/**
 * A named loading option with its default value (Glide's Option, memory-only): of(defaultValue, key).
 * Options with the same key are equal.
 */
public final class Option<T> {
    public final T defaultValue;
    public final String key;

    private Option(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static <T> Option<T> of(T defaultValue, String key) {
        return new Option<>(key, defaultValue);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Option && key.equals(((Option<?>) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + key + "'}";
    }
}
