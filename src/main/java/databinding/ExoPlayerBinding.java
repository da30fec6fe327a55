package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.PlayerControlsBinding;
import com.velbevel.kobralive.R;

/**
 * View binding for activity_exo_player: the media3 player view, the unlock button shown while the controls are
 * locked, and the channel number typed with the remote. controls binds the player view's controller
 * (exo_player_controls).
 */
public final class ExoPlayerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    public final PlayerView playerView;
    public final ImageButton lockButton;
    public final TextView numberText;
    public final PlayerControlsBinding controls;

    public ExoPlayerBinding(RelativeLayout root, PlayerView playerView, ImageButton lockButton, TextView numberText) {
        this.root = root;
        this.playerView = playerView;
        this.lockButton = lockButton;
        this.numberText = numberText;
        this.controls = PlayerControlsBinding.bind(playerView);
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
        View root = inflater.inflate(R.layout.activity_exo_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExoPlayerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            return new ExoPlayerBinding((RelativeLayout) rootView, playerView, lockButton, numberText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
