/*
 * Opens ExpandedControlsActivity once, in the same way as CastExpandedOpener. After it is
 * registered on a RemoteMediaClient, the first status callback starts the activity from the stored
 * context.
 */
package app.cast;

import android.content.Context;
import android.content.Intent;

import com.velbevel.devplayer.utils.chromecast.ExpandedControlsActivity;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * One-shot launcher for [com.velbevel.devplayer.utils.chromecast.ExpandedControlsActivity]:
 * on the next status update it opens the activity and unregisters itself.
 */
public final class ExpandedControlsLauncher extends RemoteMediaClient.Callback {
    public final Context context;
    public final RemoteMediaClient remoteClient;

    public ExpandedControlsLauncher(final Context context, final RemoteMediaClient remoteClient) {
        this.context = context;
        this.remoteClient = remoteClient;
    }

    @Override
    public final void onStatusUpdated() {
        super.onStatusUpdated();
        context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        // Removing the callback once the activity has started keeps later status updates from
        // starting it again.
        remoteClient.unregisterCallback(this);
    }
}
