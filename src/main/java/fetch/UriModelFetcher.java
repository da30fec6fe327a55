/*
 * Equality, hash and the disk key all come from the uri alone, so two keys over equal uris share
 * the same memory and disk cache entries.
 */
package fetch;

import android.net.Uri;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/** A content uri as a cache key (Glide's ObjectKey over the uri). */
public final class UriModelFetcher implements Key {
    public final Uri uri;

    public UriModelFetcher(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The uri's string form, encoded in Key.CHARSET (UTF-8), feeds the digest, so the disk key
        // stays stable between runs.
        messageDigest.update(uri.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UriModelFetcher && uri.equals(((UriModelFetcher) o).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return "UriModelFetcher{uri=" + uri + '}';
    }
}
