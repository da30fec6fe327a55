package progress;

/** An owner of the merged broadcast receiver (e0_2 branch 4) that refreshes on each broadcast. */
public interface ProgressRefresher {
    void refresh();
}
