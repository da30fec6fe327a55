/*
 * loadData chooses between the file and uri model loaders, builds a delegate fetcher, stores it in
 * delegate and forwards the load to it; cleanup and cancel forward to whichever delegate exists.
 * The volatile isCancelled and delegate fields let cancel, called from another thread, race with
 * loadData safely. If building the delegate fails, or no file path is found, the failure goes to
 * the callback instead of being thrown.
 */
package app.stream;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.FileNotFoundException;

import load.Options;
import model.LoadData;
import model.ModelLoader;

/**
 * Loads a media store uri on Android Q and later (Glide's QMediaStoreUriLoader fetcher): with legacy
 * external storage through the file the media store names, otherwise through the uri itself (asking
 * for the original, location included, when the app may read media locations).
 */
final class MediaStoreDataFetcher implements DataFetcher {
    /**
     * Only the file path column is queried, and only when legacy storage is in use.
     */
    private static final String[] PROJECTION = new String[] {MediaStore.MediaColumns.DATA};

    private final Context context;
    private final ModelLoader fileDelegate;
    private final ModelLoader uriDelegate;
    private final Uri uri;
    private final int width;
    private final int height;
    private final Options options;
    private final Class dataClass;
    private volatile boolean isCancelled;
    private volatile DataFetcher delegate;

    MediaStoreDataFetcher(Context context, ModelLoader fileDelegate, ModelLoader uriDelegate, Uri uri,
            int width, int height, Options options, Class dataClass) {
        this.context = context.getApplicationContext();
        this.fileDelegate = fileDelegate;
        this.uriDelegate = uriDelegate;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }

    @Override
    public void loadData(Priority priority, DataCallback callback) {
        try {
            DataFetcher local = buildDelegateFetcher();
            // A loader that gives no LoadData for the model ends in a failure callback, and
            // delegate stays unset.
            if (local == null) {
                callback.onLoadFailed(new IllegalArgumentException("Failed to build fetcher for: " + uri));
                return;
            }
            // delegate is stored before isCancelled is checked. A cancel that ran earlier found no
            // delegate, so this check cancels the new one instead of starting it. A cancel that
            // runs later sees the stored delegate.
            delegate = local;
            if (isCancelled) {
                cancel();
            } else {
                local.loadData(priority, callback);
            }
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    private DataFetcher buildDelegateFetcher() throws FileNotFoundException {
        LoadData result = buildDelegateData();
        return result != null ? result.fetcher : null;
    }

    private LoadData buildDelegateData() throws FileNotFoundException {
        // With legacy external storage, the file the media store names is read directly; otherwise
        // the load must go through the uri.
        if (Environment.isExternalStorageLegacy()) {
            return fileDelegate.buildLoadData(queryForFilePath(uri), width, height, options);
        }
        // setRequireOriginal asks for metadata such as location left in place, which the system
        // allows only with ACCESS_MEDIA_LOCATION; without that permission the plain uri is used.
        Uri toLoad = isAccessMediaLocationGranted() ? MediaStore.setRequireOriginal(uri) : uri;
        return uriDelegate.buildLoadData(toLoad, width, height, options);
    }

    @Override
    public void cleanup() {
        // The volatile field is read once, so a write from another thread cannot change it between
        // the null check and the call.
        DataFetcher local = delegate;
        if (local != null) {
            local.cleanup();
        }
    }

    @Override
    public void cancel() {
        isCancelled = true;
        DataFetcher local = delegate;
        if (local != null) {
            local.cancel();
        }
    }

    @Override
    public Class getDataClass() {
        return dataClass;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    private File queryForFilePath(Uri uri) throws FileNotFoundException {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null);
            // A null cursor and an empty one both mean the entry is missing; the
            // FileNotFoundException reaches the callback through loadData.
            if (cursor == null || !cursor.moveToFirst()) {
                throw new FileNotFoundException("Failed to media store entry for: " + uri);
            }
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            if (TextUtils.isEmpty(path)) {
                throw new FileNotFoundException("File path was empty in media store for: " + uri);
            }
            return new File(path);
        } finally {
            // The cursor is closed on every path, including when one of the exceptions above is
            // thrown.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private boolean isAccessMediaLocationGranted() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_MEDIA_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
