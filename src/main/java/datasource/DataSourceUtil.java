package datasource;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;

/**
 * The player's shared media3 data sources: the HTTP data source factory, the download cache
 * (kept in the app's files, never evicted) and the cache-backed factory the player builds once
 * and keeps in {@code dataSourceFactory}.
 */
public final class DataSourceUtil {
    private static final String DOWNLOAD_CONTENT_DIRECTORY = "downloads";

    public static DataSource.Factory dataSourceFactory;
    private static HttpDataSource.Factory httpDataSourceFactory;
    private static Cache downloadCache;

    private DataSourceUtil() {
    }

    public static synchronized HttpDataSource.Factory getHttpDataSourceFactory(Context context) {
        if (httpDataSourceFactory == null) {
            httpDataSourceFactory = new DefaultHttpDataSource.Factory();
        }
        return httpDataSourceFactory;
    }

    public static synchronized Cache getDownloadCache(Context context) {
        if (downloadCache == null) {
            Context appContext = context.getApplicationContext();
            File directory = appContext.getExternalFilesDir(null);
            if (directory == null) {
                directory = appContext.getFilesDir();
            }
            downloadCache = new SimpleCache(new File(directory, DOWNLOAD_CONTENT_DIRECTORY),
                    new NoOpCacheEvictor(), new StandaloneDatabaseProvider(appContext));
        }
        return downloadCache;
    }
}
