package androidx.core.widget;

/** NestedScrollView's scroll listener as the shrunk callers implement it: the view and its new scroll Y. */
public interface k_2 {
    void d(NestedScrollView v, int scrollY);
}
