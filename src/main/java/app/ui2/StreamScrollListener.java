/*
 * Reacts to season selection and search events for one category row by toggling the adapter
 * callback's progress indicator or hiding the row.
 */
package app.ui2;

import java.util.ArrayList;

public final class StreamScrollListener implements ContentActionListener {
    public final ArrayList items;
    public final CategoryAdapter4 adapterRef;
    public final StreamCategoryViewHolder holder;

    public StreamScrollListener(ArrayList items, CategoryAdapter4 adapterRef, StreamCategoryViewHolder holder) {
        this.items = items;
        this.adapterRef = adapterRef;
        this.holder = holder;
    }

    @Override
    public final void onSeasonSelected(int i2) {
        // Position 0 is ignored; otherwise progress is hidden when the list has more than 2 items
        // and shown for 0, 1 or 2.
        if (i2 != 0) {
            ArrayList items = this.items;
            if (!items.isEmpty() && items.size() > 2) {
                this.adapterRef.callback.setProgressVisible(false);
            } else {
                this.adapterRef.callback.setProgressVisible(true);
            }
        }
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onSearch(String str) {
        if (this.items.isEmpty()) {
            // 8 is GONE; nothing here shows the row again once it is hidden.
            this.holder.itemView.setVisibility(8);
        }
    }
}
