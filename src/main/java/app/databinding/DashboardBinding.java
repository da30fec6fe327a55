/*
 * Binds content_new_dashboard. inflate inflates the layout and hands its root to bind, which
 * requires the container, the app bar include and the bottom bar include, and throws naming the
 * first that is absent. bind passes the app bar to bindAppBar and the bottom bar to
 * BottomBarBinding.bind. The constructor then builds header and playlistTab from those two nested
 * bindings instead of looking the views up again. The drawer and its container are looked up
 * without checks and may be null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for content_new_dashboard: the drawer (its optional drawerContainer holds the menu fragment), the
 * app bar, the fragment container and the bottom tabs. header wraps the app bar root (its container is the
 * ConstraintLayout whose background follows the scroll); playlistTab is the playlist tab of the bottom bar.
 */
public final class DashboardBinding implements a_2 {
    @NonNull
    public final RelativeLayout root;
    /**
     * May be null: bind does not require R.id.drawer to exist.
     */
    public final DrawerLayout drawerLayout;
    public final AppBarSearchBinding appBar;
    public final BottomBarBinding bottomBar;
    /**
     * May be null for the same reason, when R.id.llDrawer is absent.
     */
    public final LinearLayout drawerContainer;
    public final StatusRowBinding header;
    public final Tab playlistTab;

    public DashboardBinding(RelativeLayout root, DrawerLayout drawerLayout, AppBarSearchBinding appBar, BottomBarBinding bottomBar, LinearLayout drawerContainer) {
        this.root = root;
        this.drawerLayout = drawerLayout;
        this.appBar = appBar;
        this.bottomBar = bottomBar;
        this.drawerContainer = drawerContainer;
        // Built from the app bar's rootView rather than found by id, so header and appBar refer to
        // the same view, and header cannot be missing once appBar was bound.
        this.header = new StatusRowBinding(appBar.rootView, appBar.rootView, 0);
        // Reuses the bottom bar's playlist views, so a change made through playlistTab shows on
        // bottomBar's views too.
        this.playlistTab = new Tab(bottomBar.playlistContainer, bottomBar.playlistIcon, bottomBar.playlistLabel);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards still lets the parent
        // supply layout parameters. When attachToParent is true, a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.content_new_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            FragmentContainerView castCustomMiniController = ViewBindings.findChildViewById(rootView, R.id.castCustomMiniController);
            id = R.id.container;
            // The labelled block ends at the first required lookup that returns null, leaving its
            // id in id for the message below. Lookups without a null check, such as the drawer,
            // never end it.
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, R.id.drawer);
            id = R.id.includeAppBar;
            View appBarView = ViewBindings.findChildViewById(rootView, id);
            if (appBarView == null) {
                break missingId;
            }
            // Uses this class's bindAppBar, which requires the dashboard app bar's own set of
            // views. A missing one throws from there with that view's name, not from the block
            // below.
            AppBarSearchBinding appBar = bindAppBar(appBarView);
            id = R.id.includedBottomBar;
            View bottomBarView = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarView == null) {
                break missingId;
            }
            BottomBarBinding bottomBar = BottomBarBinding.bind(bottomBarView);
            LinearLayout drawerContainer = ViewBindings.findChildViewById(rootView, R.id.llDrawer);
            LinearLayout miniControlLayout = ViewBindings.findChildViewById(rootView, R.id.miniControlLayout);
            // Throws ClassCastException unless the root is a RelativeLayout.
            return new DashboardBinding((RelativeLayout) rootView, drawerLayout, appBar, bottomBar, drawerContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** Binds the dashboard app bar (include_dashboard_app_bar) into the app bar binding's ConstraintLayout form. */
    @NonNull
    static AppBarSearchBinding bindAppBar(@NonNull View appBar) {
        // Eight views are required: ivMenu, ivSearch, ivSort, ivVpn, searchSortGroup, tvDate,
        // tvTime and tvTitle. ivCast, ivRefresh, the media route button and rlStatusBar are looked
        // up without checks and reach the binding as null when absent.
        int id;
        missingId: {
            ImageView ivCast = ViewBindings.findChildViewById(appBar, R.id.ivCast);
            id = R.id.ivMenu;
            ImageView ivMenu = ViewBindings.findChildViewById(appBar, id);
            if (ivMenu == null) {
                break missingId;
            }
            ImageView ivRefresh = ViewBindings.findChildViewById(appBar, R.id.ivRefresh);
            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(appBar, id);
            if (ivSearch == null) {
                break missingId;
            }
            id = R.id.ivSort;
            ImageView ivSort = ViewBindings.findChildViewById(appBar, id);
            if (ivSort == null) {
                break missingId;
            }
            id = R.id.ivVpn;
            ImageView ivVpn = ViewBindings.findChildViewById(appBar, id);
            if (ivVpn == null) {
                break missingId;
            }
            MediaRouteButton mediaRouteButton = ViewBindings.findChildViewById(appBar, R.id.media_route_button);
            RelativeLayout rlStatusBar = ViewBindings.findChildViewById(appBar, R.id.rlStatusBar);
            id = R.id.searchSortGroup;
            Group searchSortGroup = ViewBindings.findChildViewById(appBar, id);
            if (searchSortGroup == null) {
                break missingId;
            }
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(appBar, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(appBar, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(appBar, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The app bar root must be a ConstraintLayout or this cast throws. It is passed as
            // both of the first two constructor arguments, so both of those views in the binding
            // are the same ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) appBar;
            return new AppBarSearchBinding(root, root, ivCast, ivMenu, ivRefresh, ivSearch, ivSort, ivVpn, mediaRouteButton,
                    rlStatusBar, searchSortGroup, tvDate, tvTime, tvTitle);
        }
        String missingId = appBar.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** A dashboard tab: its container, icon and label. */
    public static final class Tab {
        public final LinearLayout container;
        public final ImageView icon;
        public final TextView label;

        public Tab(LinearLayout container, ImageView icon, TextView label) {
            this.container = container;
            this.icon = icon;
            this.label = label;
        }
    }
}
