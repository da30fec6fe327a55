/*
 * Wraps one of three included layouts in a single binding type tagged by family: an ad-row block,
 * a header bar with two icons and a title, or an empty-state block with a GIF image and a text.
 * The static bind methods look up the required children by ID and throw NullPointerException
 * naming the first one missing. They then call one of two constructors, which store four core
 * views and copy them into many alias fields, so each screen can read the view under its own name.
 * getRoot picks the root view by family.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velbevel.kobralive.R;

public final class MultiLayoutBinding implements a5.a_2 {
    // Layout-family tag: 0 = ads, 1 = header, 2 = empty.
    public final int family;

    public final View mainView;

    public final View childView;

    public final ViewGroup group;

    public final View lastView;
    // The names readers use for these views. Ads family: the ad row (group) and the optional second row
    // (lastView), read in pairs such as container/innerContainer or mainLayout/extraLayout. Empty family:
    // the row (group) and its image (childView). Header family: the action icon (mainView). Each stays
    // null outside its family.
    public final View container;
    public final View innerContainer;
    public final View extra;
    public final View mainLayout;
    public final View extraLayout;
    public final View overlayBackground;
    public final View overlayContent;
    public final View topLayout;
    public final View bottomLayout;
    public final View firstLayout;
    public final View secondLayout;
    public final View relativeLayout1;
    public final View relativeLayout2;
    public final View adContainer;
    public final View secondaryAdContainer;
    public final View extraAdContainer;
    public final View rlMovies;
    public final View rlSeries;
    public final View emptyContainer;
    public final View noResultLayout;
    public final View pagingLayout;
    public final View emptyImage;
    public final View noResultImage;
    public final View imageView;
    public final View imvAdPoster;
    public final View ivAdd;
    // The short names some readers use: b the group, c the main view, d the child view, e the last view.
    public final View b;
    public final View c;
    public final View d;
    public final View e;

    /**
     * Used for the ads and empty families. For example, bindAds on a layout with rlAds and rlAds2
     * gives family 0, so container, mainLayout, adContainer and rlMovies hold rlAds, while
     * innerContainer, extraLayout and rlSeries hold rlAds2, or null if it is absent. The empty
     * aliases stay null.
     */
    public MultiLayoutBinding(ViewGroup mainView, View childView, ViewGroup group, View lastView, int family) {
        this.family = family;
        this.mainView = mainView;
        this.childView = childView;
        this.group = group;
        this.lastView = lastView;
        boolean ads = family == 0;
        boolean empty = family == 2;
        View first = ads ? group : null;
        View second = ads ? lastView : null;
        // container is the one alias shared by two families: it holds the ad row for ads, the root
        // LinearLayout for empty, and null otherwise.
        this.container = ads ? group : (empty ? group : null);
        this.innerContainer = second;
        this.extra = second;
        this.mainLayout = first;
        this.extraLayout = second;
        this.overlayBackground = first;
        this.overlayContent = second;
        this.topLayout = first;
        this.bottomLayout = second;
        this.firstLayout = first;
        this.secondLayout = second;
        this.relativeLayout1 = first;
        this.relativeLayout2 = second;
        this.adContainer = first;
        this.secondaryAdContainer = second;
        this.extraAdContainer = second;
        this.rlMovies = first;
        this.rlSeries = second;
        this.emptyContainer = empty ? group : null;
        this.noResultLayout = empty ? group : null;
        this.pagingLayout = empty ? group : null;
        // In the empty family childView is the GIF image, so emptyImage, noResultImage, imageView,
        // imvAdPoster and ivAdd all name that image. The header constructor also sets ivAdd, and
        // there it holds the add icon instead.
        this.emptyImage = empty ? childView : null;
        this.noResultImage = empty ? childView : null;
        this.imageView = empty ? childView : null;
        this.imvAdPoster = empty ? childView : null;
        this.ivAdd = empty ? childView : null;
        // The short names are set for every family, unlike the aliases above, and simply mirror
        // the four core views.
        this.b = group;
        this.c = mainView;
        this.d = childView;
        this.e = lastView;
    }

    /**
     * The name some screens use for both bindAds and bindEmpty: an included ad row (it holds rlAds) is bound
     * as the ads family, any other include as the empty family.
     */
    public static MultiLayoutBinding bind(View view) {
        // Only rlAds is probed. A view without it goes to bindEmpty, which throws if the view has
        // no gifImage either.
        return a3.d_2.x(view, R.id.rlAds) != null ? bindAds(view) : bindEmpty(view);
    }

    public static MultiLayoutBinding bindAds(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        RelativeLayout relativeLayout = (RelativeLayout) a3.d_2.x(view, R.id.rlAds);
        if (relativeLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rlAds)));
        } else {
            // The root is passed as both mainView and childView. rlAds2 is not checked and may be
            // null, which only leaves the second-row aliases null.
            return new MultiLayoutBinding(constraintLayout, constraintLayout, relativeLayout, (RelativeLayout) a3.d_2.x(view, R.id.rlAds2), 0);
        }
    }

    /**
     * The three required views are checked in the order ivAdd, ivBack, tvTitle, and the exception
     * names the first one missing. The root must be a RelativeLayout.
     */
    public static MultiLayoutBinding bindHeader(View view) {
        ImageView imageView = (ImageView) a3.d_2.x(view, R.id.ivAdd);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivAdd)));
        }
        ImageView imageView2 = (ImageView) a3.d_2.x(view, R.id.ivBack);
        if (imageView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivBack)));
        }
        TextView textView = (TextView) a3.d_2.x(view, R.id.tvTitle);
        if (textView != null) {
            return new MultiLayoutBinding((RelativeLayout) view, imageView, imageView2, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvTitle)));
    }

    public static MultiLayoutBinding bindEmpty(View view) {
        // gifImage is looked up before the root is cast, so a missing image is reported even when
        // the root is not a LinearLayout.
        ImageView imageView = (ImageView) a3.d_2.x(view, R.id.gifImage);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.gifImage)));
        } else {
            LinearLayout linearLayout = (LinearLayout) view;
            TextView textView = (TextView) a3.d_2.x(view, R.id.tvNoDataFound);
            if (textView != null) {
                // The root LinearLayout is both mainView and group, so getRoot can return mainView
                // while container and emptyContainer hold the same view.
                return new MultiLayoutBinding(linearLayout, imageView, linearLayout, textView, 2);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvNoDataFound)));
        }
    }

    @Override
    public final View getRoot() {
        // Family 1 keeps its root in group because its constructor puts the icons in mainView and
        // childView. Any other value is treated like empty, so mainView must then be a
        // LinearLayout or the cast fails.
        switch (this.family) {
            case 0:
                return (ConstraintLayout) this.mainView;
            case 1:
                return (RelativeLayout) this.group;
            default:
                return (LinearLayout) this.mainView;
        }
    }

    /**
     * Sets family to 1 itself and leaves every layout alias null; only ivAdd and the short names
     * are filled, with ivAdd holding the add icon.
     */
    public MultiLayoutBinding(RelativeLayout group, ImageView mainView, ImageView childView, TextView lastView) {
        this.family = 1;
        this.group = group;
        this.mainView = mainView;
        this.childView = childView;
        this.lastView = lastView;
        this.container = null;
        this.innerContainer = null;
        this.extra = null;
        this.mainLayout = null;
        this.extraLayout = null;
        this.overlayBackground = null;
        this.overlayContent = null;
        this.topLayout = null;
        this.bottomLayout = null;
        this.firstLayout = null;
        this.secondLayout = null;
        this.relativeLayout1 = null;
        this.relativeLayout2 = null;
        this.adContainer = null;
        this.secondaryAdContainer = null;
        this.extraAdContainer = null;
        this.rlMovies = null;
        this.rlSeries = null;
        this.emptyContainer = null;
        this.noResultLayout = null;
        this.pagingLayout = null;
        this.emptyImage = null;
        this.noResultImage = null;
        this.imageView = null;
        this.imvAdPoster = null;
        this.ivAdd = mainView;
        this.b = group;
        this.c = mainView;
        this.d = childView;
        this.e = lastView;
    }
}
