/*
 * Hosts a MultiUserFragment and wires the activity into a generated component. A component manager
 * is created lazily under a lock and serves both generatedComponent and the saved-state holder.
 * onCreate stores the default ViewModel creation extras in that holder, but only when the
 * application is a GeneratedComponentOwner and the holder is available. onDestroy clears those
 * extras again. Configuration changes recreate the activity, and onResume reapplies the
 * orientation, unless the shared-preferences TV flag is true.
 */
package com.velbevel.devplayer.activities;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.m_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.binding.MultiUserFragment;
import app.dialogs.CategoryPicker;
import app.components.GeneratedComponentOwner;
import app.managers.ActivityComponentManager;
import app.managers.SavedStateHolder;
import app.privirix.AppPreferences;
import app.ui.ActivityEnterInflater;
import app.ui.BaseBindingActivity;

import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public final class M3uLogActivity extends BaseBindingActivity implements GeneratedComponentOwner {
    /**
     * Volatile so a thread that reads the field outside the lock sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager = null;
    public final Object lock = new Object();
    public boolean injected = false;
    public SavedStateHolder savedStateHolder;

    public M3uLogActivity() {
        super(ActivityEnterInflater.INSTANCE);

        addOnContextAvailableListener(new m_2(this, 13));
    }

    public final void injectOnCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application does not own a component, savedStateHolder stays null, which
        // releaseOnDestroy checks for.
        if (getApplication() instanceof GeneratedComponentOwner) {
            SavedStateHolder holder = getComponentManager().getSavedStateHolder();
            this.savedStateHolder = holder;
            if (holder.isAvailable()) {
                holder.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    // Lifecycle callbacks

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        injectOnCreate(bundle);
    }

    public final void releaseOnDestroy() {
        super.onDestroy();
        SavedStateHolder savedStateHolder = this.savedStateHolder;
        // Clearing the extras on destroy keeps the holder from retaining them past this activity's
        // lifetime.
        if (savedStateHolder != null) {
            savedStateHolder.creationExtras = null;
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        releaseOnDestroy();
    }

    // GeneratedComponentOwner

    @Override // app.generated.GeneratedComponentOwner
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the unlocked test is the fast path, and the second test inside
        // the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    // Configuration changes

    @Override // androidx.appcompat.app.AppCompatActivity, android.app.Activity, android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration newConfig) {
        k_2.p(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        // notTv stays true when the preferences are not loaded or the flag is false. For example,
        // with prefs null the activity recreates, while with the flag set to true the change is
        // absorbed.
        boolean notTv = true;
        if (sharedPreferences != null && sharedPreferences.getBoolean("isAppRunningInTV", false)) {
            notTv = false;
        }
        if (notTv) {
            recreate();
        }
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        // Uses the same TV rule as onConfigurationChanged: the orientation is applied unless the
        // flag is set.
        if (sharedPreferences == null || !sharedPreferences.getBoolean("isAppRunningInTV", false)) {
            applyOrientation(getResources().getConfiguration().orientation);
        }
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed through CategoryPicker.wrapFactory, so ViewModels built
        // for this activity go through that wrapper.
        return CategoryPicker.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void setupViews() {
        // A new fragment is built on every setupViews call and handed, with the fragmentContainer
        // id, to a transaction over the support fragment manager.
        MultiUserFragment multiUserFragment = new MultiUserFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        k_2.n(supportFragmentManager, "supportFragmentManager");
        a_2 transaction = new a_2(supportFragmentManager);
        transaction.d(multiUserFragment, R.id.fragmentContainer);
        transaction.f(false);
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void setupObservers() {
    }
}
