/*
 * Binds the views of the inflated activity_back_up layout to final fields. inflate inflates
 * without attaching, adds the root to parent when asked, and hands it to bind. bind checks twelve
 * required ids in order. A null lookup breaks out of the labeled block, and the id last tried
 * becomes the message of a NullPointerException. Three of the ids are included layouts; each is
 * bound by its own binding class once its view is found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for activity_back_up: the chosen folder (pathText) with its picker button (actionButton), one check
 * box per part to back up or restore, the status text, the dialog buttons and the ad row (progressLayout).
 */
public final class ActivityBackUpBinding implements a_2 {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Built by IncludeAppBarBinding.bind from the includeAppBar view.
     */
    public final IncludeAppBarBinding headerBinding;
    public final TextView pathText;
    public final Button actionButton;
    /**
     * All six check boxes are required; a layout without any one of them fails bind.
     */
    public final CheckBox channelsCheckBox;
    public final CheckBox moviesCheckBox;
    public final CheckBox seriesCheckBox;
    public final CheckBox epgCheckBox;
    public final CheckBox favoritesCheckBox;
    public final CheckBox settingsCheckBox;
    public final TextView statusText;
    /**
     * Built by DialogBinding.bindButtons from the includeButton view.
     */
    public final DialogBinding dialogBinding;
    /**
     * Built by MultiLayoutBinding.bindAds from the includeAdLayout view.
     */
    public final MultiLayoutBinding progressLayout;

    /**
     * Only bind supplies these from the layout, and there every argument is non-null.
     */
    public ActivityBackUpBinding(ConstraintLayout root, IncludeAppBarBinding headerBinding, TextView pathText, Button actionButton, CheckBox channelsCheckBox, CheckBox moviesCheckBox, CheckBox seriesCheckBox, CheckBox epgCheckBox, CheckBox favoritesCheckBox, CheckBox settingsCheckBox, TextView statusText, DialogBinding dialogBinding, MultiLayoutBinding progressLayout) {
        this.root = root;
        this.headerBinding = headerBinding;
        this.pathText = pathText;
        this.actionButton = actionButton;
        this.channelsCheckBox = channelsCheckBox;
        this.moviesCheckBox = moviesCheckBox;
        this.seriesCheckBox = seriesCheckBox;
        this.epgCheckBox = epgCheckBox;
        this.favoritesCheckBox = favoritesCheckBox;
        this.settingsCheckBox = settingsCheckBox;
        this.statusText = statusText;
        this.dialogBinding = dialogBinding;
        this.progressLayout = progressLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityBackUpBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean no container layout params and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBackUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. It is attached below by
        // addView, which throws NullPointerException if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.activity_back_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBackUpBinding bind(@NonNull View rootView) {
        // Holds the id under check so the failure message can name it.
        int id;
        missingId: {
            id = R.id.includeAppBar;
            // An included layout's view is looked up by its include id first and only then handed
            // to its binding class.
            View headerBindingView = ViewBindings.findChildViewById(rootView, id);
            if (headerBindingView == null) {
                break missingId;
            }
            IncludeAppBarBinding headerBinding = IncludeAppBarBinding.bind(headerBindingView);
            id = R.id.tvPath;
            TextView pathText = ViewBindings.findChildViewById(rootView, id);
            if (pathText == null) {
                break missingId;
            }
            id = R.id.buttonSelectPath;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.checkboxChannels;
            CheckBox channelsCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (channelsCheckBox == null) {
                break missingId;
            }
            id = R.id.checkboxMovies;
            CheckBox moviesCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (moviesCheckBox == null) {
                break missingId;
            }
            id = R.id.checkboxSeries;
            CheckBox seriesCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (seriesCheckBox == null) {
                break missingId;
            }
            id = R.id.checkboxEpg;
            CheckBox epgCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (epgCheckBox == null) {
                break missingId;
            }
            id = R.id.checkboxFavorites;
            CheckBox favoritesCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (favoritesCheckBox == null) {
                break missingId;
            }
            id = R.id.checkboxSettings;
            CheckBox settingsCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (settingsCheckBox == null) {
                break missingId;
            }
            id = R.id.tvStatus;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.includeButton;
            View dialogBindingView = ViewBindings.findChildViewById(rootView, id);
            if (dialogBindingView == null) {
                break missingId;
            }
            DialogBinding dialogBinding = DialogBinding.bindButtons(dialogBindingView);
            id = R.id.includeAdLayout;
            View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (progressLayoutView == null) {
                break missingId;
            }
            MultiLayoutBinding progressLayout = MultiLayoutBinding.bindAds(progressLayoutView);
            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ActivityBackUpBinding((ConstraintLayout) rootView, headerBinding, pathText, actionButton, channelsCheckBox, moviesCheckBox, seriesCheckBox, epgCheckBox, favoritesCheckBox, settingsCheckBox, statusText, dialogBinding, progressLayout);
        }
        // getResourceName turns the int id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
