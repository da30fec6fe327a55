package app.util2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.privirix.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.velbevel.devplayer.activities.CatchUpActivity;
import com.velbevel.devplayer.activities.MovieDetailActivity;
import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.velbevel.devplayer.models.StreamDataModel;

/**
 * The name StreamCategoryFragment uses for the stream-list helpers of app.util2.AppUtils: a
 * debounced click, and opening a tapped stream the way the stream rows do (ClickDispatcher, kind 8).
 */
public final class UiHelper {
    private UiHelper() {
    }

    public static void setClickAction(View view, Function1<? super View, Unit> action) {
        AppUtils.setDebouncedClickAction(view, action);
    }

    /**
     * Archive lists open the catch-up screen; live and radio play; movies and series open their
     * detail screen, except for M3U logins, which play them straight away behind the app-label and
     * full-login checks. A null or unlisted stream type does nothing.
     */
    public static void openStream(Context context, StreamDataModel model, String categoryId, String type) {
        if ("tv_archive".equals(type)) {
            Intent intent = new Intent(context, CatchUpActivity.class);
            intent.putExtra("stream_id", model.getStreamId());
            context.startActivity(intent);
            return;
        }
        String streamType = model.getStreamType();
        if (streamType == null) {
            return;
        }
        switch (streamType) {
            case "live":
            case "radio":
                AppUtils.playStreamWithCast(context, model, categoryId, type);
                break;
            case "movie":
            case "series": {
                SharedPreferences preferences = AppPreferences.preferences;
                String loginType = preferences != null ? preferences.getString("login_type", "xtream code api") : "xtream code api";
                if ("xtream code m3u".equals(loginType)) {
                    if (app.util.AppUtils.isAppLabelValid() && (preferences == null || preferences.getBoolean("isUserFullLogin", true))) {
                        AppUtils.playStreamWithCast(context, model, categoryId, type);
                    }
                } else {
                    Intent intent = new Intent(context, "movie".equals(streamType) ? MovieDetailActivity.class : SeriesDetailActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("model", model);
                    context.startActivity(intent);
                }
                break;
            }
            default:
                break;
        }
    }
}
