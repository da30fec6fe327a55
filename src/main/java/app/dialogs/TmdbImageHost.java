package app.dialogs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.GlideModule;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Created at start as the manifest declares it, this provider gives Picasso its instance (the screens call
 * Picasso.get()); Glide takes its loader for TMDB image addresses from the module the manifest names (GlideLoaders),
 * when Glide first starts. The TMDB image host the screens name (https://image.tmdb.org/t/p/) stays the default;
 * while the system property tmdb.image.url is set (e.g. http://127.0.0.1:8089/t/p/, the stand-in's images), both
 * load those images from there instead.
 */
public final class TmdbImageHost extends ContentProvider {
    public static final String TMDB_IMAGE_URL = "https://image.tmdb.org/t/p/";

    /** The url with the TMDB image host replaced by the tmdb.image.url setting; unchanged without it. */
    public static String imageUrl(String url) {
        String host = System.getProperty("tmdb.image.url");
        if (url == null || host == null || host.isEmpty() || !url.startsWith(TMDB_IMAGE_URL)) {
            return url;
        }
        return (host.endsWith("/") ? host : host + "/") + url.substring(TMDB_IMAGE_URL.length());
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        if (context == null) {
            return true;
        }
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(context).downloader(new LazyDownloader(context)).requestTransformer(request ->
                    request.uri == null ? request
                            : request.buildUpon().setUri(Uri.parse(imageUrl(request.uri.toString()))).build()).build());
        } catch (IllegalStateException alreadySet) {
            // An earlier start in this process gave Picasso its instance.
        }
        return true;
    }

    /**
     * Picasso's own downloader, made when the first image loads: its disk cache (in the app's cache folder) is opened
     * then, as with Picasso's default instance, which is built on first use.
     */
    static final class LazyDownloader implements Downloader {
        private final Context context;
        private Downloader downloader;

        LazyDownloader(Context context) {
            this.context = context;
        }

        @Override
        public synchronized Response load(Request request) throws IOException {
            if (downloader == null) {
                downloader = new OkHttp3Downloader(context);
            }
            return downloader.load(request);
        }

        @Override
        public synchronized void shutdown() {
            if (downloader != null) {
                downloader.shutdown();
            }
        }
    }

    /** Glide's module (a manifest meta-data entry): it puts the loader below first for image addresses. */
    public static final class GlideLoaders implements GlideModule {
        @Override
        public void applyOptions(Context context, GlideBuilder builder) {
        }

        @Override
        public void registerComponents(Context context, Glide glide, Registry registry) {
            registry.prepend(String.class, InputStream.class, new Loader.Factory());
        }
    }

    /** Glide's loader for image addresses on the TMDB image host: it loads them from the set host. */
    static final class Loader implements ModelLoader<String, InputStream> {
        private final ModelLoader<GlideUrl, InputStream> http;

        Loader(ModelLoader<GlideUrl, InputStream> http) {
            this.http = http;
        }

        @Override
        public boolean handles(String model) {
            return !model.equals(imageUrl(model));
        }

        @Override
        public LoadData<InputStream> buildLoadData(String model, int width, int height, Options options) {
            return http.buildLoadData(new GlideUrl(imageUrl(model)), width, height, options);
        }

        static final class Factory implements ModelLoaderFactory<String, InputStream> {
            @Override
            public ModelLoader<String, InputStream> build(MultiModelLoaderFactory factory) {
                return new Loader(factory.build(GlideUrl.class, InputStream.class));
            }

            @Override
            public void teardown() {
            }
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
