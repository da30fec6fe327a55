package ce;

/** Retrofit's Utils.throwIfFatal under its shrunk name: rethrows errors no callback may swallow. */
public final class c1_2 {
    private c1_2() {
    }

    public static void m(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
