/*
 * Stateless pass-through layer: each method calls an app.util2.AppUtils method with its arguments
 * unchanged, so results, threading and null handling are all AppUtils'. No call order is needed,
 * and the private constructor keeps the class from being instantiated.
 */
package app.util2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.StreamDataModel;

import app.callbacks.ActionCallback;
import app.privirix.ParentalControlDatabase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The name Java callers that also import app.util.AppUtils use for app.util2.AppUtils' dialog,
 * click and player helpers; each member hands on to AppUtils.
 */
public final class UiUtils {
    private UiUtils() {
    }

    /**
     * Kotlin Function1 form of the debounced click; the next method takes a plain
     * View.OnClickListener and reaches a different AppUtils method.
     */
    public static void setDebouncedClickLambda(View view, Function1<? super View, Unit> action) {
        AppUtils.setDebouncedClickAction(view, action);
    }

    public static void setDebouncedClickListener(View view, View.OnClickListener listener) {
        AppUtils.setDebouncedClickListener(view, listener);
    }

    public static boolean isFragmentContextFixApplied(Context context) {
        return AppUtils.isFragmentContextFixApplied(context);
    }

    public static Dialog createDialog(Context context, int layoutId) {
        return AppUtils.createDialog(context, layoutId);
    }

    public static void showParentalPasswordDialog(Context context, ParentalControlDatabase database,
                                                  String categoryId, ActionCallback callback) {
        AppUtils.showParentalPasswordDialog(context, database, categoryId, callback);
    }

    /**
     * The episodes list is wildcard-typed so an ArrayList of any element type passes through
     * unchanged.
     */
    public static void launchSeriesPlayer(Context context, EpisodeSeasonModel episode, ArrayList<?> episodes,
                                          StreamDataModel series) {
        AppUtils.launchSeriesPlayer(context, episode, episodes, series);
    }

    /** The contact warning dialog; OK goes on to Telegram (true) or e-mail (false). */
    public static void showOptions(Context context, boolean isFromTelegram) {
        // The name here differs from the AppUtils method it calls; callers reach the contact
        // warning through showOptions.
        AppUtils.showContactWarningDialog(context, isFromTelegram);
    }
}
