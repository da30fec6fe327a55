package app.stream;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import app.util.AppUtils;

import fetch.UriModelFetcher;

import load.Options;

import model.LoadData;
import model.ModelLoader;

/**
 * Loads MediaStore URIs on API 29 and later by passing the file and stream loaders to a
 * MediaStoreDataFetcher. The URI itself serves as the cache key.
 */
public final class MediaStoreUriLoader implements ModelLoader {
    public final Context appContext;
    public final ModelLoader fileLoader;
    public final ModelLoader streamLoader;
    public final Class dataClass;

    public MediaStoreUriLoader(Context context, ModelLoader fileLoader, ModelLoader streamLoader, Class dataClass) {
        // Only the application context is kept, not the context passed in.
        Context appContext = context.getApplicationContext();
        this.appContext = appContext;
        this.fileLoader = fileLoader;
        this.streamLoader = streamLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final boolean canHandle(Object model) {
        Uri uri = (Uri) model;
        // Rejects every URI below API 29, and any URI that is not a MediaStore URI.
        return Build.VERSION.SDK_INT >= 29 && AppUtils.isMediaStoreUri(uri);
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // The UriModelFetcher wraps the URI as the key, and the MediaStoreDataFetcher does the
        // loading with the given size and options.
        return new LoadData(new UriModelFetcher(uri), new MediaStoreDataFetcher(this.appContext, this.fileLoader, this.streamLoader, uri, width, height, options, this.dataClass));
    }
}
