/*
 * Binds the bottom navigation bar layout, a card holding six tabs that each have a container, an
 * icon and a label. inflate creates the view tree and passes its root to bind. bind makes twenty
 * lookups in a fixed order, nineteen of them required, and either returns a holder of eighteen
 * views plus the root or throws naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for include_bottom_bar, the dashboard tabs: home, movies, series, live, playlist and the menu (more);
 * each tab has a container, an icon and a label.
 */
public final class BottomBarBinding implements a_2 {
    @NonNull
    public final CardView root;
    public final LinearLayout homeContainer;
    /**
     * Despite its name, playlistIcon holds the view with id ivDot, as bind shows.
     */
    public final ImageView playlistIcon;
    public final ImageView homeIcon;
    public final ImageView liveIcon;
    /**
     * The menu fields hold the more tab's views: moreView, ivMore and tvMore.
     */
    public final ImageView menuIcon;
    public final ImageView moviesIcon;
    public final ImageView seriesIcon;
    /**
     * Each container field holds a tab's *View layout (liveView, moreView, movieView,
     * playlistView, seriesView), and homeContainer holds homeView.
     */
    public final LinearLayout liveContainer;
    public final LinearLayout menuContainer;
    public final LinearLayout moviesContainer;
    public final LinearLayout playlistContainer;
    public final LinearLayout seriesContainer;
    public final TextView homeLabel;
    public final TextView liveLabel;
    public final TextView menuLabel;
    public final TextView moviesLabel;
    public final TextView playlistLabel;
    public final TextView seriesLabel;

    /**
     * The root and eighteen views come in a fixed order with runs of ImageViews, LinearLayouts and
     * TextViews, so swapping two neighbours of the same type compiles and silently mixes up tabs.
     */
    public BottomBarBinding(CardView root, LinearLayout homeContainer, ImageView playlistIcon, ImageView homeIcon, ImageView liveIcon, ImageView menuIcon, ImageView moviesIcon, ImageView seriesIcon, LinearLayout liveContainer, LinearLayout menuContainer, LinearLayout moviesContainer, LinearLayout playlistContainer, LinearLayout seriesContainer, TextView homeLabel, TextView liveLabel, TextView menuLabel, TextView moviesLabel, TextView playlistLabel, TextView seriesLabel) {
        this.root = root;
        this.homeContainer = homeContainer;
        this.playlistIcon = playlistIcon;
        this.homeIcon = homeIcon;
        this.liveIcon = liveIcon;
        this.menuIcon = menuIcon;
        this.moviesIcon = moviesIcon;
        this.seriesIcon = seriesIcon;
        this.liveContainer = liveContainer;
        this.menuContainer = menuContainer;
        this.moviesContainer = moviesContainer;
        this.playlistContainer = playlistContainer;
        this.seriesContainer = seriesContainer;
        this.homeLabel = homeLabel;
        this.liveLabel = liveLabel;
        this.menuLabel = menuLabel;
        this.moviesLabel = moviesLabel;
        this.playlistLabel = playlistLabel;
        this.seriesLabel = seriesLabel;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static BottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root gets no layout params from a
        // parent and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the card the parent's layout
        // params; attachToParent true then adds it and needs a non-null parent.
        View root = inflater.inflate(R.layout.include_bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // appLogo has no null check and is not passed on, so a layout without it still binds.
            ImageView appLogo = ViewBindings.findChildViewById(rootView, R.id.appLogo);
            // From here each required id is stored in id before its lookup, so a break leaves id
            // on the view that was missing and the shared throw below reports it.
            id = R.id.homeView;
            LinearLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeContainer == null) {
                break missingId;
            }
            id = R.id.ivDot;
            ImageView playlistIcon = ViewBindings.findChildViewById(rootView, id);
            if (playlistIcon == null) {
                break missingId;
            }
            id = R.id.ivHome;
            ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeIcon == null) {
                break missingId;
            }
            id = R.id.ivLive;
            ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
            if (liveIcon == null) {
                break missingId;
            }
            id = R.id.ivMore;
            ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }
            id = R.id.ivMovie;
            ImageView moviesIcon = ViewBindings.findChildViewById(rootView, id);
            if (moviesIcon == null) {
                break missingId;
            }
            id = R.id.ivSeries;
            ImageView seriesIcon = ViewBindings.findChildViewById(rootView, id);
            if (seriesIcon == null) {
                break missingId;
            }
            id = R.id.liveView;
            LinearLayout liveContainer = ViewBindings.findChildViewById(rootView, id);
            if (liveContainer == null) {
                break missingId;
            }
            // ll_bottom_navigation must be present for binding to succeed, though the holder keeps
            // no field for it.
            id = R.id.ll_bottom_navigation;
            View ll_bottom_navigation = ViewBindings.findChildViewById(rootView, id);
            if (ll_bottom_navigation == null) {
                break missingId;
            }
            id = R.id.moreView;
            LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
            if (menuContainer == null) {
                break missingId;
            }
            id = R.id.movieView;
            LinearLayout moviesContainer = ViewBindings.findChildViewById(rootView, id);
            if (moviesContainer == null) {
                break missingId;
            }
            id = R.id.playlistView;
            LinearLayout playlistContainer = ViewBindings.findChildViewById(rootView, id);
            if (playlistContainer == null) {
                break missingId;
            }
            id = R.id.seriesView;
            LinearLayout seriesContainer = ViewBindings.findChildViewById(rootView, id);
            if (seriesContainer == null) {
                break missingId;
            }
            id = R.id.tvHome;
            TextView homeLabel = ViewBindings.findChildViewById(rootView, id);
            if (homeLabel == null) {
                break missingId;
            }
            id = R.id.tvLive;
            TextView liveLabel = ViewBindings.findChildViewById(rootView, id);
            if (liveLabel == null) {
                break missingId;
            }
            id = R.id.tvMore;
            TextView menuLabel = ViewBindings.findChildViewById(rootView, id);
            if (menuLabel == null) {
                break missingId;
            }
            id = R.id.tvMovie;
            TextView moviesLabel = ViewBindings.findChildViewById(rootView, id);
            if (moviesLabel == null) {
                break missingId;
            }
            id = R.id.tvPlaylist;
            TextView playlistLabel = ViewBindings.findChildViewById(rootView, id);
            if (playlistLabel == null) {
                break missingId;
            }
            id = R.id.tvSeries;
            TextView seriesLabel = ViewBindings.findChildViewById(rootView, id);
            if (seriesLabel == null) {
                break missingId;
            }
            // The root is cast to CardView, so the layout's top element must be one; the argument
            // order here must match the constructor's parameters.
            return new BottomBarBinding((CardView) rootView, homeContainer, playlistIcon, homeIcon, liveIcon, menuIcon, moviesIcon, seriesIcon, liveContainer, menuContainer, moviesContainer, playlistContainer, seriesContainer, homeLabel, liveLabel, menuLabel, moviesLabel, playlistLabel, seriesLabel);
        }
        // Example: a layout lacking tvMovie passes sixteen required checks, then breaks with id
        // set to R.id.tvMovie, and the exception message ends in id/tvMovie; tvPlaylist and
        // tvSeries are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
