/*
 * Forwards a view click to the player activity given at construction by calling its
 * handleControlClick method. Case 0 and every other type value run the same code, so the type tag
 * passed in does not change the result.
 */
package app.player;

import android.view.View;

import com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;
import com.google.android.material.internal.k_2;

public final class PlayerClickListener implements View.OnClickListener {

    public final int type;

    public final StreamLiveExoIJKPlayerActivity activity;

    /**
     * The activity is held for the listener's lifetime and used on every click.
     */
    public PlayerClickListener(StreamLiveExoIJKPlayerActivity streamLiveExoPlayerActivity, int i) {
        this.type = i;
        activity = streamLiveExoPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                StreamLiveExoIJKPlayerActivity streamLiveExoIJKPlayerActivity = this.activity;
                k_2.p(streamLiveExoIJKPlayerActivity, "this$0");
                streamLiveExoIJKPlayerActivity.handleControlClick();
                return;
            default:
                StreamLiveExoIJKPlayerActivity streamLiveExoIJKPlayerActivity2 = this.activity;
                k_2.p(streamLiveExoIJKPlayerActivity2, "this$0");
                streamLiveExoIJKPlayerActivity2.handleControlClick();
                return;
        }
    }
}
