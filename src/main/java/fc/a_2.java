package fc;

/**
 * A source of instances (javax.inject.Provider under its shrunk name): each get() returns what the
 * implementation provides.
 */
public interface a_2 extends javax.inject.Provider<Object> {
    @Override
    Object get();
}
