package rb;

/**
 * A provider handed out by the components (dagger.internal.Provider under its shrunk name).
 */
public interface b_2 extends fc.a_2 {
}
