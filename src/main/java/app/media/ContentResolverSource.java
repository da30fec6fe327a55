package app.media;

import android.content.ContentResolver;

/**
 * The device's own media, reached through the application's content resolver: the local source
 * the file player's repository is built with (RepositoryProvider.provideContentSource).
 */
public final class ContentResolverSource {
    public final ContentResolver contentResolver;

    public ContentResolverSource(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }
}
