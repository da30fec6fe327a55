package callbacks;

/** Hears a pull-to-refresh gesture (SwipeRefreshLayout.OnRefreshListener). */
public interface ValueListener {
    void refreshContent();
}
