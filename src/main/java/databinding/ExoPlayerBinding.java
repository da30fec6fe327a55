/*
 * Binds the player screen. bind checks thirteen views by ID in a fixed order; the constructor then
 * binds the controller inside the player view through PlayerControlsBinding and copies several of
 * its views into fields of its own, so callers can reach controller parts without going through
 * controls. The first missing checked view ends binding with a NullPointerException naming it. The
 * controller views and the back button are not checked here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import app.databinding.PlayerControlsBinding;
import com.velbevel.kobralive.R;

/**
 * View binding for activity_exo_player: the media3 player view, the unlock button shown while the controls are
 * locked, the channel number typed with the remote, a message text, the playback error (errorLayout, errorText), and the brightness and volume overlays of the player gestures
 * (layout, bar, text, and the volume icon). controls binds the player view's controller (exo_player_controls);
 * progressBar is its loading spinner and
 * controlsView its root.
 */
public final class ExoPlayerBinding implements a_2 {
    /**
     * The top view of the layout, cast to RelativeLayout in bind.
     */
    @NonNull
    public final RelativeLayout root;
    public final PlayerView playerView;
    public final ImageButton lockButton;
    public final TextView numberText;
    public final TextView messageText;
    public final LinearLayout errorLayout;
    public final TextView errorText;
    public final LinearLayout brightnessLayout;
    public final ProgressBar brightnessBar;
    public final TextView brightnessText;
    public final LinearLayout volumeLayout;
    public final ImageView volumeIcon;
    public final ProgressBar volumeBar;
    public final TextView volumeText;
    /**
     * Built in the constructor from playerView rather than found by bind; progressBar,
     * controlsView, topControls, seekBar, playButton and bottomControls are read from it.
     */
    public final PlayerControlsBinding controls;
    /**
     * The same object as controls.loadingSpinner, so showing or hiding it through either field
     * changes the same view.
     */
    public final ProgressBar progressBar;
    public final ConstraintLayout controlsView;
    /** What the exo controls read under other names: the player view (PiP size), the bars of the controller. */
    public final View anchorView;
    public final ConstraintLayout topControls;
    /**
     * Taken from the controller's volume seek bar, not from a playback position bar.
     */
    public final AppCompatSeekBar seekBar;
    public final ImageButton playButton;
    /**
     * Found with findViewById on the root rather than through ViewBindings and never checked, so
     * it is null when no view with ID ivBack exists under root.
     */
    public final ImageView backButton;
    public final ConstraintLayout bottomControls;

    public ExoPlayerBinding(RelativeLayout root, PlayerView playerView, ImageButton lockButton, TextView numberText, TextView messageText, LinearLayout errorLayout, TextView errorText, LinearLayout brightnessLayout, ProgressBar brightnessBar, TextView brightnessText, LinearLayout volumeLayout, ImageView volumeIcon, ProgressBar volumeBar, TextView volumeText) {
        this.root = root;
        this.playerView = playerView;
        this.lockButton = lockButton;
        this.numberText = numberText;
        this.messageText = messageText;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.brightnessLayout = brightnessLayout;
        this.brightnessBar = brightnessBar;
        this.brightnessText = brightnessText;
        this.volumeLayout = volumeLayout;
        this.volumeIcon = volumeIcon;
        this.volumeBar = volumeBar;
        this.volumeText = volumeText;
        // Runs only after bind has confirmed that playerView exists, and must come before the
        // lines below, which all read from controls.
        this.controls = PlayerControlsBinding.bind(playerView);
        this.progressBar = controls.loadingSpinner;
        this.controlsView = controls.root;
        this.anchorView = playerView;
        this.topControls = controls.topControls;
        this.seekBar = controls.volumeSeekBar;
        this.playButton = controls.playButton;
        // findViewById searches the whole tree under root, including views inside the player
        // view's controller.
        this.backButton = root.findViewById(R.id.ivBack);
        this.bottomControls = controls.bottomControls;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards, because inflate with attach true returns the
        // parent instead of the new view. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_exo_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExoPlayerBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it names the view that was missing.
        int id;
        missingId: {
            // The check order differs from the constructor's parameter order; it only decides
            // which ID is reported when several views are absent: the first missing one in this
            // sequence.
            id = R.id.errorLayout;
            LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }
            id = R.id.tvErrorMessage;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.tvMessage;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.brightnessLayout;
            LinearLayout brightnessLayout = ViewBindings.findChildViewById(rootView, id);
            if (brightnessLayout == null) {
                break missingId;
            }
            id = R.id.brightnessBar;
            ProgressBar brightnessBar = ViewBindings.findChildViewById(rootView, id);
            if (brightnessBar == null) {
                break missingId;
            }
            id = R.id.brightnessText;
            TextView brightnessText = ViewBindings.findChildViewById(rootView, id);
            if (brightnessText == null) {
                break missingId;
            }
            id = R.id.lockButton;
            ImageButton lockButton = ViewBindings.findChildViewById(rootView, id);
            if (lockButton == null) {
                break missingId;
            }
            id = R.id.numberText;
            TextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }
            id = R.id.playerView;
            // Required because the constructor binds the controller from this view.
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.volumeIcon;
            ImageView volumeIcon = ViewBindings.findChildViewById(rootView, id);
            if (volumeIcon == null) {
                break missingId;
            }
            id = R.id.volumeLayout;
            LinearLayout volumeLayout = ViewBindings.findChildViewById(rootView, id);
            if (volumeLayout == null) {
                break missingId;
            }
            id = R.id.volumeBar;
            ProgressBar volumeBar = ViewBindings.findChildViewById(rootView, id);
            if (volumeBar == null) {
                break missingId;
            }
            id = R.id.volumeText;
            TextView volumeText = ViewBindings.findChildViewById(rootView, id);
            if (volumeText == null) {
                break missingId;
            }
            // Reached only once all thirteen checks pass; the cast fails with ClassCastException
            // if the layout's top view is not a RelativeLayout.
            return new ExoPlayerBinding((RelativeLayout) rootView, playerView, lockButton, numberText, messageText, errorLayout, errorText, brightnessLayout, brightnessBar, brightnessText, volumeLayout, volumeIcon, volumeBar, volumeText);
        }
        // getResourceName gives the package:type/entry form of the failing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
