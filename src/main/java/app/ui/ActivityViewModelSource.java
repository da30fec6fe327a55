/*
 * Supplies a ComponentActivity's ViewModel factory or its ViewModelStore through the no-argument
 * invoke of Function0, so a caller can fetch either one when it is needed. The kind code fixed at
 * construction decides which of the two invoke returns, and the two getters read the owner field
 * and pass the call on to the platform's ComponentActivity methods.
 */
package app.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.functions.Function0;
import app.util3.ArityLambda;

public final class ActivityViewModelSource extends ArityLambda implements Function0 {
    public final ComponentActivity owner;
    /**
     * Set once in the constructor and never changed. Only invoke branches on it, because both
     * getters end in their default case whatever its value.
     */
    public final int kind;

    public ActivityViewModelSource(ComponentActivity owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Every kind reaches the default case, so this always returns the activity's default factory
     * and the switch adds no branching.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        final ComponentActivity owner = this.owner;
        switch (kind) {
            default:
                return owner.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Like the factory getter, every kind falls to default and returns the activity's own
     * ViewModelStore.
     */
    public final ViewModelStore getViewModelStore() {
        final ComponentActivity owner = this.owner;
        switch (kind) {
            default:
                return owner.getViewModelStore();
        }
    }

    @Override
    public final Object invoke() {
        // Even kinds from 0 to 28, except 4, return the factory. Every other value returns the
        // store, whether through a store case or the default: odd kinds, 4, anything above 28 and
        // negatives. So kind 4 yields the store, and so does kind 29.
        switch (kind) {
            case 0:
                return getViewModelFactory();
            case 1:
                return getViewModelStore();
            case 2:
                return getViewModelFactory();
            case 3:
                return getViewModelStore();
            case 6:
                return getViewModelFactory();
            case 7:
                return getViewModelStore();
            case 8:
                return getViewModelFactory();
            case 9:
                return getViewModelStore();
            case 10:
                return getViewModelFactory();
            case 11:
                return getViewModelStore();
            case 12:
                return getViewModelFactory();
            case 13:
                return getViewModelStore();
            case 14:
                return getViewModelFactory();
            case 15:
                return getViewModelStore();
            case 16:
                return getViewModelFactory();
            case 17:
                return getViewModelStore();
            case 18:
                return getViewModelFactory();
            case 19:
                return getViewModelStore();
            case 20:
                return getViewModelFactory();
            case 21:
                return getViewModelStore();
            case 22:
                return getViewModelFactory();
            case 23:
                return getViewModelStore();
            case 24:
                return getViewModelFactory();
            case 25:
                return getViewModelStore();
            case 26:
                return getViewModelFactory();
            case 27:
                return getViewModelStore();
            case 28:
                return getViewModelFactory();
            default:
                return getViewModelStore();
        }
    }
}
