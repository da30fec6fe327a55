package sa;

import java.util.ArrayList;

/** One part of a unit's port (JSyn's PortBlockPart); b lists the parts it is connected to. */
public class d_2 {
    public final ArrayList b = new ArrayList();
}
