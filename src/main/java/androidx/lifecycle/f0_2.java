package androidx.lifecycle;

/**
 * Observes a LiveData (Observer under its shrunk name): a is onChanged.
 */
public interface f0_2 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
