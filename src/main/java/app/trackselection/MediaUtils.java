package app.trackselection;

import android.content.Context;

import androidx.media3.datasource.DataSource;

import datasource.DataSourceUtil;

/** The player's data source for DRM licence requests: the shared HTTP data source factory. */
public final class MediaUtils {
    private MediaUtils() {
    }

    public static DataSource.Factory buildDataSourceFactory(Context context) {
        return DataSourceUtil.getHttpDataSourceFactory(context);
    }
}
