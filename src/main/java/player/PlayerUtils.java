package player;

import android.content.Context;

import app.util2.AppUtils;

import com.velbevel.devplayer.models.StreamDataModel;

/**
 * The name StreamFragment uses for app.util2.AppUtils' cast-aware play: a connected cast session
 * gets the stream, otherwise the chosen player plays it.
 */
public final class PlayerUtils {
    private PlayerUtils() {
    }

    public static void playStreamWithCast(Context context, StreamDataModel model, String categoryId, String type) {
        AppUtils.playStreamWithCast(context, model, categoryId, type);
    }
}
