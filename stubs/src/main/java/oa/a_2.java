package oa;

// Stand-in: a piece of the JSyn synthesis library (not served on Maven Central), shrunk into this app;
// written from the app's callers with only the members they use.

/** The synthesis engine's version text, shown by its toString (JSyn's Version). */
public final class a_2 {
    /** The version of the engine copy in this app: none is recorded, so it is empty. */
    public static final String a = "";

    private a_2() {
    }
}
