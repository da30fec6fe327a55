/*
 * Turns activity_ijk_player into typed fields: inflate builds the tree and passes its root to
 * bind, which requires five children and binds the nested controller through
 * IjkControllerBinding.bind. The constructor then spreads the player view and the controller over
 * several alias fields and looks up optional message, volume and overlay views without null
 * checks. All fields are final, so every alias keeps pointing at the same object as mVideoView or
 * controls.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;
import com.velbevel.kobralive.R;

/**
 * View binding for activity_ijk_player: the IJK player view (mVideoView; its readers also call it videoView, player,
 * playerHelper, speedControl and exoPlayer) in its touch layout (playerLayout), the controller (controls, also
 * ijkController; its root is controllerRoot), the unlock button and the channel number typed with the remote.
 */
public final class IjkPlayerBinding implements a_2 {
    @NonNull
    public final RelativeLayout root;
    /**
     * The IJK layout carries no exo player controls: the stream player looks them up as layout.controlsBinding
     * .playerControls (null-checked) and playerControls, and finds none.
     */
    public final IjkPlayerBinding layout = this;
    /**
     * Null for every instance, so any chain through controlsBinding or playerControls throws
     * unless it checks for null first.
     */
    public final IjkPlayerBinding controlsBinding = null;
    public final app.databinding.PlayerControlsBinding playerControls = null;
    public final FrameLayout playerLayout;
    public final IJKPlayerHelper mVideoView;
    public final IjkControllerBinding controls;
    public final ImageButton lockButton;
    public final TextView numberText;
    public final IJKPlayerHelper videoView;
    public final IJKPlayerHelper player;
    public final IJKPlayerHelper playerHelper;
    public final IJKPlayerHelper speedControl;
    public final IJKPlayerHelper exoPlayer;
    public final IjkControllerBinding ijkController;
    public final ConstraintLayout controllerRoot;
    /** The short message, the error screen, the volume bar and the overlays the IJK view hides. */
    public final TextView messageText;
    public final LinearLayout errorMessageContainer;
    public final TextView errorMessageText;
    public final LinearLayout volumeLayout;
    public final ImageView ivVolume;
    public final ProgressBar volumeProgress;
    public final TextView tvVolume;
    public final FrameLayout gestureOverlay;
    public final FrameLayout centerOverlay;
    public final FrameLayout seekOverlay;
    public final FrameLayout infoOverlay;
    public final FrameLayout statusOverlay;

    public IjkPlayerBinding(RelativeLayout root, FrameLayout playerLayout, IJKPlayerHelper mVideoView, IjkControllerBinding controls, ImageButton lockButton, TextView numberText) {
        this.root = root;
        this.playerLayout = playerLayout;
        this.mVideoView = mVideoView;
        this.controls = controls;
        this.lockButton = lockButton;
        this.numberText = numberText;
        // Five alias fields hold the one IJKPlayerHelper, so for example player and exoPlayer are
        // the same object as mVideoView.
        this.videoView = mVideoView;
        this.player = mVideoView;
        this.playerHelper = mVideoView;
        this.speedControl = mVideoView;
        this.exoPlayer = mVideoView;
        this.ijkController = controls;
        // The view bind found under R.id.controllerRoot, since IjkControllerBinding keeps the view
        // it was bound to as its root.
        this.controllerRoot = controls.getRoot();
        // Looked up on root with no null check; a layout without tvMessage, or any of the ids
        // below, leaves that field null.
        this.messageText = root.findViewById(R.id.tvMessage);
        this.errorMessageContainer = root.findViewById(R.id.errorLayout);
        this.errorMessageText = root.findViewById(R.id.tvErrorMessage);
        this.volumeLayout = root.findViewById(R.id.volumeLayout);
        this.ivVolume = root.findViewById(R.id.volumeIcon);
        this.volumeProgress = root.findViewById(R.id.volumeBar);
        this.tvVolume = root.findViewById(R.id.volumeText);
        this.gestureOverlay = root.findViewById(R.id.gestureOverlay);
        this.centerOverlay = root.findViewById(R.id.centerOverlay);
        this.seekOverlay = root.findViewById(R.id.seekOverlay);
        this.infoOverlay = root.findViewById(R.id.infoOverlay);
        this.statusOverlay = root.findViewById(R.id.statusOverlay);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static IjkPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IjkPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ijk_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IjkPlayerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checks run in the order controllerRoot, lockButton, mVideoView, numberText,
            // playerLayout; the first absent id is the one reported.
            id = R.id.controllerRoot;
            View controlsView = ViewBindings.findChildViewById(rootView, id);
            if (controlsView == null) {
                break missingId;
            }
            // Binds the controller at once, before the remaining checks, so a missing controller
            // child throws IjkControllerBinding's own exception naming that child even when
            // lockButton is also absent.
            IjkControllerBinding controls = IjkControllerBinding.bind(controlsView);
            id = R.id.lockButton;
            ImageButton lockButton = ViewBindings.findChildViewById(rootView, id);
            if (lockButton == null) {
                break missingId;
            }
            id = R.id.mVideoView;
            // The generic lookup is cast to IJKPlayerHelper on assignment; a view with this id of
            // another class throws ClassCastException.
            IJKPlayerHelper mVideoView = ViewBindings.findChildViewById(rootView, id);
            if (mVideoView == null) {
                break missingId;
            }
            id = R.id.numberText;
            TextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }
            id = R.id.playerLayout;
            FrameLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
            if (playerLayout == null) {
                break missingId;
            }
            // rootView must be a RelativeLayout for this cast.
            return new IjkPlayerBinding((RelativeLayout) rootView, playerLayout, mVideoView, controls, lockButton, numberText);
        }
        // id names the lookup that failed, turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
