package viewcompat;

import java.util.WeakHashMap;

/** ViewCompat's per-view cache (its static view-property-animator map). */
public final class ViewCompatCache {
    public static WeakHashMap cache = new WeakHashMap();

    private ViewCompatCache() {
    }
}
