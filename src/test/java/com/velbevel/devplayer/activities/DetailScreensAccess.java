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

    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        DetailScreens.idleUntil(condition);
    }

    public static void settle() throws InterruptedException {
        DetailScreens.settle();
    }
}
