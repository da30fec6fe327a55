package db;

// Stand-in: a piece of the JSyn synthesis library (not served on Maven Central), shrunk into this app;
// written from the app's callers with only the members they use.

import app.timing.Timestamp;

/** A time on the synthesis engine's clock in seconds (JSyn's TimeStamp); a is the time. */
public class b_2 extends Timestamp {
    public final double a;

    public b_2(double time) {
        super(time);
        this.a = time;
    }
}
