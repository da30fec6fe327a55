/*
 * Activity base that builds its component manager lazily and hands out that manager's e() result.
 * It routes the default view-model factory through CollectionUtils. When the Application
 * implements qb.b_2, it keeps an ob.i_2 holder whose field a receives the default creation extras
 * in onCreate and is cleared in onDestroy.
 */
package app.player;

import android.os.Bundle;

import androidx.appcompat.app.m_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.e1_2;

import app.dialogs.CollectionUtils;

public abstract class InjectedActivity extends AppCompatActivity implements qb.b_2, app.hilt.InjectableActivity {

    public ob.i_2 savedState;

    public InjectedActivity() {
        // Registered at construction, before any context exists, with argument 25.
        addOnContextAvailableListener(new m_2(this, 25));
    }

    @Override
    public final Object e() {
        return componentManager().e();
    }

    @Override
    public final e1_2 getDefaultViewModelProviderFactory() {
        return CollectionUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a qb.b_2 application the holder is never fetched and savedState stays null,
        // which onDestroy checks.
        if (getApplication() instanceof qb.b_2) {
            ob.i_2 savedStateHandleHolder = componentManager().b();
            this.savedState = savedStateHandleHolder;
            // The extras are stored only when the holder's a() returns true.
            if (savedStateHandleHolder.a()) {
                this.savedState.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ob.i_2 savedStateHandleHolder = this.savedState;
        if (savedStateHandleHolder != null) {
            // Drops the holder's reference to the creation extras once the activity is destroyed.
            savedStateHandleHolder.a = null;
        }
    }

    public abstract void inject();

    /**
     * Guards creation of the component manager.
     */
    public final Object lock = new Object();
    public volatile ob.b_2 componentManager;

    /**
     * Double-checked locking: the volatile field and the lock make concurrent first calls create
     * only one ob.b_2, and later calls skip the lock.
     */
    public final ob.b_2 componentManager() {
        if (this.componentManager == null) {
            Object obj;
            obj = this.lock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new ob.b_2(this);
                }
            }
        }
        return this.componentManager;
    }
}
