package androidx.recyclerview.widget;

/**
 * A list's layout state (RecyclerView.State under its shrunk name): b() is its item count.
 */
public final class q1_2 {
    public final RecyclerView.State state;

    public q1_2(RecyclerView.State state) {
        this.state = state;
    }

    public final int b() {
        return state.getItemCount();
    }
}
