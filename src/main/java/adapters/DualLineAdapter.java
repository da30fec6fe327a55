package adapters;

/**
 * A home-screen row adapter as StreamFragment holds and refreshes it (its movie and series rows are
 * StreamAdapters): told to redraw every row.
 */
public interface DualLineAdapter {
    void notifyDataSetChanged();
}
