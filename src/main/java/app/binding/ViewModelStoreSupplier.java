/*
 * Gives access to the ViewModelStore of an owner held behind a kotlin.Lazy, resolving the owner
 * only when the store is requested. The overridden d() hands each request to
 * getOwnerViewModelStore and returns the store as Object.
 */
package app.binding;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

// Returns the ViewModelStore of the lazily resolved owner; every index takes the same path.
public final class ViewModelStoreSupplier extends sc.j_2 implements rc.a_2 {
    /**
     * Any int is accepted. Values outside 0 to 10 go to the default branch of both switches.
     */
    public final int index;
    /**
     * This must yield a non-null ViewModelStoreOwner. A null value throws NullPointerException
     * when getViewModelStore is called, and any other type throws ClassCastException.
     */
    public final kotlin.Lazy ownerLazy;

    /**
     * Passes 0 to the sc.j_2 constructor and stores the arguments. The Lazy is not evaluated until
     * a store is requested.
     */
    public ViewModelStoreSupplier(kotlin.Lazy lazy, int index) {
        super(0);
        this.index = index;
        this.ownerLazy = lazy;
    }

    /**
     * Unlike the factory and extras lookups, there is no fallback here: the store comes from the
     * owner, or the call throws.
     */
    public final ViewModelStore getOwnerViewModelStore() {
        int index = this.index;
        kotlin.Lazy lazy = this.ownerLazy;
        switch (index) {
            case 0:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 1:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 2:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 3:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 4:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 5:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 6:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 7:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 8:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 9:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            case 10:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
            default:
                return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
        }
    }

    @Override
    public final Object d() {
        switch (this.index) {
            case 0:
                return getOwnerViewModelStore();
            case 1:
                return getOwnerViewModelStore();
            case 2:
                return getOwnerViewModelStore();
            case 3:
                return getOwnerViewModelStore();
            case 4:
                return getOwnerViewModelStore();
            case 5:
                return getOwnerViewModelStore();
            case 6:
                return getOwnerViewModelStore();
            case 7:
                return getOwnerViewModelStore();
            case 8:
                return getOwnerViewModelStore();
            case 9:
                return getOwnerViewModelStore();
            case 10:
                return getOwnerViewModelStore();
            default:
                return getOwnerViewModelStore();
        }
    }
}
