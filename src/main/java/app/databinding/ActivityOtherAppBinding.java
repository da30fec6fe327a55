/*
 * Binds the views of the inflated activity_other_app layout to final fields. inflate inflates
 * without attaching, adds the root to parent when asked, and hands it to bind. bind requires
 * fifteen ids in order and stops at the first null lookup, throwing a NullPointerException that
 * names it; only rlAds2 is looked up without a check. The cards, icons, labels and ad group must
 * exist, though no field keeps them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for activity_other_app: three app cards, each with an install button; container and innerContainer
 * are the two ad rows (rlAds, rlAds2; the second is optional).
 */
public final class ActivityOtherAppBinding implements a_2 {
    @NonNull
    public final ConstraintLayout root;
    public final IncludeAppBarBinding appBar;
    public final RelativeLayout container;
    /**
     * May be null: bind stores whatever the rlAds2 lookup returns, so callers must check it before
     * use.
     */
    public final RelativeLayout innerContainer;
    /**
     * Bound from tvInstallDiary; secondAppButton comes from tvInstallMediaPlayer and
     * thirdAppButton from tvInstallXtreamPlayer.
     */
    public final TextView firstAppButton;
    public final TextView secondAppButton;
    public final TextView thirdAppButton;

    /**
     * Only bind fills these from the layout, and there every argument except innerContainer is
     * non-null.
     */
    public ActivityOtherAppBinding(ConstraintLayout root, IncludeAppBarBinding appBar, RelativeLayout container, RelativeLayout innerContainer, TextView firstAppButton, TextView secondAppButton, TextView thirdAppButton) {
        this.root = root;
        this.appBar = appBar;
        this.container = container;
        this.innerContainer = innerContainer;
        this.firstAppButton = firstAppButton;
        this.secondAppButton = secondAppButton;
        this.thirdAppButton = thirdAppButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityOtherAppBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root takes no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOtherAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout's own root. With attachToParent
        // true and a null parent, addView below throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_other_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOtherAppBinding bind(@NonNull View rootView) {
        // id always holds the id under check, so after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.adGroup;
            ConstraintLayout adGroup = ViewBindings.findChildViewById(rootView, id);
            if (adGroup == null) {
                break missingId;
            }
            id = R.id.cardMediaPlayer;
            CardView cardMediaPlayer = ViewBindings.findChildViewById(rootView, id);
            if (cardMediaPlayer == null) {
                break missingId;
            }
            id = R.id.cardOuter;
            CardView cardOuter = ViewBindings.findChildViewById(rootView, id);
            if (cardOuter == null) {
                break missingId;
            }
            id = R.id.cardXtreamPlayer;
            CardView cardXtreamPlayer = ViewBindings.findChildViewById(rootView, id);
            if (cardXtreamPlayer == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.iconMediaPlayer;
            ImageView iconMediaPlayer = ViewBindings.findChildViewById(rootView, id);
            if (iconMediaPlayer == null) {
                break missingId;
            }
            id = R.id.iconXtreamPlayer;
            ImageView iconXtreamPlayer = ViewBindings.findChildViewById(rootView, id);
            if (iconXtreamPlayer == null) {
                break missingId;
            }
            id = R.id.includeAppBar;
            View appBarView = ViewBindings.findChildViewById(rootView, id);
            if (appBarView == null) {
                break missingId;
            }
            // Bound through IncludeAppBarBinding.bind only once its view is known to exist.
            IncludeAppBarBinding appBar = IncludeAppBarBinding.bind(appBarView);
            id = R.id.rlAds;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            // There is no null check here, so a layout without rlAds2 still binds, with
            // innerContainer null.
            RelativeLayout innerContainer = ViewBindings.findChildViewById(rootView, R.id.rlAds2);
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.textMediaPlayer;
            TextView textMediaPlayer = ViewBindings.findChildViewById(rootView, id);
            if (textMediaPlayer == null) {
                break missingId;
            }
            id = R.id.textXtreamPlayer;
            TextView textXtreamPlayer = ViewBindings.findChildViewById(rootView, id);
            if (textXtreamPlayer == null) {
                break missingId;
            }
            id = R.id.tvInstallDiary;
            TextView firstAppButton = ViewBindings.findChildViewById(rootView, id);
            if (firstAppButton == null) {
                break missingId;
            }
            id = R.id.tvInstallMediaPlayer;
            TextView secondAppButton = ViewBindings.findChildViewById(rootView, id);
            if (secondAppButton == null) {
                break missingId;
            }
            id = R.id.tvInstallXtreamPlayer;
            TextView thirdAppButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdAppButton == null) {
                break missingId;
            }
            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ActivityOtherAppBinding((ConstraintLayout) rootView, appBar, container, innerContainer, firstAppButton, secondAppButton, thirdAppButton);
        }
        // For example, a missing tvInstallDiary gives a message ending in ":id/tvInstallDiary".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
