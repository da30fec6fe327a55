/*
 * Bundles the views of a list screen so callers can reach them by field: a RelativeLayout root, a
 * search header, paging and empty-state bindings, the RecyclerView and an ads layout. The
 * constructor stores each reference as given, without null checks, and getRoot returns the root
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ChannelListBinding implements a5.a_2 {

    public final RelativeLayout root;

    public final SearchBarBinding headerBinding;

    public final MultiLayoutBinding pagingBinding;

    public final VariantBinding emptyBinding;

    // The loading row (emptyBinding) under the name the catch-up EPG handler reads.
    public final VariantBinding includedLayout;

    public final RecyclerView list;

    public final RelativeLayout adsLayout;

    public ChannelListBinding(RelativeLayout relativeLayout, SearchBarBinding headerView, MultiLayoutBinding paging, VariantBinding empty, RecyclerView recycler, RelativeLayout ads) {
        this.root = relativeLayout;
        this.headerBinding = headerView;
        this.pagingBinding = paging;
        this.emptyBinding = empty;
        // One VariantBinding object backs both fields, so a change made through either one is seen
        // through the other.
        this.includedLayout = empty;
        this.list = recycler;
        this.adsLayout = ads;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
