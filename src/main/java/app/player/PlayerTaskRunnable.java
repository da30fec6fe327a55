/*
 * Runs a deferred action on the live player activity, chosen by a type tag fixed at construction.
 * Type 0 takes the digits gathered in the activity's number buffer and starts a LiveChannelLoader
 * for them in the view model's scope. It then restarts the activity's hide-message timer. Any
 * other type calls prepareForDialog and, if ExoPlayerActivity.streamData is set, shows a new
 * cancelable LiveCategoryDialog through a transaction added to the back stack.
 */
package app.player;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velbevel.devplayer.players.exo.ExoPlayerActivity;
import com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel;
import com.google.android.material.internal.k_2;

import app.lifecycle.ViewModelScopes;
import app.jalmebex.ui.LiveCategoryDialog;
import app.player.tasks.LiveChannelLoader;

public final class PlayerTaskRunnable implements Runnable {

    public final int type;

    public final StreamLiveExoIJKPlayerActivity activity;

    public PlayerTaskRunnable(StreamLiveExoIJKPlayerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                StreamLiveExoIJKPlayerActivity streamLiveExoIJKPlayerActivity = this.activity;
                k_2.p(streamLiveExoIJKPlayerActivity, "this$0");
                PlayerViewModel playerViewModel = streamLiveExoIJKPlayerActivity.getViewModel();
                String obj = streamLiveExoIJKPlayerActivity.getNumberBuffer().toString();
                k_2.n(obj, "zappingChannelNumber.toString()");
                // The buffer is turned into a String before the loader is built, so later digits
                // typed into the buffer do not change this request.
                k_2.N(ViewModelScopes.getScope(playerViewModel), new LiveChannelLoader(playerViewModel, obj, null));
                // The pending hide message is removed before a new one is queued. Repeated runs
                // therefore push the hide back rather than stacking messages, and only the last
                // run's message fires, 2000 ms later.
                streamLiveExoIJKPlayerActivity.handler.removeMessages(streamLiveExoIJKPlayerActivity.hideMessageCode);
                streamLiveExoIJKPlayerActivity.handler.sendEmptyMessageDelayed(streamLiveExoIJKPlayerActivity.hideMessageCode, 2000L);
                return;
            default:
                StreamLiveExoIJKPlayerActivity streamLiveExoIJKPlayerActivity2 = this.activity;
                k_2.p(streamLiveExoIJKPlayerActivity2, "this$0");
                streamLiveExoIJKPlayerActivity2.prepareForDialog();
                // With no current stream the dialog is not shown, but prepareForDialog has already
                // run by this point.
                if (ExoPlayerActivity.streamData != null) {
                    FragmentManager supportFragmentManager = streamLiveExoIJKPlayerActivity2.getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    // The transaction goes on the back stack with no name, so pressing back pops
                    // it and dismisses the dialog.
                    transaction.addToBackStack(null);
                    (streamLiveExoIJKPlayerActivity2.liveCategoryDialog = new LiveCategoryDialog()).setCancelable(true);
                    DialogFragment dialog = streamLiveExoIJKPlayerActivity2.liveCategoryDialog;
                    if (dialog != null) {
                        // The dialog is read back from the activity field it was just stored in,
                        // and is shown under the tag "dialog".
                        dialog.show(transaction, "dialog");
                    }
                }

                return;
        }
    }
}
