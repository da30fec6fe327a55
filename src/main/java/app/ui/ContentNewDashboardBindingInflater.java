/*
 * Turns a LayoutInflater into a DashboardBinding for the dashboard screen. invoke inflates the
 * layout without a parent, then finds each view with AppUtils.findViewByIdRecursive. Top-level
 * views are searched from the root, and the app bar and bottom bar children only inside their own
 * included subtree. The found views are packed into an AppBarSearchBinding and a BottomBarBinding,
 * which go into the DashboardBinding together with the root, drawer and llDrawer. The shared
 * bindingFactory instance is what callers use, since invoke keeps no state between calls.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.mediarouter.app.MediaRouteButton;

import app.databinding.AppBarSearchBinding;
import app.databinding.BottomBarBinding;
import app.databinding.DashboardBinding;
import app.functions.Function1;
import app.util.AppUtils;
import app.util3.FunctionReferenceBase;

import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

// Inflates content_new_dashboard; optional views may stay null, required ones throw when missing.
public final class ContentNewDashboardBindingInflater extends FunctionReferenceBase implements Function1 {

    /**
     * Created once in the static block. invoke reads only its argument, so this one instance
     * serves every inflation.
     */
    public static final ContentNewDashboardBindingInflater bindingFactory;

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a LayoutInflater fails here with ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        k_2.p(layoutInflater, "p0");
        // With a null parent and attachToRoot false, the returned view is the layout's own root
        // and is not attached anywhere; the caller places it.
        View rootView = layoutInflater.inflate(R.layout.content_new_dashboard, null, false);
        FragmentContainerView castCustomMiniController = (FragmentContainerView) AppUtils.findViewByIdRecursive(rootView, R.id.castCustomMiniController);
        int viewId = R.id.container;
        // container is required: a null result stops inflation before any binding is built.
        FrameLayout container = (FrameLayout) AppUtils.findViewByIdRecursive(rootView, viewId);
        if (container == null) {
            // getResourceName gives the package:type/entry form, so a missing container yields
            // "Missing required view with ID: <package>:id/container".
            String viewName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        // drawer is optional; when absent, DashboardBinding receives null.
        DrawerLayout drawer = (DrawerLayout) AppUtils.findViewByIdRecursive(rootView, R.id.drawer);
        viewId = R.id.includeAppBar;
        // The included app bar is found from the root, and every app bar child below is searched
        // only inside it, so an id elsewhere in the layout is not matched.
        View appBar = AppUtils.findViewByIdRecursive(rootView, viewId);
        if (appBar == null) {
            String viewName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        // The app bar root must be a ConstraintLayout or this cast throws; it fills the first two
        // constructor slots of AppBarSearchBinding.
        ConstraintLayout constraintLayout = (ConstraintLayout) appBar;
        // ivCast is optional, like ivRefresh, media_route_button and rlStatusBar below; each may
        // reach AppBarSearchBinding as null.
        ImageView ivcast = (ImageView) AppUtils.findViewByIdRecursive(appBar, R.id.ivCast);

        viewId = R.id.ivMenu;
        // ivMenu is the first required app bar child; the same check follows for ivSearch, ivSort,
        // ivVpn, searchSortGroup, tvDate, tvTime and tvTitle.
        ImageView ivMenu1 = (ImageView) AppUtils.findViewByIdRecursive(appBar, viewId);
        if (ivMenu1 == null) {
            // App bar errors take the resource name from appBar's resources, which resolve the
            // same ids as the root's.
            String viewName = appBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        ImageView ivRefresh1 = (ImageView) AppUtils.findViewByIdRecursive(appBar, R.id.ivRefresh);
        viewId = R.id.ivSearch;
        ImageView ivSearch = (ImageView) AppUtils.findViewByIdRecursive(appBar, viewId);
        if (ivSearch == null) {
            String viewName = appBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        viewId = R.id.ivSort;
        ImageView ivSort = (ImageView) AppUtils.findViewByIdRecursive(appBar, viewId);
        if (ivSort == null) {
            String viewName = appBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        viewId = R.id.ivVpn;
        ImageView ivVpn = (ImageView) AppUtils.findViewByIdRecursive(appBar, viewId);
        if (ivVpn == null) {
            String viewName = appBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        MediaRouteButton mediaRouteButton = (MediaRouteButton) AppUtils.findViewByIdRecursive(appBar, R.id.media_route_button);
        RelativeLayout rlStatusBar = (RelativeLayout) AppUtils.findViewByIdRecursive(appBar, R.id.rlStatusBar);
        viewId = R.id.searchSortGroup;
        // searchSortGroup must be a ConstraintLayout Group; any other view type with this id fails
        // the cast.
        Group searchSortGroup = (Group) AppUtils.findViewByIdRecursive(appBar, viewId);
        if (searchSortGroup == null) {
            String viewName = appBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        viewId = R.id.tvDate;
        TextView tvDate = (TextView) AppUtils.findViewByIdRecursive(appBar, viewId);
        if (tvDate == null) {
            String viewName = appBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        viewId = R.id.tvTime;
        TextView tvTime = (TextView) AppUtils.findViewByIdRecursive(appBar, viewId);
        if (tvTime == null) {
            String viewName = appBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        viewId = R.id.tvTitle;
        TextView tvTitle = (TextView) AppUtils.findViewByIdRecursive(appBar, viewId);
        if (tvTitle == null) {
            String viewName = appBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        // Arguments are positional and must stay in the constructor's order; swapping two
        // ImageViews would compile but bind the wrong icons.
        AppBarSearchBinding appBarBinding = new AppBarSearchBinding(constraintLayout, constraintLayout, ivcast, ivMenu1, ivRefresh1, ivSearch, ivSort, ivVpn, mediaRouteButton, rlStatusBar, searchSortGroup, tvDate, tvTime, tvTitle);

        viewId = R.id.includedBottomBar;
        // The bottom bar include is required, like the app bar; its children are searched only
        // inside it.
        View bottomBar = AppUtils.findViewByIdRecursive(rootView, viewId);
        if (bottomBar == null) {
            String viewName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        ImageView appLogo = (ImageView) AppUtils.findViewByIdRecursive(bottomBar, R.id.appLogo);
        viewId = R.id.homeView;
        // homeView starts the required bottom bar lookups; every one from here through tvSeries
        // throws when missing.
        LinearLayout homeView = (LinearLayout) AppUtils.findViewByIdRecursive(bottomBar, viewId);
        if (homeView == null) {
            String viewName = bottomBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        viewId = R.id.ivDot;
        ImageView ivDot = (ImageView) AppUtils.findViewByIdRecursive(bottomBar, viewId);
        if (ivDot == null) {
            String viewName = bottomBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        viewId = R.id.ivHome;
        ImageView ivHome = (ImageView) AppUtils.findViewByIdRecursive(bottomBar, viewId);
        if (ivHome == null) {
            String viewName = bottomBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        viewId = R.id.ivLive;
        ImageView ivLive = (ImageView) AppUtils.findViewByIdRecursive(bottomBar, viewId);
        if (ivLive == null) {
            String viewName = bottomBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        viewId = R.id.ivMore;
        ImageView ivMore = (ImageView) AppUtils.findViewByIdRecursive(bottomBar, viewId);
        if (ivMore == null) {
            String viewName = bottomBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        viewId = R.id.ivMovie;
        ImageView ivMovie = (ImageView) AppUtils.findViewByIdRecursive(bottomBar, viewId);
        if (ivMovie == null) {
            String viewName = bottomBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        viewId = R.id.ivSeries;
        ImageView ivSeries = (ImageView) AppUtils.findViewByIdRecursive(bottomBar, viewId);
        if (ivSeries == null) {
            String viewName = bottomBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        viewId = R.id.liveView;
        LinearLayout liveView = (LinearLayout) AppUtils.findViewByIdRecursive(bottomBar, viewId);
        if (liveView == null) {
            String viewName = bottomBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        viewId = R.id.ll_bottom_navigation;
        // Presence check only: inflation fails if ll_bottom_navigation is absent, though no
        // reference to it is kept.
        if (AppUtils.findViewByIdRecursive(bottomBar, viewId) == null) {
            String viewName = bottomBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        viewId = R.id.moreView;
        LinearLayout moreView = (LinearLayout) AppUtils.findViewByIdRecursive(bottomBar, viewId);
        if (moreView == null) {
            String viewName = bottomBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        viewId = R.id.movieView;
        LinearLayout movieView = (LinearLayout) AppUtils.findViewByIdRecursive(bottomBar, viewId);
        if (movieView == null) {
            String viewName = bottomBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        viewId = R.id.playlistView;
        LinearLayout playlistView = (LinearLayout) AppUtils.findViewByIdRecursive(bottomBar, viewId);
        if (playlistView == null) {
            String viewName = bottomBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        viewId = R.id.seriesView;
        LinearLayout seriesView = (LinearLayout) AppUtils.findViewByIdRecursive(bottomBar, viewId);
        if (seriesView == null) {
            String viewName = bottomBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        viewId = R.id.tvHome;
        TextView tvHome = (TextView) AppUtils.findViewByIdRecursive(bottomBar, viewId);
        if (tvHome == null) {
            String viewName = bottomBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        viewId = R.id.tvLive;
        TextView tvLive = (TextView) AppUtils.findViewByIdRecursive(bottomBar, viewId);
        if (tvLive == null) {
            String viewName = bottomBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        viewId = R.id.tvMore;
        TextView tvMore = (TextView) AppUtils.findViewByIdRecursive(bottomBar, viewId);
        if (tvMore == null) {
            String viewName = bottomBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        viewId = R.id.tvMovie;
        TextView tvMovie = (TextView) AppUtils.findViewByIdRecursive(bottomBar, viewId);
        if (tvMovie == null) {
            String viewName = bottomBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        viewId = R.id.tvPlaylist;
        TextView tvPlaylist = (TextView) AppUtils.findViewByIdRecursive(bottomBar, viewId);
        if (tvPlaylist == null) {
            String viewName = bottomBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        viewId = R.id.tvSeries;
        TextView tvSeries = (TextView) AppUtils.findViewByIdRecursive(bottomBar, viewId);
        if (tvSeries == null) {
            String viewName = bottomBar.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(viewName));
        }
        // The bottom bar root must be a CardView, or this cast throws ClassCastException.
        BottomBarBinding bottomBarBinding = new BottomBarBinding((CardView) bottomBar, homeView, ivDot, ivHome, ivLive, ivMore, ivMovie, ivSeries, liveView, moreView, movieView, playlistView, seriesView, tvHome, tvLive, tvMore, tvMovie, tvPlaylist, tvSeries);
        // llDrawer is optional and may reach DashboardBinding as null.
        LinearLayout llDrawer = (LinearLayout) AppUtils.findViewByIdRecursive(rootView, R.id.llDrawer);
        LinearLayout miniControlLayout = (LinearLayout) AppUtils.findViewByIdRecursive(rootView, R.id.miniControlLayout);
        // The inflated root must be a RelativeLayout for this cast to succeed.
        DashboardBinding dashboardBinding = new DashboardBinding((RelativeLayout) rootView, drawer, appBarBinding, bottomBarBinding, llDrawer);
        return dashboardBinding;
    }

    static {
        // Arity 1 matches invoke's single LayoutInflater parameter; owner, name and signature
        // describe the referenced inflate method to FunctionReferenceBase.
        bindingFactory = new ContentNewDashboardBindingInflater(1, DashboardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ContentNewDashboardBinding;", 0);
    }

    /**
     * All five values go unchanged to FunctionReferenceBase.
     */
    public ContentNewDashboardBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
