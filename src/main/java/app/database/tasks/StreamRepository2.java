package app.database.tasks;

import app.dialogs.DialogHelper;
import app.epg.EpgLoader;
import app.epg.ToastHelper;
import app.privirix.DownloadsDataBase;
import app.privirix.EpgDatabase;
import app.privirix.ParentalControlDatabase;
import app.privirix.PriviRixDbHelper;
import app.privirix.StreamDatabase;

import com.velbevel.devplayer.models.StreamDataModel;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import datasource.RepositoryBase;

/**
 * Groups the stream, recent-watch, parental-control, downloads and EPG stores behind one
 * repository. Each write below runs as a task on the dispatcher held by coroutineScope.
 */
public final class StreamRepository2 implements RepositoryBase {
    public final StreamDatabase streamDatabase;
    public final PriviRixDbHelper priviRixDatabase;
    public final ParentalControlDatabase parentDatabase;
    public final DownloadsDataBase downloadsDatabase;
    public final EpgDatabase epgDatabase;
    public final EpgLoader messenger;
    public final DialogHelper coroutineScope;

    public StreamRepository2(
            StreamDatabase streamDatabase,
            PriviRixDbHelper priviRixDatabase,
            ParentalControlDatabase parentDatabase,
            DownloadsDataBase downloadsDatabase,
            EpgDatabase epgDatabase,
            EpgLoader messenger,
            DialogHelper coroutineScope,
            ToastHelper toastMaker
    ) {
        this.streamDatabase = streamDatabase;
        this.priviRixDatabase = priviRixDatabase;
        this.parentDatabase = parentDatabase;
        this.downloadsDatabase = downloadsDatabase;
        this.epgDatabase = epgDatabase;
        this.messenger = messenger;
        this.coroutineScope = coroutineScope;
    }

    /**
     * Replaces the stored streams of userId with list. isLive is passed on to the task unchanged.
     */
    public final Object replaceStreams(
            ArrayList list,
            String userId,
            boolean isLive,
            Continuation continuation
    ) {
        // Tasks are built with a null completion. When a task is started, its create() makes the
        // running copy with the real one.
        return k_2.h0((kotlinx.coroutines.CoroutineDispatcher) coroutineScope.dispatcher, new ReplaceStreamsTask(this, userId, list, null, isLive), continuation);
    }

    public final Object saveStream(
            StreamDataModel streamDataModel,
            Continuation continuation
    ) {
        return k_2.h0((kotlinx.coroutines.CoroutineDispatcher) coroutineScope.dispatcher, new SaveStreamTask(streamDataModel, this, null), continuation);
    }

    /**
     * Removes the streams stored under userId. The work runs on the same dispatcher as the other
     * writes.
     */
    public final Object deleteStreams(
            String userId,
            Continuation continuation
    ) {
        return k_2.h0((kotlinx.coroutines.CoroutineDispatcher) coroutineScope.dispatcher, new DeleteStreamsTask(this, userId, null), continuation);
    }

    /** The dispatcher holder the jobs run this repository's database work on. */
    @Override
    public final DialogHelper getCoroutineScope() {
        return coroutineScope;
    }
}
