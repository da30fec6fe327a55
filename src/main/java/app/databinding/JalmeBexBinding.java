/*
 * Holds typed references to the views of live_cat_dialoge_fragment: a category list, a channel
 * list, back and paging arrows and an embedded progress row. inflate creates the layout and hands
 * its root to bind. bind checks twelve child IDs in a fixed order and builds the binding only when
 * all are present; otherwise it throws, naming the first absent one. Of the checked views, seven
 * are kept, with the included progress row wrapped in its own binding, plus the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for live_cat_dialoge_fragment: the category list, the channel list with its paging arrows, and a progress row.
 */
public final class JalmeBexBinding implements a_2 {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Typed as a plain View, so any widget class carrying the ID endLayout satisfies the lookup.
     */
    public final View endLayout;
    /**
     * Wraps the included progress row. It is built directly in bind rather than through a bind
     * method of its own, so none of the row's children are checked.
     */
    public final StatusRowBinding includeProgressBar;
    public final ImageView ivBack;
    public final ImageView ivNext;
    public final ImageView ivPrev;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewCat;

    public JalmeBexBinding(ConstraintLayout root, View endLayout, StatusRowBinding includeProgressBar, ImageView ivBack, ImageView ivNext, ImageView ivPrev, RecyclerView recyclerView, RecyclerView recyclerViewCat) {
        this.root = root;
        this.endLayout = endLayout;
        this.includeProgressBar = includeProgressBar;
        this.ivBack = ivBack;
        this.ivNext = ivNext;
        this.ivPrev = ivPrev;
        this.recyclerView = recyclerView;
        this.recyclerViewCat = recyclerViewCat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static JalmeBexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JalmeBexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets this layout's root; the optional addView below
        // does the attaching.
        View root = inflater.inflate(R.layout.live_cat_dialoge_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JalmeBexBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ID is recorded before every lookup, so a failed search can still report it after
            // the break.
            id = R.id.endLayout;
            View endLayout = ViewBindings.findChildViewById(rootView, id);
            if (endLayout == null) {
                break missingId;
            }
            id = R.id.includeProgressBar;
            View includeProgressBarView = ViewBindings.findChildViewById(rootView, id);
            if (includeProgressBarView == null) {
                break missingId;
            }
            // The included root is cast to LinearLayout and passed as both of the first two
            // arguments. A root of another type throws ClassCastException here, before the
            // remaining IDs are checked.
            StatusRowBinding includeProgressBar = new StatusRowBinding((LinearLayout) includeProgressBarView, (LinearLayout) includeProgressBarView, 1);
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivNext;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }
            id = R.id.ivPrev;
            ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
            if (ivPrev == null) {
                break missingId;
            }
            // layoutChannelList, ll_cat, startLayout, tvTitle and viewLine are required like the
            // others, so a layout lacking one of them still fails. Once found, these views are not
            // stored in the binding.
            id = R.id.layoutChannelList;
            LinearLayout layoutChannelList = ViewBindings.findChildViewById(rootView, id);
            if (layoutChannelList == null) {
                break missingId;
            }
            id = R.id.ll_cat;
            LinearLayout ll_cat = ViewBindings.findChildViewById(rootView, id);
            if (ll_cat == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.recyclerViewCat;
            RecyclerView recyclerViewCat = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCat == null) {
                break missingId;
            }
            id = R.id.startLayout;
            ConstraintLayout startLayout = ViewBindings.findChildViewById(rootView, id);
            if (startLayout == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }
            // The root must itself be a ConstraintLayout for this cast to succeed.
            return new JalmeBexBinding((ConstraintLayout) rootView, endLayout, includeProgressBar, ivBack, ivNext, ivPrev, recyclerView, recyclerViewCat);
        }
        // Resolves the ID of the failed lookup to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
