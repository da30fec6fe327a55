package com.velbevel.devplayer.activities;

import android.content.Intent;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** DetailScreens for the tests of the person screen's package. */
public final class DetailScreensAccess {
    private DetailScreensAccess() {
    }

    public static StandInServer startPanel() throws Exception {
        return DetailScreens.startPanel();
    }

    /** The Intent a click on the movie in its category's list starts. */
    public static Intent openMovie(String categoryId, String name) throws Exception {
        return DetailScreens.click(DetailScreens.item(DetailScreens.importList("vod_streams", "movie"), categoryId, "movie", name), "movie");
    }

    /** The Intent a tap on the first movie of the dashboard's home rows starts, after the app's own import. */
    public static Intent movieFromHome(StandInServer server) throws InterruptedException {
        return DetailScreens.fromHome(server, false);
    }

    public static <T extends android.app.Activity> T show(Class<T> screen, Intent intent) {
        return DetailScreens.show(screen, intent);
    }

    public static void closeAll() {
        DetailScreens.closeAll();
    }

    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        DetailScreens.idleUntil(condition);
    }

    public static void settle() throws InterruptedException {
        DetailScreens.settle();
    }
}
