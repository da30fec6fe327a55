/*
 * Waits for one status change from a RemoteMediaClient, then starts ExpandedControlsActivity from
 * the stored context and detaches itself. The caller must register it on that same client, or
 * onStatusUpdated never runs.
 */
package app.cast;

import android.content.Context;
import android.content.Intent;

import com.velbevel.devplayer.utils.chromecast.ExpandedControlsActivity;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * One-shot opener for
 * [com.velbevel.devplayer.utils.chromecast.ExpandedControlsActivity]:
 * on the next status update it opens the activity and unregisters itself.
 */
public final class CastExpandedOpener extends RemoteMediaClient.Callback {

    public final Context context;
    public final RemoteMediaClient remoteClient;

    public CastExpandedOpener(final Context context, final RemoteMediaClient remoteClient) {
        this.context = context;
        this.remoteClient = remoteClient;
    }

    @Override
    public final void onStatusUpdated() {
        super.onStatusUpdated();
        context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        // Unregistering right after the start means a later status update does not open the
        // activity again.
        remoteClient.unregisterCallback(this);
    }
}
