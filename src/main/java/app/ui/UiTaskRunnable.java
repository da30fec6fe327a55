/*
 * Runs one of several unrelated jobs chosen by an integer kind, with target and payload cast to
 * whatever that kind expects. Kind 0 is a long, blocking speed test. It waits for the shared test
 * state to become ready and picks the nearest allowed server. It then drives ping, download and
 * upload tasks one after another, posting text, gauge and chart updates to the activity's UI
 * thread. Kinds 1 and 2 apply a search filter to a category adapter, kind 3 finishes a scheduled
 * job, kind 4 shows a date-format error, and kinds 6, 8 and any unmatched value forward player
 * events to registered YouTube listeners. A target or payload of the wrong type for its kind fails
 * with ClassCastException.
 */
package app.ui;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.widget.LinearLayout;

import app.binding.CategoryFragment;
import app.binding.StreamCategoryFragment;
import app.speedtest.DownloadTask;
import app.speedtest.PingTask;
import app.speedtest.SpeedTestState;
import app.speedtest.UploadTask;
import app.tasks.LayoutsRunnable;
import app.text.StringExtensions;
import app.ui2.CategoryAdapter;
import app.ui2.CategoryAdapter2;
import app.util.AppUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import app.youtube.player.YouTubePlayerCallbacks;
import app.youtube.views.YouTubePlayerView2;
import com.velbevel.devplayer.activities.SpeedTestActivity;
import com.velbevel.kobralive.R;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.datepicker.g0_2;
import com.google.android.material.datepicker.g_2;
import com.google.android.material.internal.k_2;
import com.google.android.material.textfield.TextInputLayout;

import java.io.PrintStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public final class UiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run; any value not matched by cases 0 to 8, negative ones included,
     * takes the default branch, which expects a player error payload.
     */
    public final int kind;
    /**
     * The meaning of payload and target depends on kind: for kind 0, target is the
     * SpeedTestActivity and payload the DecimalFormat used for shown numbers, while for kind 1 the
     * roles are swapped and target holds the query string.
     */
    public final Object payload;
    public final Object target;

    public UiTaskRunnable(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            // Kind 0 sleeps for the whole of its run, so it belongs on a worker thread; every view
            // update it makes is posted with runOnUiThread.
            case 0: {
                final SpeedTestActivity speedTestActivity = (SpeedTestActivity) target;
                final DecimalFormat decimalFormat = (DecimalFormat) payload;
                int index = SpeedTestActivity.DEFAULT_INDEX;
                k_2.p(speedTestActivity, "this$0");
                k_2.p(decimalFormat, "$dec");
                speedTestActivity.runOnUiThread(new SpeedTestStatusRunnable(speedTestActivity, 0));
                // Polls for readiness up to 600 times with a 100 ms sleep after each miss, so it
                // gives up after about 60 seconds of sleeping; once ready, the body never returns
                // to this loop, because every way out of it is a return.
                for (int attempts = 600; attempts > 0; attempts--) {
                    // The state object is read from the activity on every check, so a state set by
                    // another thread after this loop began is still seen.
                    SpeedTestState speedTestState = speedTestActivity.speedTestThread;
                    k_2.l(speedTestState);
                    if (speedTestState.ready) {
                        speedTestState = speedTestActivity.speedTestThread;
                        k_2.l(speedTestState);
                        HashMap serverUrls = speedTestState.serverUrls;
                        speedTestState = speedTestActivity.speedTestThread;
                        k_2.l(speedTestState);
                        HashMap serverInfos = speedTestState.serverInfos;
                        speedTestState = speedTestActivity.speedTestThread;
                        k_2.l(speedTestState);
                        // The latitude and longitude from the shared state are the source point
                        // for every server distance below.
                        double latitude = speedTestState.latitude;
                        speedTestState = speedTestActivity.speedTestThread;
                        k_2.l(speedTestState);
                        double longitude = speedTestState.longitude;
                        // Starting bound for the nearest search: only servers strictly closer than
                        // it can be chosen, and a later server at an equal distance never replaces
                        // an earlier one.
                        double minDistance = 1.9349458E7d;
                        int closestIndex = 0;
                        double closestDistance = 0.0d;
                        // pick the nearest server that is not excluded
                        for (Integer num : (Set<Integer>) serverUrls.keySet()) {
                            // A server is skipped when element 5 of its info list is among the
                            // activity's selectedItems.
                            if (!speedTestActivity.selectedItems.contains(((List) serverInfos.get(num)).get(5))) {
                                Location sourceLocation = new Location("Source");
                                sourceLocation.setLatitude(latitude);
                                sourceLocation.setLongitude(longitude);
                                List list = (List) serverInfos.get(num);
                                k_2.l(list);
                                List<String> candidateInfo = list;
                                Location destLocation = new Location("Dest");
                                // Info elements 0 and 1 are parsed as the server's latitude and
                                // longitude; a non-numeric value throws NumberFormatException out
                                // of run.
                                destLocation.setLatitude(Double.parseDouble(candidateInfo.get(0)));
                                destLocation.setLongitude(Double.parseDouble(candidateInfo.get(1)));
                                // Location.distanceTo gives metres as a float; for example, a
                                // server 1,200 m away beats a current best of 3,500 m and becomes
                                // the new closest.
                                double distanceTo = sourceLocation.distanceTo(destLocation);
                                if (minDistance > distanceTo) {
                                    k_2.n(num, "index");
                                    closestDistance = distanceTo;
                                    closestIndex = num.intValue();
                                    minDistance = closestDistance;
                                }
                            }
                        }
                        // Both maps are read with the same chosen key, so serverUrl and serverInfo
                        // describe the same server.
                        String serverUrl = (String) serverUrls.get(Integer.valueOf(closestIndex));
                        List<String> serverInfo = (List<String>) serverInfos.get(Integer.valueOf(closestIndex));
                        // No server found: the host problem is shown and the run ends; otherwise
                        // the chosen server's place and distance are shown.
                        if (serverInfo == null) {
                            speedTestActivity.runOnUiThread(new SpeedTestStatusRunnable(speedTestActivity, 3));
                            return;
                        }
                        // Posted only after a server is found, so the place and distance shown are
                        // those of the server the tests will use.
                        speedTestActivity.runOnUiThread(new HostLocationUpdater(speedTestActivity, serverInfo, closestDistance));
                        // Three chart renderers are built the same way, one each for ping,
                        // download and upload: each fills the area under its line, hides values,
                        // legend, axis labels and zoom controls, and uses a fully transparent
                        // margin colour.
                        final LinearLayout pingLayout = (LinearLayout) speedTestActivity.findViewById(R.id.ping);
                        XYSeriesRenderer pingRenderer = new XYSeriesRenderer();
                        XYSeriesRenderer.FillOutsideLine pingFill = new XYSeriesRenderer.FillOutsideLine(XYSeriesRenderer.FillOutsideLine.Type.BOUNDS_ALL);
                        pingFill.setColor(Color.parseColor("#4d5a6a"));
                        pingRenderer.addFillOutsideLine(pingFill);
                        pingRenderer.setDisplayChartValues(false);
                        pingRenderer.setShowLegendItem(false);
                        pingRenderer.setColor(Color.parseColor("#04D9F5"));
                        pingRenderer.setLineWidth(5.0f);
                        final XYMultipleSeriesRenderer pingChartRenderer = new XYMultipleSeriesRenderer();
                        pingChartRenderer.setXLabels(0);
                        pingChartRenderer.setYLabels(0);
                        pingChartRenderer.setZoomEnabled(false);
                        pingChartRenderer.setXAxisColor(Color.parseColor("#647488"));
                        pingChartRenderer.setYAxisColor(Color.parseColor("#2F3C4C"));
                        // Only the ping chart allows panning on both axes; the download and upload
                        // charts turn panning off.
                        pingChartRenderer.setPanEnabled(true, true);
                        pingChartRenderer.setZoomButtonsVisible(false);
                        pingChartRenderer.setMarginsColor(Color.argb(0, 255, 0, 0));
                        pingChartRenderer.addSeriesRenderer(pingRenderer);
                        final LinearLayout downloadLayout = (LinearLayout) speedTestActivity.findViewById(R.id.download);
                        XYSeriesRenderer downloadRenderer = new XYSeriesRenderer();
                        XYSeriesRenderer.FillOutsideLine downloadFill = new XYSeriesRenderer.FillOutsideLine(XYSeriesRenderer.FillOutsideLine.Type.BOUNDS_ALL);
                        downloadFill.setColor(Color.parseColor("#4d5a6a"));
                        downloadRenderer.addFillOutsideLine(downloadFill);
                        downloadRenderer.setDisplayChartValues(false);
                        downloadRenderer.setColor(Color.parseColor("#04D9F5"));
                        downloadRenderer.setShowLegendItem(false);
                        downloadRenderer.setLineWidth(5.0f);
                        final XYMultipleSeriesRenderer downloadChartRenderer = new XYMultipleSeriesRenderer();
                        downloadChartRenderer.setXLabels(0);
                        downloadChartRenderer.setYLabels(0);
                        downloadChartRenderer.setZoomEnabled(false);
                        downloadChartRenderer.setXAxisColor(Color.parseColor("#647488"));
                        downloadChartRenderer.setYAxisColor(Color.parseColor("#2F3C4C"));
                        downloadChartRenderer.setPanEnabled(false, false);
                        downloadChartRenderer.setZoomButtonsVisible(false);
                        downloadChartRenderer.setMarginsColor(Color.argb(0, 255, 0, 0));
                        downloadChartRenderer.addSeriesRenderer(downloadRenderer);
                        final LinearLayout uploadLayout = (LinearLayout) speedTestActivity.findViewById(R.id.upload);
                        XYSeriesRenderer uploadRenderer = new XYSeriesRenderer();
                        XYSeriesRenderer.FillOutsideLine uploadFill = new XYSeriesRenderer.FillOutsideLine(XYSeriesRenderer.FillOutsideLine.Type.BOUNDS_ALL);
                        uploadFill.setColor(Color.parseColor("#4d5a6a"));
                        uploadRenderer.addFillOutsideLine(uploadFill);
                        uploadRenderer.setDisplayChartValues(false);
                        uploadRenderer.setColor(Color.parseColor("#04D9F5"));
                        uploadRenderer.setShowLegendItem(false);
                        uploadRenderer.setLineWidth(5.0f);
                        final XYMultipleSeriesRenderer uploadChartRenderer = new XYMultipleSeriesRenderer();
                        uploadChartRenderer.setXLabels(0);
                        uploadChartRenderer.setYLabels(0);
                        uploadChartRenderer.setZoomEnabled(false);
                        uploadChartRenderer.setXAxisColor(Color.parseColor("#647488"));
                        uploadChartRenderer.setYAxisColor(Color.parseColor("#2F3C4C"));
                        uploadChartRenderer.setPanEnabled(false, false);
                        uploadChartRenderer.setZoomButtonsVisible(false);
                        uploadChartRenderer.setMarginsColor(Color.argb(0, 255, 0, 0));
                        uploadChartRenderer.addSeriesRenderer(uploadRenderer);
                        // The three chart containers go to LayoutsRunnable with code 2 on the UI
                        // thread before any measured value is added.
                        speedTestActivity.runOnUiThread(new LayoutsRunnable(speedTestActivity, pingLayout, downloadLayout, uploadLayout, 2));
                        // These lists keep every sample taken so far, and each chart post receives
                        // the whole list gathered up to that pass.
                        ArrayList pingValues = new ArrayList();
                        ArrayList downloadValues = new ArrayList();
                        ArrayList uploadValues = new ArrayList();
                        k_2.l(serverInfo);
                        // Element 6 of the info list is the ping address; the ":8080" text is
                        // removed from it before it becomes the ping target, with a count of 6.
                        String pingAddress = serverInfo.get(6);
                        k_2.n(pingAddress, "info!![6]");
                        String pingHost = StringExtensions.replace(pingAddress, ":8080", "");
                        PingTask pingTask = new PingTask();
                        new HashMap();
                        pingTask.url = pingHost;
                        pingTask.count = 6;
                        String downloadUrl = null;
                        // The split runs twice, once for the pieces and once for their count, and
                        // the last piece is the text removed; for ".../speedtest/upload.php" the
                        // download base becomes ".../speedtest/". With a null serverUrl the
                        // download task gets a null fileUrl.
                        if (serverUrl != null) {
                            // strip the last path segment to get the server's base address
                            downloadUrl = StringExtensions.replace(serverUrl, ((String[]) ((Collection) StringExtensions.split(serverUrl, new String[]{"/"})).toArray(new String[0]))[((Collection) StringExtensions.split(serverUrl, new String[]{"/"})).toArray(new String[0]).length - 1], "");
                        }
                        // The download task's counters and flags are reset and its timeout set to
                        // 15 before it starts; the upload task uses the full server URL, not the
                        // base.
                        DownloadTask downloadTask = new DownloadTask();
                        downloadTask.startTime = 0L;
                        downloadTask.elapsedTime = 0.0d;
                        downloadTask.downloadedBytes = 0;
                        downloadTask.finalRate = 0.0d;
                        downloadTask.finished = false;
                        downloadTask.instantRate = 0.0d;
                        downloadTask.timeout = 15;
                        downloadTask.connection = null;
                        downloadTask.fileUrl = downloadUrl;
                        UploadTask uploadTask = new UploadTask();
                        uploadTask.finished = false;
                        uploadTask.finalRate = 0.0d;
                        uploadTask.fileUrl = serverUrl;
                        // The started flags let each task start at most once; the done flags are
                        // copied from each task's finished field only at the end of a pass, so a
                        // task that finishes is seen as done one pass later.
                        boolean pingStarted = false;
                        boolean pingDone = false;
                        boolean downloadStarted = false;
                        boolean downloadDone = false;
                        boolean uploadStarted = false;
                        boolean uploadDone = false;
                        // Each pass starts whichever task is due, posts live or final readings,
                        // checks for the end, then sleeps; download starts only after ping is done
                        // and upload only after download, so the three run one after another.
                        while (true) {
                            if (!pingStarted) {
                                pingTask.start();
                                pingStarted = true;
                            }
                            if (pingDone && !downloadStarted) {
                                downloadTask.start();
                                downloadStarted = true;
                            }
                            if (downloadDone && !uploadStarted) {
                                uploadTask.start();
                                uploadStarted = true;
                            }
                            // Once ping is done, its final text is posted again on every later
                            // pass; an average round-trip of exactly 0.0 counts as a ping failure
                            // and is only printed to standard output.
                            if (pingDone) {
                                if (pingTask.avgRtt == 0.0d) {
                                    PrintStream printStream = System.out;
                                    printStream.println((Object) "Ping error...");
                                } else {
                                    speedTestActivity.runOnUiThread(new PingTextUpdater(decimalFormat, pingTask, speedTestActivity, 0));
                                }
                            } else {
                                // While pinging, each pass adds the latest round-trip sample to
                                // the chart list and posts both the text and the chart.
                                pingValues.add(Double.valueOf(pingTask.instantRtt));
                                speedTestActivity.runOnUiThread(new PingTextUpdater(decimalFormat, pingTask, speedTestActivity, 1));
                                speedTestActivity.runOnUiThread(new SpeedTestChartRunnable(pingValues, speedTestActivity, pingChartRenderer, pingLayout, 2));
                            }
                            if (pingDone) {
                                if (downloadDone) {
                                    double finalDownloadRate = downloadTask.finalRate;
                                    double roundedDownloadRate;
                                    try {
                                        // Rounds the final rate to two decimals, half up: a rate
                                        // of 0.004 becomes 0.0 and is reported as a download
                                        // error, while 0.005 rounds to 0.01 and passes.
                                        roundedDownloadRate = new BigDecimal(finalDownloadRate).setScale(2, RoundingMode.HALF_UP).doubleValue();
                                    } catch (Exception e) {
                                        // a NaN or infinite rate counts as zero
                                        roundedDownloadRate = 0.0d;
                                    }
                                    if (roundedDownloadRate == 0.0d) {
                                        PrintStream printStream = System.out;
                                        printStream.println((Object) "Download error...");
                                    } else {
                                        // Two DownloadSpeedUpdater constructors are used, picked
                                        // by argument order: this one for the final result and the
                                        // one below for the live reading.
                                        speedTestActivity.runOnUiThread(new DownloadSpeedUpdater(decimalFormat, downloadTask, speedTestActivity));
                                    }
                                } else {
                                    double instantDownloadRate = downloadTask.instantRate;
                                    downloadValues.add(Double.valueOf(instantDownloadRate));
                                    // The live rate is turned into a gauge angle through
                                    // speedToAngle and stored as currentSpeed; targetSpeed is set
                                    // to the same value after the text update is posted.
                                    speedTestActivity.currentSpeed = AppUtils.integerToFloat(SpeedTestActivity.speedToAngle(instantDownloadRate));
                                    speedTestActivity.runOnUiThread(new DownloadSpeedUpdater(speedTestActivity, decimalFormat, downloadTask));
                                    speedTestActivity.targetSpeed = speedTestActivity.currentSpeed;
                                    speedTestActivity.runOnUiThread(new SpeedTestChartRunnable(downloadValues, speedTestActivity, downloadChartRenderer, downloadLayout, 0));
                                }
                            }
                            // Upload results are handled only after download is done, just as
                            // download results wait for ping.
                            if (downloadDone) {
                                if (uploadDone) {
                                    double finalUploadRate = uploadTask.finalRate;
                                    double roundedUploadRate;
                                    try {
                                        // Same rounding as for download: 0.004 counts as zero and
                                        // only prints an upload error.
                                        roundedUploadRate = new BigDecimal(finalUploadRate).setScale(2, RoundingMode.HALF_UP).doubleValue();
                                    } catch (Exception e) {
                                        // a NaN or infinite rate counts as zero
                                        roundedUploadRate = 0.0d;
                                    }
                                    if (roundedUploadRate == 0.0d) {
                                        PrintStream printStream = System.out;
                                        printStream.println((Object) "Upload error...");
                                    } else {
                                        // SpeedTestUpdateRunnable, like the download updater, has
                                        // separate constructors for the final and live readings,
                                        // chosen by argument order.
                                        speedTestActivity.runOnUiThread(new SpeedTestUpdateRunnable(decimalFormat, uploadTask, speedTestActivity));
                                    }
                                } else {
                                    // Unlike download, the live upload rate is read through
                                    // getInstantRate rather than from a field.
                                    double instantUploadRate = uploadTask.getInstantRate();
                                    uploadValues.add(Double.valueOf(instantUploadRate));
                                    speedTestActivity.currentSpeed = AppUtils.integerToFloat(SpeedTestActivity.speedToAngle(instantUploadRate));
                                    speedTestActivity.runOnUiThread(new SpeedTestUpdateRunnable(speedTestActivity, decimalFormat, uploadTask));
                                    speedTestActivity.targetSpeed = speedTestActivity.currentSpeed;
                                    // Chart code 1 is used for upload, 0 for download and 2 for
                                    // ping, each paired with its own renderer and container.
                                    speedTestActivity.runOnUiThread(new SpeedTestChartRunnable(uploadValues, speedTestActivity, uploadChartRenderer, uploadLayout, 1));
                                }
                            }
                            // Exit reads uploadDone, so the final upload rate is posted first.
                            // Status 1 is posted and the thread ends without clearing
                            // speedTestThread.
                            if (pingDone && downloadDone && uploadDone) {
                                speedTestActivity.runOnUiThread(new SpeedTestStatusRunnable(speedTestActivity, 1));
                                return;
                            }
                            // Reading finished here means the next pass both starts the following
                            // task and posts this task's final result.
                            if (pingTask.finished) {
                                pingDone = true;
                            }
                            if (downloadTask.finished) {
                                downloadDone = true;
                            }
                            if (uploadTask.finished) {
                                uploadDone = true;
                            }
                            // The poll interval is 300 ms while ping is running and 100 ms
                            // otherwise; an interrupt is printed and the loop goes on.
                            if (pingStarted && !pingDone) {
                                try {
                                    Thread.sleep(300L);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    Thread.sleep(100L);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        // Not ready yet: wait 100 ms and count down; any exception here is printed
                        // and does not stop the countdown.
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Reached only when the state never became ready in 600 checks; this is the only
                // path that clears speedTestThread.
                speedTestActivity.runOnUiThread(new SpeedTestStatusRunnable(speedTestActivity, 2));
                speedTestActivity.speedTestThread = null;
                return;
            }
            case 1: {
                String query = (String) target;
                CategoryFragment categoryFragment = (CategoryFragment) payload;
                int index = CategoryFragment.initialIndex;
                k_2.p(categoryFragment, "this$0");
                // Filtering happens only for a non-null, non-empty query and an existing adapter;
                // an empty query leaves whatever filter was last applied.
                if (query != null && query.length() != 0) {
                    CategoryAdapter categoryAdapter = categoryFragment.adapter;
                    if (categoryAdapter != null) {
                        // Android's Filter.filter runs the filtering asynchronously and publishes
                        // the results to the adapter afterwards.
                        categoryAdapter.getFilter().filter(query);
                    }
                }
                return;
            }
            case 2: {
                StreamCategoryFragment streamCategoryFragment = (StreamCategoryFragment) target;
                CharSequence charSequence = (CharSequence) payload;
                k_2.p(streamCategoryFragment, "this$0");
                k_2.p(charSequence, "$s");
                CategoryAdapter2 categoryAdapter2 = streamCategoryFragment.streamAdapter;
                // Filters only when the adapter exists and the fragment's category collection is
                // non-empty; the search text is passed on as a String.
                if (categoryAdapter2 != null) {
                    Collection categories = streamCategoryFragment.categories;
                    if (categories != null && !categories.isEmpty()) {
                        categoryAdapter2.getFilter().filter(charSequence.toString());
                    }
                }
                return;
            }
            case 3: {
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) payload;
                int index = 0;
                // Reports the job as done with needsReschedule false, which tells JobScheduler not
                // to reschedule it.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            }
            case 4: {
                g_2 formatWatcher = (g_2) target;
                String pattern = (String) payload;
                // Builds a three-line error on the TextInputLayout the watcher holds: the
                // invalid-format message, the expected pattern, and an example date written with
                // the watcher's formatter.
                TextInputLayout textInputLayout = formatWatcher.a;
                Context context = textInputLayout.getContext();
                String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
                String useFormat = context.getString(R.string.mtrl_picker_invalid_format_use);
                Object[] useArgs = new Object[1];
                // Spaces become char 160, the non-breaking space, so the pattern and the example
                // are not broken across lines inside the error text.
                useArgs[0] = pattern.replace(' ', (char) 160);
                String format = String.format(useFormat, useArgs);
                String exampleFormat = context.getString(R.string.mtrl_picker_invalid_format_example);
                Object[] exampleArgs = new Object[1];
                long timeInMillis = g0_2.h().getTimeInMillis();
                Date date = new Date(timeInMillis);
                exampleArgs[0] = formatWatcher.c.format(date).replace(' ', (char) 160);
                textInputLayout.setError(invalidFormat + "\n" + format + "\n" + String.format(exampleFormat, exampleArgs));
                formatWatcher.a();
                return;
            }
            case 5: {
                YouTubePlayerCallbacks youTubePlayerCallbacks = (YouTubePlayerCallbacks) target;
                PlaybackQuality playbackQuality = (PlaybackQuality) payload;
                k_2.p(youTubePlayerCallbacks, "this$0");
                k_2.p(playbackQuality, "$playbackQuality");
                YouTubePlayerView2 youTubePlayerView = (YouTubePlayerView2) youTubePlayerCallbacks.playerOwner;
                Iterator<YouTubePlayerListener> it = youTubePlayerView.getListeners().iterator();
                while (it.hasNext()) {
                    it.next().getClass();
                    k_2.p(youTubePlayerView.getInstance(), "youTubePlayer");
                }
                return;
            }
            case 6: {
                YouTubePlayerCallbacks youTubePlayerCallbacks = (YouTubePlayerCallbacks) target;
                String videoId = (String) payload;
                k_2.p(youTubePlayerCallbacks, "this$0");
                k_2.p(videoId, "$videoId");
                // playerOwner must be a YouTubePlayerView2; any other type throws
                // ClassCastException before a listener is called.
                YouTubePlayerView2 youTubePlayerView = (YouTubePlayerView2) youTubePlayerCallbacks.playerOwner;
                Iterator<YouTubePlayerListener> it = youTubePlayerView.getListeners().iterator();
                // Each listener registered on the player view is told the new video id along with
                // the player instance, in the order the iterator returns them.
                while (it.hasNext()) {
                    it.next().onVideoId(youTubePlayerView.getInstance(), videoId);
                }
                return;
            }
            case 7: {
                YouTubePlayerCallbacks youTubePlayerCallbacks = (YouTubePlayerCallbacks) target;
                PlaybackRate playbackRate = (PlaybackRate) payload;
                k_2.p(youTubePlayerCallbacks, "this$0");
                k_2.p(playbackRate, "$playbackRate");
                YouTubePlayerView2 youTubePlayerView = (YouTubePlayerView2) youTubePlayerCallbacks.playerOwner;
                Iterator<YouTubePlayerListener> it = youTubePlayerView.getListeners().iterator();
                while (it.hasNext()) {
                    it.next().getClass();
                    k_2.p(youTubePlayerView.getInstance(), "youTubePlayer");
                }
                return;
            }
            case 8: {
                YouTubePlayerCallbacks youTubePlayerCallbacks = (YouTubePlayerCallbacks) target;
                PlayerState playerState = (PlayerState) payload;
                k_2.p(youTubePlayerCallbacks, "this$0");
                k_2.p(playerState, "$playerState");
                YouTubePlayerView2 youTubePlayerView = (YouTubePlayerView2) youTubePlayerCallbacks.playerOwner;
                Iterator<YouTubePlayerListener> it = youTubePlayerView.getListeners().iterator();
                while (it.hasNext()) {
                    // Every registered listener receives the new player state together with the
                    // player instance.
                    it.next().onStateChange(youTubePlayerView.getInstance(), playerState);
                }
                return;
            }
            default: {
                YouTubePlayerCallbacks youTubePlayerCallbacks = (YouTubePlayerCallbacks) target;
                PlayerError playerError = (PlayerError) payload;
                k_2.p(youTubePlayerCallbacks, "this$0");
                k_2.p(playerError, "$playerError");
                YouTubePlayerView2 youTubePlayerView = (YouTubePlayerView2) youTubePlayerCallbacks.playerOwner;
                Iterator<YouTubePlayerListener> it = youTubePlayerView.getListeners().iterator();
                while (it.hasNext()) {
                    // Also reached for any kind above 8 or below 0; each registered listener
                    // receives the error together with the player instance.
                    it.next().onError(youTubePlayerView.getInstance(), playerError);
                }
                return;
            }
        }
    }
}
