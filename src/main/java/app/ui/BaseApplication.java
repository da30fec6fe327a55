/*
 * Application base class that holds a component manager built around a PlaylistParser of this
 * application and returns its component through generatedComponent. onCreate requests that
 * component before the platform's own setup runs.
 */
package app.ui;

import android.app.Application;

import app.components.GeneratedComponentOwner;
import app.managers.LazyComponentManager;
import com.velbevel.devplayer.activities.AppActivity;

public abstract class BaseApplication extends Application implements GeneratedComponentOwner {
    public final LazyComponentManager injector = new LazyComponentManager(new PlaylistParser(this));
    public boolean initialized = false;

    @Override
    public final Object generatedComponent() {
        return injector.getComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits this block to the first call.
        if (!initialized) {
            initialized = true;
            // the casts check the component and application types
            AppComponent2 appComponent2 = (AppComponent2) injector.getComponent();
            AppActivity activity = (AppActivity) this;
        }
        super.onCreate();
    }
}
