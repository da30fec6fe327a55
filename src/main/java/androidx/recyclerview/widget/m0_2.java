/*
 * Forwards each list-update event unchanged to an AdapterListUpdateCallback for one adapter, so a
 * diff dispatched here becomes that adapter's item notifications.
 */
package androidx.recyclerview.widget;

/**
 * Passes list changes to an adapter as item notifications (AdapterListUpdateCallback under its
 * shrunk name).
 */
public final class m0_2 implements ListUpdateCallback {
    public final AdapterListUpdateCallback callback;

    /**
     * The wrapped callback is built once and bound to this adapter, and positions and counts pass
     * through as given.
     */
    public m0_2(RecyclerView.Adapter adapter) {
        this.callback = new AdapterListUpdateCallback(adapter);
    }

    @Override
    public void onInserted(int position, int count) {
        callback.onInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        callback.onRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        callback.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        callback.onChanged(position, count, payload);
    }
}
