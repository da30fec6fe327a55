package h4;

import androidx.media3.ui.PlayerControlView;

/** media3's PlayerControlView under its shortened member names: {@link #g()} hides it. */
public final class w_2 {
    public final PlayerControlView view;

    public w_2(PlayerControlView view) {
        this.view = view;
    }

    /** The control view a PlayerView holds (its exo_controller child), or null when it has none. */
    public static w_2 of(androidx.media3.ui.PlayerView playerView) {
        PlayerControlView controller = playerView.findViewById(androidx.media3.ui.R.id.exo_controller);
        return controller != null ? new w_2(controller) : null;
    }

    public void g() {
        view.hide();
    }
}
