/*
 * Turns activity_local_main into typed fields: inflate builds the tree and bind fetches its
 * required views, binding the included tab bar as a nested TabBarBinding before the constructor
 * stores them. Any absent id ends bind with a NullPointerException naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for activity_local_main, the local media player home: the fragment container, the video/audio tab
 * bar and two action panels.
 */
public final class MainBinding implements a_2 {
    @NonNull
    public final RelativeLayout root;
    public final FrameLayout container;
    /**
     * Nested binding over the includeTabBar view, whose root is that included view.
     */
    public final TabBarBinding tabBar;
    public final LinearLayout panelOne;
    public final ImageView actionOne;
    public final LinearLayout panelTwo;
    public final ImageView actionTwo;

    /**
     * Stores the views exactly as given, with no aliases or optional lookups.
     */
    public MainBinding(RelativeLayout root, FrameLayout container, TabBarBinding tabBar, LinearLayout panelOne, ImageView actionOne, LinearLayout panelTwo, ImageView actionTwo) {
        this.root = root;
        this.container = container;
        this.tabBar = tabBar;
        this.panelOne = panelOne;
        this.actionOne = actionOne;
        this.panelTwo = panelTwo;
        this.actionTwo = actionTwo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind receives the layout's own root; when attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_local_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checks run in the order actionOne, actionTwo, container, includeTabBar, panelOne,
            // panelTwo; the first absent id is reported.
            id = R.id.actionOne;
            ImageView actionOne = ViewBindings.findChildViewById(rootView, id);
            if (actionOne == null) {
                break missingId;
            }
            id = R.id.actionTwo;
            ImageView actionTwo = ViewBindings.findChildViewById(rootView, id);
            if (actionTwo == null) {
                break missingId;
            }
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.includeTabBar;
            View tabBarView = ViewBindings.findChildViewById(rootView, id);
            if (tabBarView == null) {
                break missingId;
            }
            // The tab bar is bound as soon as its view is found, so a missing tab child such as
            // ivAudio throws, naming that child, before panelOne and panelTwo are checked.
            TabBarBinding tabBar = TabBarBinding.bind(tabBarView);
            id = R.id.panelOne;
            LinearLayout panelOne = ViewBindings.findChildViewById(rootView, id);
            if (panelOne == null) {
                break missingId;
            }
            id = R.id.panelTwo;
            LinearLayout panelTwo = ViewBindings.findChildViewById(rootView, id);
            if (panelTwo == null) {
                break missingId;
            }
            // rootView must be a RelativeLayout for this cast.
            return new MainBinding((RelativeLayout) rootView, container, tabBar, panelOne, actionOne, panelTwo, actionTwo);
        }
        // id names the lookup that failed, turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
