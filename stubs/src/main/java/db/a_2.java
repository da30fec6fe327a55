package db;

// Stand-in: a piece of the JSyn synthesis library (not served on Maven Central), shrunk into this app;
// written from the app's callers with only the members they use.

/** A command the synthesis engine runs at a scheduled time (JSyn's ScheduledCommand). */
public interface a_2 {
    void run();
}
