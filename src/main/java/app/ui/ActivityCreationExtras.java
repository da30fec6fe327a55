/*
 * Supplies the view-model creation extras of one ComponentActivity as a no-argument function.
 * invoke() delegates to getCreationExtras(), and both switch on index. Every branch, the default
 * included, ends in the same call to the activity's getDefaultViewModelCreationExtras(), so the
 * result is the same for any index. Nothing is stored between calls; each call asks the activity
 * again.
 */
package app.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.functions.Function0;
import app.util3.ArityLambda;

public final class ActivityCreationExtras extends ArityLambda implements Function0 {
    /**
     * Selects a switch branch only; no value of it changes what is returned.
     */
    public final int index;
    /**
     * Held as a strong reference for as long as this object lives.
     */
    public final ComponentActivity activity;

    public ActivityCreationExtras(ComponentActivity activity, int index) {
        // Passes 0 to ArityLambda, the same number of arguments that invoke() takes.
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Index 2 has no case of its own and falls to default. For example, index 2, 19 or -1 each
        // return the same extras as index 0.
        switch (index) {
            case 0: {
                return getCreationExtras();
            }
            case 1: {
                return getCreationExtras();
            }
            case 3: {
                return getCreationExtras();
            }
            case 4: {
                return getCreationExtras();
            }
            case 5: {
                return getCreationExtras();
            }
            case 6: {
                return getCreationExtras();
            }
            case 7: {
                return getCreationExtras();
            }
            case 8: {
                return getCreationExtras();
            }
            case 9: {
                return getCreationExtras();
            }
            case 10: {
                return getCreationExtras();
            }
            case 11: {
                return getCreationExtras();
            }
            case 12: {
                return getCreationExtras();
            }
            case 13: {
                return getCreationExtras();
            }
            case 14: {
                return getCreationExtras();
            }
            case 15: {
                return getCreationExtras();
            }
            case 16: {
                return getCreationExtras();
            }
            case 17: {
                return getCreationExtras();
            }
            case 18: {
                return getCreationExtras();
            }
            default: {
                return getCreationExtras();
            }
        }
    }

    /**
     * Can be called directly or through invoke(). Because each branch queries the activity at call
     * time, the value returned is whatever the activity reports at that moment, not a value
     * captured at construction.
     */
    public final CreationExtras getCreationExtras() {
        switch (index) {
            case 0: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
            case 1: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
            case 3: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
            case 4: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
            case 5: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
            case 6: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
            case 7: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
            case 8: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
            case 9: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
            case 10: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
            case 11: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
            case 12: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
            case 13: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
            case 14: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
            case 15: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
            case 16: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
            case 17: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
            case 18: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
            // Also covers index 2 and any index above 18 or below 0.
            default: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
