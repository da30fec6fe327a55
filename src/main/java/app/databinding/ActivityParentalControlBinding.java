/*
 * Wraps the inflated parental-control screen in one object whose final fields point at its app
 * bar, tab strip, pager and ad row. Both inflate overloads build the view tree from the layout
 * resource and hand it to bind. bind looks up each required child by ID and wraps the included app
 * bar and ad row in their own nested bindings. If any child is absent, it throws a
 * NullPointerException naming the first ID it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import a5.a_2;
import com.google.android.material.tabs.TabLayout;
import com.velbevel.kobralive.R;

/**
 * View binding for activity_parental_control: app bar, tabs with their pager, and the ad row (bottomLayout).
 */
public final class ActivityParentalControlBinding implements a_2 {
    @NonNull
    public final View root;
    public final MultiLayoutBinding bottomLayout;
    public final IncludeAppBarBinding appBar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public ActivityParentalControlBinding(View root, MultiLayoutBinding bottomLayout, IncludeAppBarBinding appBar, TabLayout tabLayout, ViewPager viewPager) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityParentalControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParentalControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params, and attachment waits
        // for the explicit addView below. attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_parental_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityParentalControlBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID in id before its lookup, so after a break id names the view that
        // was missing. findChildViewById searches the root's children, not the root itself, and
        // the first absent view in this order is the one reported.
        missingId: {
            id = R.id.includeAdLayout;
            View bottomLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayoutView == null) {
                break missingId;
            }
            // The include is found by its include ID and then handed to bindAds, which binds
            // inside that subtree.
            MultiLayoutBinding bottomLayout = MultiLayoutBinding.bindAds(bottomLayoutView);
            id = R.id.includeAppBar;
            View appBarView = ViewBindings.findChildViewById(rootView, id);
            if (appBarView == null) {
                break missingId;
            }
            IncludeAppBarBinding appBar = IncludeAppBarBinding.bind(appBarView);
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            return new ActivityParentalControlBinding(rootView, bottomLayout, appBar, tabLayout, viewPager);
        }
        // getResourceName turns the int ID back into its package:id/name form. For example, a
        // missing pager gives a message ending in id/viewPager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
