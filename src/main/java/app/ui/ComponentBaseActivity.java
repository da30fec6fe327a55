/*
 * Base activity for screens that share one lazily built component manager and adjust the system
 * bars. The manager is created on first use and serves both generatedComponent and the saved-state
 * holder. Subclasses call onCreateBase from their onCreate. That stores the view-model creation
 * extras on the holder, and onDestroy clears them again. onStart sets the status bar color and the
 * fullscreen flag. onResume and onConfigurationChanged then pass the current orientation to
 * applyOrientation, which hides or shows the bars unless the stored TV preference is set.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.m_2;
import androidx.lifecycle.ViewModelProvider;

import app.components.GeneratedComponentOwner;
import app.dialogs.CollectionUtils;
import app.insets.ViewCompatCache;
import app.insets.WindowInsetsControllerWrapper;
import app.managers.ActivityComponentManager;
import app.managers.SavedStateHolder;
import app.privirix.AppPreferences;
import app.tabs.TabIndicatorUtils;
import app.util.AppUtils;

import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public abstract class ComponentBaseActivity extends AppCompatActivity implements GeneratedComponentOwner {
    /**
     * Monitor for the one-time creation in componentManager; nothing else locks on it.
     */
    public final Object lock = new Object();

    public boolean fullscreen;

    /**
     * Volatile so that a thread passing the unlocked null check in componentManager sees a fully
     * built manager written by another thread.
     */
    public volatile ActivityComponentManager componentManagerCache;

    /**
     * Set only in onCreateBase, and only when the application is a GeneratedComponentOwner;
     * otherwise it stays null, which onDestroyBase checks for.
     */
    public SavedStateHolder lifecycleHolder;

    public ComponentBaseActivity() {
        addOnContextAvailableListener(new m_2(this, 4));
        // Defaults to true, so onStart clears FLAG_FULLSCREEN unless a subclass sets this false
        // before onStart runs.
        fullscreen = true;
    }

    /**
     * Double-checked lazy creation: the outer check skips the lock once the manager exists, and
     * the inner check stops two racing threads from each building one, so every caller gets the
     * same instance.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (lock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public final void attachBaseContext(Context context) {
        k_2.p(context, "newBase");
        // The activity's base context becomes the one built by createNormalizedContext, so
        // resources resolved later come from that context.
        super.attachBaseContext(TabIndicatorUtils.createNormalizedContext(context));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().getComponent();
    }

    /**
     * Keeps the body of inject to a single run per activity instance.
     */
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Final, so every subclass gets the default factory wrapped by
        // CollectionUtils.wrapFactory.
        return CollectionUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onDestroy() {
        onDestroyBase();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            TypedValue typedValue = new TypedValue();
            // With resolveRefs true, a theme attribute that points at a color resource is
            // followed, so data holds the final color value.
            getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
            int colorPrimary = typedValue.data;
            window.setStatusBarColor(colorPrimary);
        }

        if(fullscreen){
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }else{
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs after onStart on each resume, so bar visibility is re-applied whenever the activity
        // comes back to the foreground.
        applyOrientation(getResources().getConfiguration().orientation);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        k_2.p(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        applyOrientation(newConfig.orientation);
    }


    public void inject() {
        if (!injected) {
            injected = true;
            ((ActivityEntryPoint) generatedComponent()).getClass();
        }
    }

    /**
     * Calls AppCompatActivity.onCreate itself, so a subclass calls this from its own onCreate
     * instead of calling super.onCreate.
     */
    public final void onCreateBase(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentOwner) {
            lifecycleHolder = componentManager().getSavedStateHolder();
            if (lifecycleHolder.isValid()) {
                SavedStateHolder savedStateHolder = lifecycleHolder;
                // Extras are stored only when the holder reports isValid; otherwise the holder
                // keeps whatever it had.
                savedStateHolder.creationExtras = this.getDefaultViewModelCreationExtras();
            }
        }
    }



    public final void onDestroyBase() {
        super.onDestroy();
        if (lifecycleHolder != null) {
            // Drops the extras captured in onCreateBase so the holder no longer refers to this
            // activity's extras after destruction.
            lifecycleHolder.creationExtras = null;
        }
    }

    // Landscape hides the system bars, portrait shows them again.
    public final void applyOrientation(int orientation) {
        SharedPreferences preferences = AppPreferences.prefs;
        // AppPreferences.prefs may still be null; that case, like a missing key, counts as not
        // running on TV.
        boolean isAppRunningInTV = preferences != null && preferences.getBoolean("isAppRunningInTV", false);

        // On TV neither branch runs, so the window keeps whatever state onStart left.
        if (isAppRunningInTV) {

            // If app running in TV, do nothing
        } else if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsControllerWrapper windowInsetsControllerCompat1 =  ViewCompatCache.getInsetsController(getWindow().getDecorView());
                // getInsetsController can return null, and then landscape on API 30 and above
                // changes nothing.
                if(windowInsetsControllerCompat1 !=null){
                    windowInsetsControllerCompat1.prepare();
                    // show(7) in the portrait branch reverses exactly this mask.
                    windowInsetsControllerCompat1.controller.hide(7);
                }

            } else {
                // Below API 30 the window flags plus immersive-sticky system UI flags give the
                // same hidden-bars result as the insets controller.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                View decorView = getWindow().getDecorView();
                k_2.n(decorView, "window.decorView");
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        } else {
            Window window = getWindow();
            if (window != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    WindowInsetsControllerWrapper windowInsetsController = ViewCompatCache.getInsetsController(getWindow().getDecorView());

                    if (windowInsetsController != null) {
                        windowInsetsController.prepare();
                        windowInsetsController.controller.show(7);
                    } else {
                        return;
                    }
                } else {

                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    int defaultUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE;
                    window.getDecorView().setSystemUiVisibility(defaultUiVisibility);
                    // Runs after onStart, so on pre-R portrait the status bar ends up in the
                    // primary dark color rather than the colorPrimary that onStart set.
                    int colorPrimaryDark = AppUtils.getPrimaryDarkColor(this);
                    window.setStatusBarColor(colorPrimaryDark);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
            }
        }
    }





}
