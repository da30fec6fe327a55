package oa;

// Stand-in: a piece of the JSyn synthesis library (not served on Maven Central), shrunk into this app;
// written from the app's callers with only the members they use.

/** A synthesizer that runs unit generators on its own clock (JSyn's Synthesizer). */
public interface b_2 {
}
