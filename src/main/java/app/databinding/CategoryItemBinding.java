/*
 * Binds one category row of a stream list. inflate creates the row layout and passes its root to
 * bind. bind looks up nine ids in a fixed order, keeps eight views plus the root, and throws
 * naming the first missing id. The row's root is exposed twice, as root and rootView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for custom_movie_cat_fragment, one category row of the stream category list: title, count,
 * rename and delete buttons, "more" link and the row of streams (recyclerView) or its empty text.
 */
public final class CategoryItemBinding implements a_2 {
    @NonNull
    public final LinearLayout root;
    /**
     * rootView is the same LinearLayout as root, assigned from the same argument.
     */
    public final LinearLayout rootView;
    public final ImageView ivDelete;
    public final ImageView ivRename;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlInnerOuter;
    public final TextView tvCount;
    public final TextView tvMore;
    public final TextView tvNoItemsFound;
    public final TextView tvTitle;

    /**
     * The constructor checks nothing; bind calls it only after every view it passes has been
     * found.
     */
    public CategoryItemBinding(LinearLayout root, ImageView ivDelete, ImageView ivRename, RecyclerView recyclerView, RelativeLayout rlInnerOuter, TextView tvCount, TextView tvMore, TextView tvNoItemsFound, TextView tvTitle) {
        this.root = root;
        this.rootView = root;
        this.ivDelete = ivDelete;
        this.ivRename = ivRename;
        this.recyclerView = recyclerView;
        this.rlInnerOuter = rlInnerOuter;
        this.tvCount = tvCount;
        this.tvMore = tvMore;
        this.tvNoItemsFound = tvNoItemsFound;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the row takes the parent's layout params but is not added, leaving the
        // caller to add it; attachToParent true adds it and needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_movie_cat_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryItemBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so a null result breaks out with id naming the
        // missing view, and all failures share the throw below.
        missingId: {
            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }
            id = R.id.ivRename;
            ImageView ivRename = ViewBindings.findChildViewById(rootView, id);
            if (ivRename == null) {
                break missingId;
            }
            // ll_options is checked like the others and must exist for bind to succeed; the holder
            // keeps no field for it.
            id = R.id.ll_options;
            LinearLayout ll_options = ViewBindings.findChildViewById(rootView, id);
            if (ll_options == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.rlInnerOuter;
            RelativeLayout rlInnerOuter = ViewBindings.findChildViewById(rootView, id);
            if (rlInnerOuter == null) {
                break missingId;
            }
            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }
            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }
            id = R.id.tvNoItemsFound;
            TextView tvNoItemsFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNoItemsFound == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new CategoryItemBinding((LinearLayout) rootView, ivDelete, ivRename, recyclerView, rlInnerOuter, tvCount, tvMore, tvNoItemsFound, tvTitle);
        }
        // Example: with tvMore absent, the first six checks pass, id is R.id.tvMore at the break,
        // and the message ends in id/tvMore; tvNoItemsFound and tvTitle are not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
