/*
 * Wraps the inflated recordings screen so callers reach its list, search app bar, empty-state row,
 * loading row and ad row through final fields. The inflate overloads build the tree from the
 * layout resource and pass it to bind. bind walks the tree in a fixed order and turns each
 * included layout into its own nested binding type. If any required child is absent, it throws a
 * NullPointerException naming the first ID it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for activity_recording: the recordings list with the searchable app bar, empty, loading and ad rows.
 */
public final class ActivityRecordingBinding implements a_2 {
    @NonNull
    public final View root;
    public final MultiLayoutBinding bottomLayout;
    public final AppBarSearchBinding appBar;
    public final MultiLayoutBinding noDataLayout;
    public final StatusRowBinding loadingLayout;
    public final RecyclerView recyclerView;

    public ActivityRecordingBinding(View root, MultiLayoutBinding bottomLayout, AppBarSearchBinding appBar, MultiLayoutBinding noDataLayout, StatusRowBinding loadingLayout, RecyclerView recyclerView) {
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
    public static ActivityRecordingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives the root proper layout params, while attachment waits for
        // addView; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_recording, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecordingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // appBarTopStatus is looked up without setting id and without a null check, so its
            // absence never makes bind fail.
            View appBarTopStatus = ViewBindings.findChildViewById(rootView, R.id.appBarTopStatus);
            // From here on, id is set before each required lookup so that after a break it still
            // holds the ID that was missing.
            id = R.id.buttonGrant;
            Button buttonGrant = ViewBindings.findChildViewById(rootView, id);
            if (buttonGrant == null) {
                break missingId;
            }
            id = R.id.buttonOk;
            Button buttonOk = ViewBindings.findChildViewById(rootView, id);
            if (buttonOk == null) {
                break missingId;
            }
            id = R.id.includeAdLayout;
            View bottomLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayoutView == null) {
                break missingId;
            }
            // Both the ad include and the empty-state include become MultiLayoutBinding, one
            // through bindAds and one through bindEmpty, so a single binding type fills two roles.
            MultiLayoutBinding bottomLayout = MultiLayoutBinding.bindAds(bottomLayoutView);
            id = R.id.includeAppBar;
            View appBarView = ViewBindings.findChildViewById(rootView, id);
            if (appBarView == null) {
                break missingId;
            }
            AppBarSearchBinding appBar = AppBarSearchBinding.bind(appBarView);
            id = R.id.includeNoDataLayout;
            View noDataLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (noDataLayoutView == null) {
                break missingId;
            }
            MultiLayoutBinding noDataLayout = MultiLayoutBinding.bindEmpty(noDataLayoutView);
            id = R.id.includeProgressBar;
            View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayoutView == null) {
                break missingId;
            }
            // The loading include is cast to LinearLayout and passed as both of StatusRowBinding's
            // views, together with the argument 1. If the include has another root type, this line
            // throws ClassCastException rather than the missing-view error.
            StatusRowBinding loadingLayout = new StatusRowBinding((LinearLayout) loadingLayoutView, (LinearLayout) loadingLayoutView, 1);
            // llAppBar, llPermissionRequired and llSettingPermission are checked just like the
            // stored views. The same holds for the two buttons above, so removing any of them from
            // the layout makes bind throw.
            id = R.id.llAppBar;
            LinearLayout llAppBar = ViewBindings.findChildViewById(rootView, id);
            if (llAppBar == null) {
                break missingId;
            }
            id = R.id.llPermissionRequired;
            LinearLayout llPermissionRequired = ViewBindings.findChildViewById(rootView, id);
            if (llPermissionRequired == null) {
                break missingId;
            }
            id = R.id.llSettingPermission;
            LinearLayout llSettingPermission = ViewBindings.findChildViewById(rootView, id);
            if (llSettingPermission == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new ActivityRecordingBinding(rootView, bottomLayout, appBar, noDataLayout, loadingLayout, recyclerView);
        }
        // The message carries the package:id/name form of the missing ID; a layout without
        // recyclerView gives a message ending in id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
