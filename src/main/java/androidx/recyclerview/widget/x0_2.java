package androidx.recyclerview.widget;

/**
 * Watches an adapter's data (RecyclerView.AdapterDataObserver under its shrunk name): a() runs
 * after every change, whether the whole list or a range of it changed.
 */
public abstract class x0_2 extends RecyclerView.AdapterDataObserver {
    public abstract void a();

    @Override
    public void onChanged() {
        a();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        a();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        a();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        a();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        a();
    }
}
