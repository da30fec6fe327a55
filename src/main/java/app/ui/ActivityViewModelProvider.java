/*
 * Supplies either the default view-model factory or the view-model store of one ComponentActivity,
 * chosen by index. invoke() sends the even indexes 0 to 8 to getViewModelFactory(). It sends every
 * other index to getViewModelStore(): the odd ones and anything above 8 or below 0. Inside each
 * getter all branches make the same activity call, so index matters only in invoke's choice of
 * getter.
 */
package app.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.functions.Function0;
import app.util3.ArityLambda;

public final class ActivityViewModelProvider extends ArityLambda implements Function0 {
    public final int index;
    public final ComponentActivity activity;

    public ActivityViewModelProvider(ComponentActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // For example, index 4 yields the factory, while index 9 or 10 reaches the default branch
        // and yields the store.
        switch (index) {
            case 0: {
                return getViewModelFactory();
            }
            case 1: {
                return getViewModelStore();
            }
            case 2: {
                return getViewModelFactory();
            }
            case 3: {
                return getViewModelStore();
            }
            case 4: {
                return getViewModelFactory();
            }
            case 5: {
                return getViewModelStore();
            }
            case 6: {
                return getViewModelFactory();
            }
            case 7: {
                return getViewModelStore();
            }
            case 8: {
                return getViewModelFactory();
            }
            default: {
                return getViewModelStore();
            }
        }
    }

    /**
     * Every branch, default included, returns the activity's default factory, so calling this
     * directly gives the factory for any index, odd ones too.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        switch (index) {
            case 0: {
                return this.activity.getDefaultViewModelProviderFactory();
            }
            case 2: {
                return this.activity.getDefaultViewModelProviderFactory();
            }
            case 4: {
                return this.activity.getDefaultViewModelProviderFactory();
            }
            case 6: {
                return this.activity.getDefaultViewModelProviderFactory();
            }
            default: {
                return this.activity.getDefaultViewModelProviderFactory();
            }
        }
    }

    /**
     * Every branch returns the activity's store, so a direct call with an even index still yields
     * the store.
     */
    public final ViewModelStore getViewModelStore() {
        switch (index) {
            case 1: {
                return this.activity.getViewModelStore();
            }
            case 3: {
                return this.activity.getViewModelStore();
            }
            case 5: {
                return this.activity.getViewModelStore();
            }
            case 7: {
                return this.activity.getViewModelStore();
            }
            default: {
                return this.activity.getViewModelStore();
            }
        }
    }
}
