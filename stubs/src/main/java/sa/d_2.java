package sa;

// Stand-in: a piece of the JSyn synthesis library (not served on Maven Central), shrunk into this app;
// written from the app's callers with only the members they use.

import java.util.ArrayList;

/** One part of a unit's port (JSyn's PortBlockPart); b lists the parts it is connected to. */
public class d_2 {
    public final ArrayList b = new ArrayList();
}
