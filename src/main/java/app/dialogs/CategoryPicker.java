package app.dialogs;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.e1_2;

/** The injected view-model factory helper under the name M3uLogActivity gives it (CollectionUtils holds it). */
public final class CategoryPicker {
    private CategoryPicker() {
    }

    public static e1_2 wrapFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return CollectionUtils.wrapFactory(activity, delegate);
    }
}
