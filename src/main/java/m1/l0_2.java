package m1;

import android.net.Uri;

import androidx.media3.common.MediaItem;

/** A media3 MediaItem; {@code b} is its local configuration (null when it has none). */
public final class l0_2 {
    public final MediaItem item;
    public final MediaItem.LocalConfiguration b;

    public l0_2(MediaItem item) {
        this.item = item;
        this.b = item.localConfiguration;
    }

    /** MediaItem.fromUri. */
    public static l0_2 b(Uri uri) {
        return new l0_2(MediaItem.fromUri(uri));
    }
}
