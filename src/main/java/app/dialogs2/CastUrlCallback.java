/*
 * Turns a value chosen through a ProfileActions prompt into a Cast load. It picks the stream URL,
 * wraps it with the stored metadata in a MediaInfo, and posts a CastLoadRunnable so the load runs
 * on the handler's thread.
 */
package app.dialogs2;

import android.content.Context;
import android.os.Handler;

import app.dialogs.CollectionUtils;
import app.callbacks.ProfileActions;
import app.text.MiscUtils;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.material.internal.k_2;

public final class CastUrlCallback implements ProfileActions {
    public final String url;
    public final MediaMetadata metadata;
    public final Handler handler;
    public final CastSession session;
    public final Context context;

    public CastUrlCallback(String url, MediaMetadata metadata, Handler handler, CastSession session, Context context) {
        this.url = url;
        this.metadata = metadata;
        this.handler = handler;
        this.session = session;
        this.context = context;
    }

    @Override
    public final void onTypeSelected(String type) {
        k_2.p(type, "type");
        CollectionUtils.reset();
        // use the given value only if it is an http(s) URL, otherwise fall back to the stored URL
        String baseUrl = (type.length() > 0 && MiscUtils.startsWith(type, "http", false)) ? type : url;
        // Stream type 1 is MediaInfo.STREAM_TYPE_BUFFERED, and the content type is always
        // video/mp4 whatever the URL points to.
        MediaInfo mediaInfo = (new MediaInfo.Builder(baseUrl)).setStreamType(1).setMetadata(metadata).setContentType("video/mp4").build();
        k_2.n(mediaInfo, "Builder(finalUrl)\n      …                 .build()");
        // Mode 0 selects the first case of CastLoadRunnable.run.
        handler.post(new CastLoadRunnable(mediaInfo, session, context, 0));
    }
}
