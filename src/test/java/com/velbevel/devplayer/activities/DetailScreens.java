package com.velbevel.devplayer.activities;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StreamFragment;
import app.databinding.HomeBinding;
import app.epg.StreamMenuHelper;
import app.privirix.StreamDatabase;
import app.ui.AppComponent;
import app.ui.AppComponent3;
import app.ui2.StreamAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.velbevel.devplayer.models.StreamDataModel;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import host.Catalogue;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/**
 * What the detail-screen tests share: the stand-in panel and TMDB with a logged-in Xtream user (set up here, in test
 * code); a detail screen reached from the dashboard's home rows after the app's own import, or, quicker, a catalogue
 * row stored here and clicked in a stream list as the dashboard's lists show it.
 */
final class DetailScreens {

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private DetailScreens() {
    }

    /** The panel and TMDB stand-in, and the account a finished login leaves behind. */
    static StandInServer startPanel() throws Exception {
        StandInServer server = StandInServer.start(0, Paths.get("stubs/server/data"));
        Catalogue.signIn(server);
        return server;
    }

    static AppComponent3 component() {
        return (AppComponent3) ((AppActivity) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /**
     * The panel's list of the given kind ("vod_streams", "series") stored as the import stores it; the brand check
     * the store passes through is set past here, in test code.
     */
    static StreamDatabase importList(String list, String type) throws Exception {
        StreamDatabase db = Catalogue.streams();
        db.getWritableDatabase();
        db.brandMatched = true;
        JsonObject panel = new Gson().fromJson(Files.readString(Paths.get("stubs/server/data/panel.json")), JsonObject.class);
        ArrayList<StreamDataModel> models = new Gson().fromJson(panel.get(list),
                new TypeToken<ArrayList<StreamDataModel>>() { }.getType());
        db.saveStreams(models, type, false);
        return db;
    }

    /** A catalogue row of a category, as the category's list shows it. */
    static StreamDataModel item(StreamDatabase db, String categoryId, String type, String name) {
        for (StreamDataModel model : db.getStreams(0, categoryId, type, type)) {
            if (name.equals(model.getName())) {
                return model;
            }
        }
        throw new AssertionError(name + " not stored");
    }

    /**
     * The way a user comes to a detail screen: the app imports the panel's catalogue (host.Catalogue), opens the
     * dashboard, and the first movie or series of its home rows is tapped; returns the Intent the tap starts.
     */
    static Intent fromHome(StandInServer server, boolean series) throws InterruptedException {
        Catalogue.importFrom(server);
        DashboardActivity dashboard = Catalogue.dashboard();
        HomeBinding rows = (HomeBinding) ((StreamFragment) dashboard.currentFragment).binding;
        Catalogue.tap(series ? rows.recyclerViewRecentSeries : rows.recyclerViewRecentMovie, 0);
        return Catalogue.nextScreen();
    }

    /** Taps the item in a stream list of the given type, on a screen that shows it; returns the Intent it starts. */
    static Intent click(StreamDataModel model, String type) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StreamMenuHelper menu = new AppComponent(component(), null).popUpHelper();
        StreamAdapter adapter = new StreamAdapter(host, type, false, null, menu);
        ArrayList<StreamDataModel> rows = new ArrayList<>();
        rows.add(model);
        adapter.submitList(rows);
        // The row in a list of the screen's window, laid out as a category's row of streams is (CategoryAdapter4).
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        host.setContentView(list);
        Catalogue.tap(list, 0);
        return Shadows.shadowOf(host).getNextStartedActivity();
    }

    /** Opens the screen with the Intent, as Android does (created, started, resumed, shown). */
    static <T extends Activity> T show(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** Closes the screens a test opened, so their loads end with them (their view models' jobs are cancelled). */
    static void closeAll() {
        for (ActivityController<?> controller : OPENED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // a screen that finished itself
            }
        }
        OPENED.clear();
    }

    /** Runs the main looper until the condition holds (background jobs post to it), as Catalogue.idleUntil does. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        Catalogue.idleUntil(condition);
    }

    /** Lets the screen's background loads (database and the stand-ins, all local) finish: about two seconds. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
    }
}
