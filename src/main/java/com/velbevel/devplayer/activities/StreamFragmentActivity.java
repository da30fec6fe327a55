/*
 * Hosts StreamCategoryFragment in the fragmentContainer view and hands it the launching intent's
 * extras marked with is_from_activity. A component manager is created lazily under componentLock.
 * It backs both generatedComponent and the SavedStateHolder made in onCreate, and onDestroy clears
 * the creation extras stored on that holder. The default view model factory is wrapped by
 * CollectionUtils, and a configuration change recreates the activity unless preferences say the
 * app runs on TV.
 */
package com.velbevel.devplayer.activities;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.m_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.lifecycle.ViewModelProvider;

import com.velbevel.kobralive.R;

import app.dialogs.CollectionUtils;

import app.managers.SavedStateHolder;

import app.managers.ActivityComponentManager;

import app.components.GeneratedComponentOwner;

import app.ui.BaseBindingActivity;
import app.ui.StreamFragmentBindingFactory;

import app.privirix.AppPreferences;

import app.binding.StreamCategoryFragment;

public final class StreamFragmentActivity extends BaseBindingActivity implements GeneratedComponentOwner {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public SavedStateHolder activityComponent;

    public boolean injected = false;

    public StreamFragmentActivity() {
        super(StreamFragmentBindingFactory.INSTANCE);
        // Registered in the constructor so it is in place before the activity's context becomes
        // available during creation.
        addOnContextAvailableListener(new m_2(this, 21));
    }

    public final void onCreateInternal(Bundle bundle) {
        super.onCreate(bundle);
        // If the application is not a GeneratedComponentOwner, activityComponent stays null, which
        // onDestroyInternal guards against.
        if (getApplication() instanceof GeneratedComponentOwner) {
            SavedStateHolder owned = getComponentManager().createSavedStateHolder();
            this.activityComponent = owned;
            // Creation extras are fetched only when the holder asks for them.
            if (owned.needsCreationExtras()) {
                SavedStateHolder extras = this.activityComponent;
                extras.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void setupViews() {
        Fragment fragment = new StreamCategoryFragment();
        Bundle extras = getIntent().getExtras();
        // With no extras the fragment receives null arguments and the is_from_activity flag is not
        // set.
        if (extras != null) {
            extras.putBoolean("is_from_activity", true);
        }

        fragment.setArguments(extras);
        FragmentManager fragmentManager = getSupportFragmentManager();
        a_2 transaction = new a_2(fragmentManager);
        transaction.d(fragment, R.id.fragmentContainer);
        transaction.f(false);
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void setupObservers() {
    }

    // Double-checked lazy creation of the component manager.
    public final ActivityComponentManager getComponentManager() {
        // The field is volatile, so a thread that skips the lock still sees a fully built manager.
        // The second null check stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CollectionUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        SharedPreferences pref = AppPreferences.prefs;
        // When preferences are not loaded the activity is recreated; it is kept only when
        // isAppRunningInTV is true.
        boolean shouldRecreate = (pref != null ? !pref.getBoolean("isAppRunningInTV", false) : true);
        if (shouldRecreate) {
            StreamFragmentActivity.this.recreate();
        }
    }

    public final void onDestroyInternal() {
        super.onDestroy();
        // Clearing the creation extras here lets go of them when the activity ends.
        if (this.activityComponent != null) {
            SavedStateHolder extras = this.activityComponent;
            extras.creationExtras = null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // onCreate and onDestroy only delegate, so the super calls happen inside the internal
        // methods.
        onCreateInternal(bundle);
    }

    @Override
    public final void onDestroy() {
        onDestroyInternal();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        androidx.leanback.transition.g_2.y(requestCode, permissions, grantResults, this, null);
    }
}
