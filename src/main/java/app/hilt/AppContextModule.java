package app.hilt;

import android.content.Context;

/**
 * Supplies the application context to the singleton component's providers.
 */
public final class AppContextModule {
    public final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }
}
