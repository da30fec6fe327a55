/*
 * Wraps the inflated external-player screen so callers reach the list, app bar, empty-state row,
 * loading row and ad row through final fields. The inflate overloads build the tree from the
 * layout resource and hand it to bind. bind looks up five children in a fixed order and wraps each
 * include in its own binding type. If any is absent, it throws a NullPointerException naming the
 * first ID it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for activity_show_external_player: the list of installed players with empty, loading and ad rows.
 */
public final class ActivityShowExternalPlayerBinding implements a_2 {
    @NonNull
    public final View root;
    public final MultiLayoutBinding bottomLayout;
    public final IncludeAppBarBinding appBar;
    public final MultiLayoutBinding noDataLayout;
    public final VariantBinding loadingLayout;
    public final RecyclerView recyclerView;

    public ActivityShowExternalPlayerBinding(View root, MultiLayoutBinding bottomLayout, IncludeAppBarBinding appBar, MultiLayoutBinding noDataLayout, VariantBinding loadingLayout, RecyclerView recyclerView) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.appBar = appBar;
        this.noDataLayout = noDataLayout;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityShowExternalPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowExternalPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; addView attaches the root afterwards when
        // asked, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_show_external_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowExternalPlayerBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup so that, once a lookup returns null and the block is
        // left, id still names the absent view.
        missingId: {
            id = R.id.includeAdLayout;
            View bottomLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayoutView == null) {
                break missingId;
            }
            MultiLayoutBinding bottomLayout = MultiLayoutBinding.bindAds(bottomLayoutView);
            id = R.id.includeAppBar;
            View appBarView = ViewBindings.findChildViewById(rootView, id);
            if (appBarView == null) {
                break missingId;
            }
            IncludeAppBarBinding appBar = IncludeAppBarBinding.bind(appBarView);
            id = R.id.includeNoDataLayout;
            View noDataLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayoutView == null) {
                break missingId;
            }
            // The same MultiLayoutBinding type serves the ad row through bindAds and the
            // empty-state row through bindEmpty.
            MultiLayoutBinding noDataLayout = MultiLayoutBinding.bindEmpty(noDataLayoutView);
            id = R.id.includeProgressBar;
            View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayoutView == null) {
                break missingId;
            }
            // The loading include is bound through VariantBinding.bindView with no cast at this
            // point, unlike the LinearLayout cast used for the loading row on the recordings
            // screen.
            VariantBinding loadingLayout = VariantBinding.bindView(loadingLayoutView);
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new ActivityShowExternalPlayerBinding(rootView, bottomLayout, appBar, noDataLayout, loadingLayout, recyclerView);
        }
        // getResourceName maps the int ID back to package:id/name; for example, a missing list
        // gives a message ending in id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
