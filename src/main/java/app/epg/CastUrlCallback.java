/*
 * Starts Cast playback of a resolved stream URL. An empty URL is replaced by the fallback URL
 * given at construction. The URL is wrapped in an mp4 MediaInfo that carries the stored metadata.
 * A CastLoadRunnable holding that MediaInfo and the session is then posted to the stored handler,
 * so the load runs on that handler's thread rather than inside the callback.
 */
package app.epg;

import android.content.Context;
import android.os.Handler;

import app.callbacks.ProfileActions;
import app.dialogs.CollectionUtils;
import app.dialogs2.CastLoadRunnable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;

public final class CastUrlCallback implements ProfileActions {
    public final String fallbackUrl;
    public final MediaMetadata metadata;
    public final Handler handler;
    public final CastSession castSession;
    public final Context context;

    public CastUrlCallback(String fallbackUrl, MediaMetadata metadata, Handler handler, CastSession castSession, Context context) {
        this.fallbackUrl = fallbackUrl;
        this.metadata = metadata;
        this.handler = handler;
        this.castSession = castSession;
        this.context = context;
    }

    @Override
    public final void onUrlReceived(String type) {
        CollectionUtils.prepare();
        // Only an empty string selects fallbackUrl, and type must be non-null because length() is
        // called on it directly.
        String finalUrl = type.length() == 0 ? this.fallbackUrl : type;
        MediaInfo info = new MediaInfo.Builder(finalUrl)
                .setStreamType(1)
                .setContentType("video/mp4")
                .setMetadata(this.metadata)
                .build();

        CastLoadRunnable runnable = new CastLoadRunnable(info, this.castSession, this.context, 1);
        // Posting defers the load, so this method returns before the Cast request is made.
        this.handler.post(runnable);
    }
}
