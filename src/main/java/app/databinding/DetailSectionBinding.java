/*
 * Binds include_detail_section: bind looks up eleven required child views in a fixed order, stops
 * at the first one missing and throws with its resource name; inflate feeds a freshly inflated
 * root into bind. The constructor stores each view once under its layout name and then points the
 * alias fields at the same objects. Every alias therefore refers to a view already checked for
 * presence.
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
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for include_detail_section, the action row of the movie and series screens: play, watch trailer,
 * favourite (with its state icon), add to playlist and info. Several readers use other names for the same views:
 * actionRow (the row), playerLayout, playButtonAlt, trailerLayout/layoutTrailer/watchTrailerButton, favouriteButton,
 * stateIcon/ivFavourite, addToListButton, infoButton/layoutExtraInfo.
 */
public final class DetailSectionBinding implements a_2 {
    /**
     * Same object as actionRow.
     */
    @NonNull
    public final LinearLayout root;
    public final LinearLayout layoutFavourite;
    public final ImageView ivFavouriteHeart;
    public final LinearLayout layoutInfo;
    public final LinearLayout layoutPlay;
    public final ImageView ivPlayIcon;
    public final LinearLayout layoutPlaylist;
    public final LinearLayout layoutWatchTrailer;
    /**
     * btnTrailer, tvDownload, tvPlay and tvPlayList have no alias names.
     */
    public final TextView btnTrailer;
    public final TextView tvDownload;
    public final TextView tvPlay;
    public final TextView tvPlayList;
    /**
     * Aliases are not separate views: actionRow is root, and each alias below is identical to one
     * primary field. Setting visibility or a listener through either name acts on the one view.
     */
    public final LinearLayout actionRow;
    public final LinearLayout playerLayout;
    public final ImageView playButtonAlt;
    public final LinearLayout trailerLayout;
    public final LinearLayout layoutTrailer;
    public final LinearLayout watchTrailerButton;
    public final LinearLayout favouriteButton;
    public final ImageView stateIcon;
    public final ImageView ivFavourite;
    public final LinearLayout addToListButton;
    public final LinearLayout infoButton;
    public final LinearLayout layoutExtraInfo;

    /**
     * Takes the views in the order bind checks them. bind calls this only after all eleven lookups
     * succeed, so no parameter is null on that path.
     */
    public DetailSectionBinding(LinearLayout root, LinearLayout layoutFavourite, ImageView ivFavouriteHeart, LinearLayout layoutInfo, LinearLayout layoutPlay, ImageView ivPlayIcon, LinearLayout layoutPlaylist, LinearLayout layoutWatchTrailer, TextView btnTrailer, TextView tvDownload, TextView tvPlay, TextView tvPlayList) {
        this.root = root;
        this.layoutFavourite = layoutFavourite;
        this.ivFavouriteHeart = ivFavouriteHeart;
        this.layoutInfo = layoutInfo;
        this.layoutPlay = layoutPlay;
        this.ivPlayIcon = ivPlayIcon;
        this.layoutPlaylist = layoutPlaylist;
        this.layoutWatchTrailer = layoutWatchTrailer;
        this.btnTrailer = btnTrailer;
        this.tvDownload = tvDownload;
        this.tvPlay = tvPlay;
        this.tvPlayList = tvPlayList;
        // Aliases are assigned after the primary fields from the same parameters, so they never
        // differ from them. Three names share layoutWatchTrailer, and two each share layoutInfo
        // and ivFavouriteHeart.
        this.actionRow = root;
        this.playerLayout = layoutPlay;
        this.playButtonAlt = ivPlayIcon;
        this.trailerLayout = layoutWatchTrailer;
        this.layoutTrailer = layoutWatchTrailer;
        this.watchTrailerButton = layoutWatchTrailer;
        this.favouriteButton = layoutFavourite;
        this.stateIcon = ivFavouriteHeart;
        this.ivFavourite = ivFavouriteHeart;
        this.addToListButton = layoutPlaylist;
        this.infoButton = layoutInfo;
        this.layoutExtraInfo = layoutInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the typed root so callers need no cast.
        return root;
    }

    @NonNull
    public static DetailSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; it receives the view only
        // through addView. Passing attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.include_detail_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailSectionBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before the lookup, so a break leaves the failing id. For example, if
        // layoutPlay is absent, the message names layoutPlay, and ivPlayIcon and later views are
        // never looked up.
        missingId: {
            // layoutFavourite and ivFavouriteHeart come first, so a layout missing both reports
            // layoutFavourite.
            id = R.id.layoutFavourite;
            LinearLayout layoutFavourite = ViewBindings.findChildViewById(rootView, id);
            if (layoutFavourite == null) {
                break missingId;
            }
            id = R.id.ivFavouriteHeart;
            ImageView ivFavouriteHeart = ViewBindings.findChildViewById(rootView, id);
            if (ivFavouriteHeart == null) {
                break missingId;
            }
            id = R.id.layoutInfo;
            LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfo == null) {
                break missingId;
            }
            id = R.id.layoutPlay;
            LinearLayout layoutPlay = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlay == null) {
                break missingId;
            }
            id = R.id.ivPlayIcon;
            ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayIcon == null) {
                break missingId;
            }
            id = R.id.layoutPlaylist;
            LinearLayout layoutPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaylist == null) {
                break missingId;
            }
            id = R.id.layoutWatchTrailer;
            LinearLayout layoutWatchTrailer = ViewBindings.findChildViewById(rootView, id);
            if (layoutWatchTrailer == null) {
                break missingId;
            }
            id = R.id.btnTrailer;
            TextView btnTrailer = ViewBindings.findChildViewById(rootView, id);
            if (btnTrailer == null) {
                break missingId;
            }
            id = R.id.tvDownload;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }
            id = R.id.tvPlay;
            TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
            if (tvPlay == null) {
                break missingId;
            }
            id = R.id.tvPlayList;
            TextView tvPlayList = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayList == null) {
                break missingId;
            }
            // Throws ClassCastException unless the included root is a LinearLayout, since root and
            // actionRow are typed LinearLayout.
            return new DetailSectionBinding((LinearLayout) rootView, layoutFavourite, ivFavouriteHeart, layoutInfo, layoutPlay, ivPlayIcon, layoutPlaylist, layoutWatchTrailer, btnTrailer, tvDownload, tvPlay, tvPlayList);
        }
        // getResourceName returns the fully qualified name in package:type/entry form, so the
        // message shows which id was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
