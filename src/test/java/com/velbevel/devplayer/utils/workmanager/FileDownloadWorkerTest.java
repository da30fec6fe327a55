package com.velbevel.devplayer.utils.workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.UUID;

import host.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The download worker hands the address it is given to the download manager (it once swapped in a fixed sample
 * address), saves it as Downloads/SampleMedia/<title>.<extension>, and toasts its own download's completion.
 */
@RunWith(AndroidHost.class)
public class FileDownloadWorkerTest {

    @Test
    public void downloadsTheAddressItIsHanded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = "http://127.0.0.1:8089/movie/demo/demo123/201.mp4";
        Data input = new Data.Builder().putString("url", url).putString("title", "Night Train")
                .putString("stream_id", "201").putString("container_extension", "mp4").build();
        // Started as WorkManager starts a worker (its factory, executors and parameters); nothing in the app
        // enqueues this worker, and the test host's process is not WorkManager's default one, so its
        // scheduler would leave an enqueued request waiting.
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
        Configuration configuration = workManager.getConfiguration();
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, configuration.getExecutor(),
                workManager.getWorkTaskExecutor(), configuration.getWorkerFactory(), null, null);
        ListenableWorker worker = configuration.getWorkerFactory()
                .createWorkerWithDefaultFallback(app, FileDownloadWorker.class.getName(), parameters);
        ListenableFuture<ListenableWorker.Result> result = worker.startWork();
        for (int i = 0; i < 100 && !result.isDone(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(ListenableWorker.Result.success(), result.get());

        ShadowDownloadManager system = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, system.getRequestCount());
        long id = ((FileDownloadWorker) worker).getDownloadId();
        DownloadManager.Request download = system.getRequest(id);
        assertEquals(url, shadowOf(download).getUri().toString());
        assertTrue(shadowOf(download).getDestination().getPath().endsWith("/Download/SampleMedia/Night_Train.mp4"));

        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        ShadowLooper.idleMainLooper();
        assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());
    }
}
