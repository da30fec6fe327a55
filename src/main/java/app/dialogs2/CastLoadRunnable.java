/*
 * Starts playback of a prepared MediaInfo on a Cast receiver when run on a Handler. It takes the
 * RemoteMediaClient from the session and registers a CastExpandedOpener built from the context and
 * that client. It then sends a load request that autoplays from position zero. Both branches of
 * the switch do the same steps, and CastUrlCallback posts it with mode 0.
 */
package app.dialogs2;

import android.content.Context;

import app.cast.CastExpandedOpener;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.material.internal.k_2;

public final class CastLoadRunnable implements Runnable {
    /**
     * Chooses the switch branch in run: 0 takes the first case and any other value takes the
     * default, which does the same work.
     */
    public final int mode;
    public final MediaInfo mediaInfo;
    public final CastSession session;
    public final Context context;

    public CastLoadRunnable(MediaInfo mediaInfo, CastSession session, Context context, int mode) {
        this.mode = mode;
        this.mediaInfo = mediaInfo;
        this.session = session;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                Context context = this.context;
                MediaInfo mediaInfo = this.mediaInfo;
                CastSession it = this.session;
                k_2.p(mediaInfo, "$mediaInfo");
                k_2.p(it, "$it");
                k_2.p(context, "$context");
                // The client may be null; then both the callback registration and the load are
                // skipped, so run ends without any effect.
                RemoteMediaClient remoteMediaClient = it.getRemoteMediaClient();
                if (remoteMediaClient != null) {
                    // The callback is registered before load is called, so it is attached to the
                    // client before the load request goes out.
                    remoteMediaClient.registerCallback(new CastExpandedOpener(context, remoteMediaClient));
                }

                // setCurrentTime(0L) starts from the beginning whatever position was used before,
                // and setAutoplay(true) asks the receiver to begin playing once it has loaded the
                // media.
                MediaLoadRequestData loadRequest = (new MediaLoadRequestData.Builder()).setMediaInfo(mediaInfo).setAutoplay(true).setCurrentTime(0L).build();
                k_2.n(loadRequest, "Builder()\n              …etCurrentTime(0L).build()");
                if (remoteMediaClient != null) {
                    remoteMediaClient.load(loadRequest);
                }
                break;
            }
            // Same steps as case 0, reached for every mode other than 0.
            default: {
                Context context2 = this.context;
                MediaInfo mediaInfo = this.mediaInfo;
                CastSession it = this.session;
                k_2.p(mediaInfo, "$mediaInfo");
                k_2.p(it, "$it");
                k_2.p(context2, "$context");
                RemoteMediaClient remoteMediaClient = it.getRemoteMediaClient();
                if (remoteMediaClient != null) {
                    remoteMediaClient.registerCallback(new CastExpandedOpener(context2, remoteMediaClient));
                }

                MediaLoadRequestData loadRequest = (new MediaLoadRequestData.Builder()).setMediaInfo(mediaInfo).setAutoplay(true).setCurrentTime(0L).build();
                k_2.n(loadRequest, "Builder()\n              …etCurrentTime(0L).build()");
                if (remoteMediaClient != null) {
                    remoteMediaClient.load(loadRequest);
                }
                break;
            }
        }
    }
}
