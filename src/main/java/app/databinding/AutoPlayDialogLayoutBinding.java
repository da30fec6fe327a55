/*
 * Builds a holder for the auto-play dialog views. inflate creates the layout and hands its root to
 * bind. bind looks up eight ids in a fixed order, keeps four of them in final fields and returns
 * the holder, or throws naming the first id not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.devplayer.utils.fabbutton.FabButton;
import com.velbevel.kobralive.R;

/**
 * View binding for auto_play_dialog_layout: the next-episode backdrop and title with the countdown fab button.
 */
public final class AutoPlayDialogLayoutBinding implements a_2 {
    @NonNull
    public final ConstraintLayout root;
    public final FabButton fabButton;
    public final LinearLayout fabParentView;
    public final ImageView ivBackdrop;
    public final TextView tvTitle;

    /**
     * Nothing here checks for null; bind only calls this after every view it passes has been
     * found.
     */
    public AutoPlayDialogLayoutBinding(ConstraintLayout root, FabButton fabButton, LinearLayout fabParentView, ImageView ivBackdrop, TextView tvTitle) {
        this.root = root;
        this.fabButton = fabButton;
        this.fabParentView = fabParentView;
        this.ivBackdrop = ivBackdrop;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AutoPlayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutoPlayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params because attach is false here; with
        // attachToParent true the parent must be non-null, and the view is then added to it.
        View root = inflater.inflate(R.layout.auto_play_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutoPlayDialogLayoutBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup returns null the break leaves it naming
        // that view; the labelled block lets every check share one throw.
        int id;
        missingId: {
            // cancelAutoPlay, iv_next_episode, rl_next_episode and tvDescription are checked like
            // the others, so the dialog layout must contain them for bind to succeed.
            id = R.id.cancelAutoPlay;
            TextView cancelAutoPlay = ViewBindings.findChildViewById(rootView, id);
            if (cancelAutoPlay == null) {
                break missingId;
            }
            id = R.id.fabButton;
            FabButton fabButton = ViewBindings.findChildViewById(rootView, id);
            if (fabButton == null) {
                break missingId;
            }
            id = R.id.fabParentView;
            LinearLayout fabParentView = ViewBindings.findChildViewById(rootView, id);
            if (fabParentView == null) {
                break missingId;
            }
            id = R.id.ivBackdrop;
            ImageView ivBackdrop = ViewBindings.findChildViewById(rootView, id);
            if (ivBackdrop == null) {
                break missingId;
            }
            id = R.id.iv_next_episode;
            ImageView iv_next_episode = ViewBindings.findChildViewById(rootView, id);
            if (iv_next_episode == null) {
                break missingId;
            }
            id = R.id.rl_next_episode;
            LinearLayout rl_next_episode = ViewBindings.findChildViewById(rootView, id);
            if (rl_next_episode == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new AutoPlayDialogLayoutBinding((ConstraintLayout) rootView, fabButton, fabParentView, ivBackdrop, tvTitle);
        }
        // Example: if ivBackdrop is absent, id equals R.id.ivBackdrop at the break and
        // getResourceName gives the full name ending in id/ivBackdrop for the message; the checks
        // after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
