package h4;

import androidx.media3.ui.PlayerControlView;

/** media3's PlayerControlView under its shortened member names: {@link #g()} hides it. */
public final class w_2 {
    public final PlayerControlView view;

    public w_2(PlayerControlView view) {
        this.view = view;
    }

    public void g() {
        view.hide();
    }
}
