/*
 * Adapts one object to many callback interfaces. Each interface method casts `target` to the type
 * it needs and acts on it, and `kind` picks the branch inside the methods that serve several
 * cases. The cases are: returning an activity to its home content; sending a gzip JSON POST and
 * mapping the reply to a `BackendResponse`; grouping cursor rows into a map of sets; refreshing
 * category or folder lists; tinting a dashboard header on scroll; requesting a side-sheet state;
 * running event-store jobs; and jsoup node traversal. A caller must pair a `target` of the right
 * type with the `kind` that the called interface reads, or the cast throws `ClassCastException`.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import app.binding.CategoryFragment;
import app.binding.StreamFragment;
import app.databinding.CategoryBinding;
import app.databinding.DashboardBinding;
import app.folders.FoldersFragment;
import app.privirix.AppPreferences;
import app.ui.BaseBindingActivity;
import app.util.AppUtils;
import app.util.StringUtils;
import app.viewmodel.jobs.ClearCategoryCoroutine;

import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.ndplayer.activities.MainActivity;
import com.velbevel.devplayer.viewmodels.CategoryViewModel;
import com.velbevel.kobralive.R;
import sheet.SideSheetBehavior;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.Reference;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeFilter;
import org.jsoup.select.NodeVisitor;

import backend.BackendRequest;
import backend.BackendResponse;
import backend.RequestPayload;
import callbacks.ValueCallback;
import callbacks.ValueListener;
import clock.Clock;
import app.config.AppConfig;
import content.ContextHelper;
import dispatch.ListTask;
import dispatch.LongTask;
import encoding.EncodingException;
import events.PersistedEvent;
import eventstore.EventRecord;
import eventstore.EventStore;
import eventstore.EventStoreListener;
import eventstore.EventStoreTask;
import format.PayloadFormat;
import layout.LayoutBinding;
import listeners.Consumer2;
import mapping.CursorMapper;
import metrics.LogDropResult;
import parsing.ResponseParser;
import player.NoticeEvent;
import player.StateHost;
import player.StateReceiver;
import player.ViewState;
import result.ResultListener;
import scheduling.EventCleanup;
import scheduling.EventRetention;
import scheduling.EventSourceHolder;
import sheet.SheetStateTask;
import app.dialogs.Accumulator;
import sync.Listener2;
import v4.Observer2;
import viewcompat.ViewCompatCache;
import viewcompat.ViewCompatUtils;

public final class BackUpComponent implements Consumer2, ValueListener, androidx.core.widget.k_2, Observer2, ResultListener, Listener2, EventStoreListener, ValueCallback, NodeFilter2, NodeVisitor {
    /**
     * Holds no type of its own: every method casts it. `head` needs a `StringBuilder` and `head_2`
     * an `AtomicBoolean`, so one instance serves only one of those traversals.
     */
    public final Object target;
    /**
     * `onResult`, `d` and `forwardEvent` ignore this value. `accept` passes it on as an int
     * argument, and `onViewAction` uses it as the requested sheet state.
     */
    public final int kind;

    public BackUpComponent(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(Object obj) {
        // The `ActivityResult` is cast but never inspected, so every result leads to the home
        // content.
        MainActivity mainActivity = (MainActivity) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        int i7 = MainActivity.initialTab;
        com.google.android.material.internal.k_2.p(mainActivity, "this$0");
        mainActivity.showHomeContent();
    }

    @Override
    public Object apply(Object obj) {
        // Any `Throwable`, checked or not, goes through `sneakyThrow`, so an `IOException` from
        // the connection reaches the caller even though `apply` declares none.
        try {
            switch (this.kind) {
                case 6: {
                    BackendRequest backend = (BackendRequest) this.target;
                    RequestPayload payload = (RequestPayload) obj;
                    backend.getClass();
                    androidx.leanback.transition.g_2.i("CctTransportBackend", "Making request to: %s", payload.url);
                    HttpURLConnection connection = (HttpURLConnection) payload.url.openConnection();
                    // The connect timeout is fixed at 30000 ms, while the read timeout comes from
                    // the backend instance.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed here, so a 301, 302 or 307 reaches the status
                    // check below and is returned with its `Location`.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.3"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = payload.apiKey;
                    // The key header is sent only when the payload carries one; a null key sends
                    // the request without it.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Write the gzip-compressed request body; only failures here are mapped to 500/400
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream stream = new GZIPOutputStream(outputStream)) {
                        // Closing the try-with-resources closes the `GZIPOutputStream`, which
                        // writes the gzip trailer before the response is read.
                        backend.encoder.encode(payload.body, new BufferedWriter(new OutputStreamWriter(stream)));
                    } catch (ConnectException | UnknownHostException e) {
                        Log.e("TransportRuntime.".concat("CctTransportBackend"),
                                "Couldn't open connection, returning with 500", e);
                        // Example: a host that cannot be resolved throws `UnknownHostException`
                        // and yields code 500, no redirect URL and a wait of 0.
                        return new BackendResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        Log.e("TransportRuntime.".concat("CctTransportBackend"),
                                "Couldn't encode request, returning with 400", e);
                        // `ConnectException` and `UnknownHostException` are subclasses of
                        // `IOException` but are caught by the clause above first. Every other
                        // write or encoding failure becomes 400.
                        return new BackendResponse(400, null, 0L);
                    }
                    // Reading the status happens outside the inner catch blocks, so a failure here
                    // is rethrown through the outer catch rather than mapped to 400 or 500.
                    int responseCode = connection.getResponseCode();
                    String statusLine = StringUtils.concat("Status Code: ", responseCode);
                    Log.i("TransportRuntime.".concat("CctTransportBackend"), statusLine);
                    String contentTypeLine = "Content-Type: " + connection.getHeaderField("Content-Type");
                    Log.i("TransportRuntime.".concat("CctTransportBackend"), contentTypeLine);
                    String contentEncodingLine = "Content-Encoding: " + connection.getHeaderField("Content-Encoding");
                    Log.i("TransportRuntime.".concat("CctTransportBackend"), contentEncodingLine);
                    // Only these three codes count as redirects. Any other code except 200 returns
                    // at once with a null URL and a wait of 0; for example, 404 gives `(404, null,
                    // 0)`.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new BackendResponse(responseCode, null, 0L);
                        }
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream) : inputStream) {
                            // Only the parsed `waitMillis` is kept from the body.
                            long waitMillis = ResponseParser.parse(new BufferedReader(new InputStreamReader(stream))).waitMillis;
                            return new BackendResponse(responseCode, null, waitMillis);
                        }
                    }
                    String location = connection.getHeaderField("Location");
                    // If the `Location` header is missing, building the URL from null fails and
                    // the exception is rethrown through `sneakyThrow`.
                    return new BackendResponse(responseCode, new URL(location), 0L);
                }
                default: {
                    // Fills the caller's map and returns null, so the map itself is the result.
                    // Column 0 is the key, and columns 1 and 2 build each record.
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    PayloadFormat format = EventStore.FORMAT;
                    while (cursor.moveToNext()) {
                        long j2 = cursor.getLong(0);
                        Set set = (Set) map.get(Long.valueOf(j2));
                        // A set is created the first time a key appears. Example: rows `(5,a,b)`,
                        // `(5,c,d)`, `(7,e,f)` give key 5 two records and key 7 one.
                        if (set == null) {
                            set = new HashSet();
                            map.put(Long.valueOf(j2), set);
                        }
                        set.add(
                                new EventRecord(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void accept(Object obj) {
        // The receiver gets the stored `ViewState` together with `kind`, so each instance replays
        // one fixed state and int to whatever receiver it is given.
        ViewState viewState = (ViewState) this.target;
        ((StateReceiver) obj).onViewState(viewState, this.kind);
    }

    @Override
    public void refreshContent() {
        // Kind 1 refreshes a category list; every other kind reloads folders.
        switch (this.kind) {
            case 1: {
                CategoryFragment categoryFragment = (CategoryFragment) this.target;
                int i7 = CategoryFragment.initialIndex;
                com.google.android.material.internal.k_2.p(categoryFragment, "this$0");
                Context context = categoryFragment.getContext();
                // A detached fragment has a null context, so nothing runs, not even stopping the
                // spinner.
                if (context != null) {
                    LayoutBinding viewBinding = categoryFragment.binding;
                    com.google.android.material.internal.k_2.l(viewBinding);
                    // Clears the pull-to-refresh indicator before the clear job starts; without
                    // this the spinner would stay visible.
                    if (((CategoryBinding) viewBinding).swipeRefresh.isRefreshing()) {
                        LayoutBinding viewBinding2 = categoryFragment.binding;
                        com.google.android.material.internal.k_2.l(viewBinding2);
                        ((CategoryBinding) viewBinding2).swipeRefresh.setRefreshing(false);
                    }
                    CategoryViewModel viewModel = categoryFragment.getViewModel();
                    String str = categoryFragment.contentType;
                    viewModel.getClass();
                    com.google.android.material.internal.k_2.p(str, "type");
                    // Builds a `ClearCategoryCoroutine` for the fragment's content type and passes
                    // it with the scope returned by `AppConfig.scopeOf`.
                    com.google.android.material.internal.k_2.N(AppConfig.scopeOf(viewModel), new ClearCategoryCoroutine(viewModel, context, str, null));
                }
                return;
            }
            default: {
                FoldersFragment foldersFragment = (FoldersFragment) this.target;
                int i10 = FoldersFragment.DEFAULT_VIEW_TYPE;
                com.google.android.material.internal.k_2.p(foldersFragment, "this$0");
                foldersFragment.loadFolders();
                return;
            }
        }
    }

    @Override
    public void d(NestedScrollView v, int scrollY) {
        StreamFragment streamFragment = (StreamFragment) this.target;
        int defaultValue = StreamFragment.DEFAULT_VALUE;
        com.google.android.material.internal.k_2.p(streamFragment, "this$0");
        com.google.android.material.internal.k_2.p(v, "<anonymous parameter 0>");
        FragmentActivity activity = streamFragment.getActivity();
        // Scrolls in any other host activity are ignored.
        if (activity != null && (activity instanceof DashboardActivity)) {
            BaseBindingActivity dashboardActivity = (DashboardActivity) activity;
            // Above 500, the header turns transparent on TV or in portrait and takes the primary
            // dark color otherwise. At 500 or below it is transparent and immersive mode is
            // enabled. Example: 600 in phone landscape gives the dark color, and 300 gives
            // transparent plus immersive.
            if (scrollY > 500) {
                SharedPreferences prefs = AppPreferences.prefs;
                // Because `&&` binds tighter than `||`, missing preferences count as not running
                // on TV, and portrait alone is still enough.
                if (prefs != null && prefs.getBoolean("isAppRunningInTV", false) || AppUtils.isPortrait(dashboardActivity)) {
                    ((ConstraintLayout) ((DashboardBinding) dashboardActivity.getBinding()).header.container).setBackgroundColor(ContextHelper.getColor((Context) dashboardActivity, R.color.transparent));
                } else {
                    ((ConstraintLayout) ((DashboardBinding) dashboardActivity.getBinding()).header.container).setBackgroundColor(AppUtils.getPrimaryDarkColor(dashboardActivity));
                }
            } else {
                ((ConstraintLayout) ((DashboardBinding) dashboardActivity.getBinding()).header.container).setBackgroundColor(ContextHelper.getColor((Context) dashboardActivity, R.color.transparent));
                dashboardActivity.enableImmersiveMode();
            }
        }
    }

    @Override
    public boolean onViewAction(View view) {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
        sideSheetBehavior.getClass();
        int i7 = this.kind;
        // States 1 and 2 are refused with an `IllegalArgumentException` whose message names
        // DRAGGING or SETTLING.
        if (i7 == 1 || i7 == 2) {
            throw new IllegalArgumentException(StringUtils.append(new StringBuilder("STATE_"), i7 == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        Reference reference = sideSheetBehavior.p;
        // With no view reference, or with the view already collected, the state goes straight to
        // `s`.
        if (reference == null || reference.get() == null) {
            sideSheetBehavior.s(i7);
        } else {
            View view2 = (View) sideSheetBehavior.p.get();
            SheetStateTask sheetStateTask = new SheetStateTask(i7, 2, sideSheetBehavior);
            ViewParent parent = view2.getParent();
            // While the parent has a layout pending and the view is attached, the task is posted
            // to the view's queue to run later. In every other case it runs at once. The method
            // returns true either way.
            if (parent != null && parent.isLayoutRequested()) {
                WeakHashMap weakHashMap = ViewCompatCache.cache;
                if (ViewCompatUtils.isAttached(view2)) {
                    view2.post(sheetStateTask);
                    return true;
                }
            }
            sheetStateTask.run();
        }
        return true;
    }

    @Override
    public Object execute() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 7: {
                EventStore eventStore = (EventStore) target;
                // Example: a clock time of 1,000,000 and a `maxAgeMillis` of 600,000 give a cutoff
                // of 400,000, which is passed to `LongTask` inside a transaction. The Integer it
                // returns becomes the result.
                long cutoff = ((Clock) eventStore.clock).getTime() - eventStore.config.maxAgeMillis;
                return ((Integer) eventStore.transact(new LongTask(cutoff, 1, eventStore))).intValue();
            }
            case 8: {
                EventStore eventStore = (EventStore) ((EventSourceHolder) target).eventStore;
                eventStore.getClass();
                // Here the store comes from a holder, not from `target` directly, and the task's
                // result is discarded.
                eventStore.transact(new EventStoreTask(eventStore, 0));
                return null;
            }
            case 9: {
                EventStore eventStore2 = (EventStore) target;
                eventStore2.getClass();
                int defaultCount = LogDropResult.DEFAULT_COUNT;
                Accumulator accumulator = new Accumulator(6);
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = eventStore2.getDatabase();
                // An explicit transaction wraps the query and the mapping. It is marked successful
                // only after `mapCursor` returns, so an exception ends it without that mark.
                database.beginTransaction();
                try {
                    // `CursorMapper` receives the store, a fresh map and accumulator, and mode 4;
                    // the `LogDropResult` it builds is returned.
                    LogDropResult logDropResult = (LogDropResult) EventStore.mapCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new CursorMapper(eventStore2, hashMap, accumulator, 4));
                    database.setTransactionSuccessful();
                    return logDropResult;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                EventCleanup eventCleanup = (EventCleanup) target;
                EventStore eventStore3 = (EventStore) eventCleanup.eventStore;
                eventStore3.getClass();
                // Each event returned by the transacted `ListTask(20)` is passed to the scheduler
                // with the arguments 1 and false.
                for (PersistedEvent persistedEvent : (Iterable<PersistedEvent>) eventStore3.transact(new ListTask(20))) {
                    ((EventRetention) eventCleanup.scheduler).schedule(persistedEvent, 1, false);
                }
                return null;
            }
        }
    }

    public void forwardEvent(NoticeEvent event) {
        ((Presenter) ((StateHost) this.target)).onNotice(event);
    }

    @Override
    public NodeFilter.FilterResult head_2(Node node, int depth) {
        return ElementText.d((AtomicBoolean) this.target, node, depth);
    }

    @Override
    public NodeFilter.FilterResult tail_2(Node node, int depth) {
        // Unlike `head_2`, this passes the visitor itself rather than `target`.
        return org.jsoup.select.c_2.a(this, node, depth);
    }

    @Override
    public void head(Node node, int depth) {
        ElementText.c((StringBuilder) this.target, node, depth);
    }

    @Override
    public void tail(Node node, int depth) {
        org.jsoup.select.d_2.a(this, node, depth);
    }

    // Rethrows checked exceptions from apply without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to `T` is erased, so any `Throwable` is thrown without a checked declaration.
        // The method never returns; callers write `throw sneakyThrow(...)` only to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
