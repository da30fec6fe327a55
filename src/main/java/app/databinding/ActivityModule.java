package app.databinding;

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
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevel.kobralive.R;

/**
 * View binding of activity_exo_player for the player gestures: the player view, the unlock button, the loading
 * spinner of its controller, and the brightness and volume overlays (layout, bar, text, and the volume icon).
 */
public final class ActivityModule implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    public final PlayerView playerView;
    public final ImageButton lockButton;
    public final ProgressBar progressBar;
    public final LinearLayout brightnessLayout;
    public final ProgressBar brightnessBar;
    public final TextView brightnessText;
    public final LinearLayout volumeLayout;
    public final ImageView volumeIcon;
    public final ProgressBar volumeBar;
    public final TextView volumeText;

    public ActivityModule(RelativeLayout root, PlayerView playerView, ImageButton lockButton, ProgressBar progressBar, LinearLayout brightnessLayout, ProgressBar brightnessBar, TextView brightnessText, LinearLayout volumeLayout, ImageView volumeIcon, ProgressBar volumeBar, TextView volumeText) {
        this.root = root;
        this.playerView = playerView;
        this.lockButton = lockButton;
        this.progressBar = progressBar;
        this.brightnessLayout = brightnessLayout;
        this.brightnessBar = brightnessBar;
        this.brightnessText = brightnessText;
        this.volumeLayout = volumeLayout;
        this.volumeIcon = volumeIcon;
        this.volumeBar = volumeBar;
        this.volumeText = volumeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityModule inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModule inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_exo_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityModule bind(@NonNull View rootView) {
        int id;
        missingId: {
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
            id = R.id.playerView;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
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
            return new ActivityModule((RelativeLayout) rootView, playerView, lockButton, progressBar, brightnessLayout, brightnessBar, brightnessText, volumeLayout, volumeIcon, volumeBar, volumeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
