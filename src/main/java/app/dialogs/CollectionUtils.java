package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.e1_2;

import com.google.android.gms.cast.framework.CastContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.util2.UndispatchedCompletion;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;

import kotlin.ExceptionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.collections.CollectionsKt;

/**
 * R8-merged statics of the app: the injected view-model factories (handed on to l5.f_2), the one
 * progress dialog the screens show while they load, small list helpers (Kotlin's listOf family)
 * and the static caches that refreshes drop.
 */
public final class CollectionUtils {
    /** The series list kept between screens; dropped by clearCaches and when series data is refreshed. */
    public static ArrayList sharedCache;

    /** The episodes of the series last fetched (series info), read by the series screen. */
    public static ArrayList cachedEpisodes;

    /** The tab the local-media screen shows: 0 video, 1 audio. */
    public static int selectedTab;

    private static Dialog progressDialog;

    private CollectionUtils() {
    }

    // ---- view-model factories of the injected screens ----

    public static e1_2 createViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return l5.f_2.N(fragment, delegate);
    }

    public static e1_2 createViewModelFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return l5.f_2.I(activity, delegate);
    }

    public static e1_2 getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return l5.f_2.N(fragment, delegate);
    }

    public static e1_2 wrapFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return l5.f_2.I(activity, delegate);
    }

    public static e1_2 wrapViewModelFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return l5.f_2.I(activity, delegate);
    }

    // ---- the loading dialog ----

    /** Shows a non-cancellable spinner over the screen; a second call replaces the first. */
    public static void showProgressDialog(Context context) {
        hideProgressDialog();
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        progressDialog = dialog;
    }

    public static void hideProgressDialog() {
        Dialog dialog = progressDialog;
        progressDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The window's activity is already gone.
            }
        }
    }

    public static void showLoading(Context context) {
        showProgressDialog(context);
    }

    public static void hideLoading() {
        hideProgressDialog();
    }

    public static void showProgress(Context context) {
        showProgressDialog(context);
    }

    public static void hideProgress() {
        hideProgressDialog();
    }

    /** Before a backup or restore job: the spinner, which BackUpResultHandler hides. */
    public static void prepare(Context context) {
        showProgressDialog(context);
    }

    /** Before the last live stream is resumed from the dashboard (2 s later): a short "Resume" notice. */
    public static void showResumePrompt(Context context) {
        app.epg.ToastHelper.showStaticInfoToast(context, com.velbevel.kobralive.R.string.resume);
    }

    /** The Cast URL is known: the spinner shown while it was fetched goes. */
    public static void prepare() {
        hideProgressDialog();
    }

    /** The Cast URL is known: the spinner shown while it was fetched goes. */
    public static void reset() {
        hideProgressDialog();
    }

    // ---- lists ----

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return Arrays.asList(elements);
    }

    @SafeVarargs
    public static <T> List<T> toList(T... elements) {
        return Arrays.asList(elements);
    }

    /** The text as a one-element list (the caller splits text that holds commas itself). */
    public static List<String> splitToList(String text) {
        return Collections.singletonList(text);
    }

    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static void addSuppressedException(Throwable thrown, Throwable suppressed) {
        ExceptionsKt.addSuppressed(thrown, suppressed);
    }

    /** Starts the Cast framework for the app, so a session can be looked up. */
    public static CastContext initCastContext(Context context) {
        return CastContext.getSharedInstance(context);
    }

    /**
     * kotlinx.coroutines' updateUndispatchedCompletion: when the continuation runs under an
     * undispatched coroutine, that coroutine keeps oldValue to restore the thread context itself;
     * null otherwise.
     */
    public static UndispatchedCompletion enterUndispatchedContext(Continuation<?> continuation, CoroutineContext context, Object oldValue) {
        UndispatchedCoroutine<?> coroutine = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
        return coroutine != null ? new UndispatchedCompletion(coroutine) : null;
    }
}
