package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevel.kobralive.R;

/**
 * View binding for include_info, the details block of the movie and series screens: one row (llX) with its text
 * (tvX) for release date, genre, cast, director, duration and description, the rating, a state icon and a loading
 * view. The readers also use xText, xRow and layX for the texts and rows (layPlot and tvDetail for the description),
 * mainLayout for the block, and tvDirectorName for the director.
 */
public final class InfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    public final TextView infoText;
    public final LinearLayout llReleaseDate;
    public final TextView tvReleaseDate;
    public final LinearLayout llGenre;
    public final TextView tvGenre;
    public final LinearLayout llCast;
    public final TextView tvCast;
    public final LinearLayout llDirector;
    public final TextView tvDirector;
    public final LinearLayout llDuration;
    public final TextView tvDuration;
    public final LinearLayout llDescription;
    public final TextView tvDescription;
    public final LinearLayout llRating;
    public final RatingBar ratingBar;
    public final ImageView stateIcon;
    public final ProgressBar loadingView;
    public final LinearLayout mainLayout;
    public final TextView releaseDateText;
    public final TextView genreText;
    public final TextView castText;
    public final TextView directorText;
    public final TextView tvDirectorName;
    public final TextView durationText;
    public final TextView descriptionText;
    public final LinearLayout releaseDateRow;
    public final LinearLayout genreRow;
    public final LinearLayout castRow;
    public final LinearLayout directorRow;
    public final LinearLayout layDirector;
    public final LinearLayout durationRow;
    public final LinearLayout descriptionRow;
    public final LinearLayout ratingRow;
    public final LinearLayout layRating;
    public final LinearLayout layReleaseDate;
    public final LinearLayout layGenre;
    public final LinearLayout layCast;
    public final LinearLayout layPlot;
    public final TextView tvDetail;

    public InfoBinding(LinearLayout root, TextView infoText, LinearLayout llReleaseDate, TextView tvReleaseDate, LinearLayout llGenre, TextView tvGenre, LinearLayout llCast, TextView tvCast, LinearLayout llDirector, TextView tvDirector, LinearLayout llDuration, TextView tvDuration, LinearLayout llDescription, TextView tvDescription, LinearLayout llRating, RatingBar ratingBar, ImageView stateIcon, ProgressBar loadingView) {
        this.root = root;
        this.infoText = infoText;
        this.llReleaseDate = llReleaseDate;
        this.tvReleaseDate = tvReleaseDate;
        this.llGenre = llGenre;
        this.tvGenre = tvGenre;
        this.llCast = llCast;
        this.tvCast = tvCast;
        this.llDirector = llDirector;
        this.tvDirector = tvDirector;
        this.llDuration = llDuration;
        this.tvDuration = tvDuration;
        this.llDescription = llDescription;
        this.tvDescription = tvDescription;
        this.llRating = llRating;
        this.ratingBar = ratingBar;
        this.stateIcon = stateIcon;
        this.loadingView = loadingView;
        this.mainLayout = root;
        this.releaseDateText = tvReleaseDate;
        this.genreText = tvGenre;
        this.castText = tvCast;
        this.directorText = tvDirector;
        this.tvDirectorName = tvDirector;
        this.durationText = tvDuration;
        this.descriptionText = tvDescription;
        this.releaseDateRow = llReleaseDate;
        this.genreRow = llGenre;
        this.castRow = llCast;
        this.directorRow = llDirector;
        this.layDirector = llDirector;
        this.durationRow = llDuration;
        this.descriptionRow = llDescription;
        this.ratingRow = llRating;
        this.layRating = llRating;
        this.layReleaseDate = llReleaseDate;
        this.layGenre = llGenre;
        this.layCast = llCast;
        this.layPlot = llDescription;
        this.tvDetail = tvDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static InfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvInfo;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }
            id = R.id.llReleaseDate;
            LinearLayout llReleaseDate = ViewBindings.findChildViewById(rootView, id);
            if (llReleaseDate == null) {
                break missingId;
            }
            id = R.id.tvReleaseDate;
            TextView tvReleaseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvReleaseDate == null) {
                break missingId;
            }
            id = R.id.llGenre;
            LinearLayout llGenre = ViewBindings.findChildViewById(rootView, id);
            if (llGenre == null) {
                break missingId;
            }
            id = R.id.tvGenre;
            TextView tvGenre = ViewBindings.findChildViewById(rootView, id);
            if (tvGenre == null) {
                break missingId;
            }
            id = R.id.llCast;
            LinearLayout llCast = ViewBindings.findChildViewById(rootView, id);
            if (llCast == null) {
                break missingId;
            }
            id = R.id.tvCast;
            TextView tvCast = ViewBindings.findChildViewById(rootView, id);
            if (tvCast == null) {
                break missingId;
            }
            id = R.id.llDirector;
            LinearLayout llDirector = ViewBindings.findChildViewById(rootView, id);
            if (llDirector == null) {
                break missingId;
            }
            id = R.id.tvDirector;
            TextView tvDirector = ViewBindings.findChildViewById(rootView, id);
            if (tvDirector == null) {
                break missingId;
            }
            id = R.id.llDuration;
            LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
            if (llDuration == null) {
                break missingId;
            }
            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }
            id = R.id.llDescription;
            LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
            if (llDescription == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.llRating;
            LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
            if (llRating == null) {
                break missingId;
            }
            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }
            id = R.id.ivHeart;
            ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
            if (stateIcon == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            return new InfoBinding((LinearLayout) rootView, infoText, llReleaseDate, tvReleaseDate, llGenre, tvGenre, llCast, tvCast, llDirector, tvDirector, llDuration, tvDuration, llDescription, tvDescription, llRating, ratingBar, stateIcon, loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
