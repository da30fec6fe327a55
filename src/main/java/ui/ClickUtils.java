package ui;

import android.view.View;

import app.util2.UiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The dashboard's name for the debounced click helper; hands on to UiUtils.
 */
public final class ClickUtils {
    private ClickUtils() {
    }

    public static void setDebouncedClickLambda(View view, Function1<? super View, Unit> action) {
        UiUtils.setDebouncedClickLambda(view, action);
    }
}
