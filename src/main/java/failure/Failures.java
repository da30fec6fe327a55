package failure;

/**
 * The merged broadcast receiver's (androidx.appcompat.app.e0_2) report for its branches 2 and 7,
 * which no code of this app registers: the owner it was built with cannot take the broadcast.
 */
public final class Failures {
    private Failures() {
    }

    public static void fail(Object owner) {
        throw new IllegalStateException("receiver owner cannot take this broadcast: " + owner);
    }
}
