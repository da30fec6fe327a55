/*
 * Relays the callback a() to StreamCategoryFragment.updateEmptyState, passing true for kind 0 and
 * false for every other kind.
 */
package app.binding;

public final class ScrollHandler extends androidx.recyclerview.widget.x0_2 {

    /**
     * kind is fixed at construction and picks the flag passed on each call.
     */
    public final int kind;
    public final StreamCategoryFragment fragment;

    public ScrollHandler(StreamCategoryFragment streamCategoryFragment, int i) {
        this.kind = i;
        this.fragment = streamCategoryFragment;
    }

    @Override
    public final void a() {
        int i = this.kind;
        StreamCategoryFragment streamCategoryFragment = this.fragment;
        switch (i) {
            case 0:
                streamCategoryFragment.updateEmptyState(true);
                return;
            default:
                streamCategoryFragment.updateEmptyState(false);
                return;
        }
    }
}
