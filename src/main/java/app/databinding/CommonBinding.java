/*
 * Holds the views of two layouts in one type. The first constructor fills the person screen's cast
 * list, poster card, rating, progress, description and nested bindings. The second constructor,
 * reached through bind, fills only the back button and title of the app bar. Fields a form does
 * not use are null, so a reader tells the forms apart by layoutId before touching a view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import a5.a_2;
import androidx.viewbinding.ViewBindings;

import com.velbevel.kobralive.R;

/**
 * View binding shared by activity_person_cast_info (layoutId 0, built by the person screen) and its include_app_bar
 * (layoutId 1, bind). On the screen, primaryView is the cast list and posterImage the poster; on the app bar,
 * primaryView is the back button and titleView the title. The included bindings are held as the screen passes them
 * and cast by the readers.
 */
public final class CommonBinding implements a_2 {
    /**
     * The app bar constructor sets this to 1. The screen constructor stores whatever its caller
     * passes, so the value 0 for the screen depends on that caller.
     */
    public final int layoutId;
    @NonNull
    public final View root;
    /**
     * Typed as View because it holds a RecyclerView in the screen form and an ImageView in the app
     * bar form; cast it only after checking layoutId.
     */
    public final View primaryView;
    public final View titleView;
    public final View posterImage;
    public final CardView cardPoster;
    public final RatingBar itemRatingBar;
    public final ProgressBar progressBar;
    public final TextView tvDescription;
    public final Object detailsBinding;
    public final Object adLayoutBinding;
    public final Object appBarBinding;

    /** activity_person_cast_info. */
    public CommonBinding(@NonNull ConstraintLayout root, @NonNull CardView cardPoster, @NonNull RecyclerView castRecyclerView,
            @NonNull DetailsBinding detailsBinding, @NonNull Object adLayoutBinding, @NonNull CommonBinding appBarBinding,
            @NonNull RatingBar itemRatingBar, @NonNull ProgressBar progressBar, @NonNull TextView tvDescription,
            @NonNull ImageView tvPoster, int layoutId) {
        this.layoutId = layoutId;
        this.root = root;
        this.cardPoster = cardPoster;
        this.primaryView = castRecyclerView;
        this.detailsBinding = detailsBinding;
        this.adLayoutBinding = adLayoutBinding;
        this.appBarBinding = appBarBinding;
        this.itemRatingBar = itemRatingBar;
        this.progressBar = progressBar;
        this.tvDescription = tvDescription;
        this.posterImage = tvPoster;
        // The screen form has no title view of its own, so titleView stays null here and the title
        // sits in the nested appBarBinding.
        this.titleView = null;
    }

    /** include_app_bar. */
    public CommonBinding(@NonNull RelativeLayout root, @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
        this.layoutId = 1;
        this.root = root;
        this.primaryView = ivBack;
        this.titleView = tvTitle;
        this.posterImage = null;
        this.cardPoster = null;
        this.itemRatingBar = null;
        this.progressBar = null;
        this.tvDescription = null;
        this.detailsBinding = null;
        this.adLayoutBinding = null;
        this.appBarBinding = null;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /** Binds the person screen's included app bar. */
    @NonNull
    public static CommonBinding bind(@NonNull View rootView) {
        int id;
        // Inside the block, id holds the id of the last lookup, so on a break it names the first
        // view not found. For example, if ivBack is found but tvTitle is not, id is left at
        // R.id.tvTitle.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Throws ClassCastException if rootView is not a RelativeLayout.
            return new CommonBinding((RelativeLayout) rootView, ivBack, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
