/*
 * Wraps the inflated player-selection screen so callers reach its four player spinners, their row
 * layouts, the app bar and the ad row through final fields. The inflate overloads build the tree
 * from the layout resource and pass it to bind. bind resolves nine required children in a fixed
 * order and wraps the two included layouts in their own bindings. If any is absent, it throws a
 * NullPointerException naming the first ID it could not find. Several fields are second names for
 * the same views, so either name of a pair reaches one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for activity_player_selection: one player spinner per content type (live, movies, series, catch-up).
 * liveTvLayout and xtreamOnlyLayout are the rows of the live and catch-up spinners.
 */
public final class ActivityPlayerSelectionBinding implements a_2 {
    @NonNull
    public final View root;
    public final LinearLayout catchupSpinnerView;
    public final MultiLayoutBinding bottomLayout;
    public final IncludeAppBarBinding appBar;
    public final LinearLayout livePlayerSelection;
    public final Spinner spinnerCatchUp;
    public final Spinner spinnerLive;
    public final Spinner spinnerMovie;
    public final Spinner spinnerSeries;
    /**
     * liveSpinner, movieSpinner, seriesSpinner and catchupSpinner are set from the same arguments
     * as spinnerLive, spinnerMovie, spinnerSeries and spinnerCatchUp. Each pair therefore refers
     * to one Spinner, and a change made through one name shows through the other.
     */
    public final Spinner liveSpinner;
    public final Spinner movieSpinner;
    public final Spinner seriesSpinner;
    public final Spinner catchupSpinner;
    /**
     * liveTvLayout holds the same LinearLayout as livePlayerSelection, and xtreamOnlyLayout the
     * same as catchupSpinnerView.
     */
    public final LinearLayout liveTvLayout;
    public final LinearLayout xtreamOnlyLayout;

    /**
     * Takes only the nine views found by bind and fills the six alias fields from them, so callers
     * never pass the aliases separately.
     */
    public ActivityPlayerSelectionBinding(View root, LinearLayout catchupSpinnerView, MultiLayoutBinding bottomLayout, IncludeAppBarBinding appBar, LinearLayout livePlayerSelection, Spinner spinnerCatchUp, Spinner spinnerLive, Spinner spinnerMovie, Spinner spinnerSeries) {
        this.root = root;
        this.catchupSpinnerView = catchupSpinnerView;
        this.bottomLayout = bottomLayout;
        this.appBar = appBar;
        this.livePlayerSelection = livePlayerSelection;
        this.spinnerCatchUp = spinnerCatchUp;
        this.spinnerLive = spinnerLive;
        this.spinnerMovie = spinnerMovie;
        this.spinnerSeries = spinnerSeries;
        this.liveSpinner = spinnerLive;
        this.movieSpinner = spinnerMovie;
        this.seriesSpinner = spinnerSeries;
        this.catchupSpinner = spinnerCatchUp;
        this.liveTvLayout = livePlayerSelection;
        this.xtreamOnlyLayout = catchupSpinnerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ActivityPlayerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayerSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment happens through addView when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_player_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayerSelectionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run from catchupSpinnerView through spinnerSeries, and id is updated before each
        // one. After a break, id holds the first absent view's ID and the views after it are never
        // searched.
        missingId: {
            id = R.id.catchupSpinnerView;
            LinearLayout catchupSpinnerView = ViewBindings.findChildViewById(rootView, id);
            if (catchupSpinnerView == null) {
                break missingId;
            }
            id = R.id.includeAdLayout;
            View bottomLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayoutView == null) {
                break missingId;
            }
            // The ad include is found by its include ID and wrapped through bindAds; the app bar
            // include below goes through IncludeAppBarBinding.bind in the same way.
            MultiLayoutBinding bottomLayout = MultiLayoutBinding.bindAds(bottomLayoutView);
            id = R.id.includeAppBar;
            View appBarView = ViewBindings.findChildViewById(rootView, id);
            if (appBarView == null) {
                break missingId;
            }
            IncludeAppBarBinding appBar = IncludeAppBarBinding.bind(appBarView);
            id = R.id.livePlayerSelection;
            LinearLayout livePlayerSelection = ViewBindings.findChildViewById(rootView, id);
            if (livePlayerSelection == null) {
                break missingId;
            }
            id = R.id.spinnerCatchUp;
            Spinner spinnerCatchUp = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCatchUp == null) {
                break missingId;
            }
            id = R.id.spinnerLive;
            Spinner spinnerLive = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLive == null) {
                break missingId;
            }
            id = R.id.spinnerMovie;
            Spinner spinnerMovie = ViewBindings.findChildViewById(rootView, id);
            if (spinnerMovie == null) {
                break missingId;
            }
            id = R.id.spinnerSeries;
            Spinner spinnerSeries = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSeries == null) {
                break missingId;
            }
            return new ActivityPlayerSelectionBinding(rootView, catchupSpinnerView, bottomLayout, appBar, livePlayerSelection, spinnerCatchUp, spinnerLive, spinnerMovie, spinnerSeries);
        }
        // The int ID is resolved back to a package:id/name string for the message. For example, a
        // missing spinnerMovie gives a message ending in id/spinnerMovie.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
