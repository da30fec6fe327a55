/*
 * Supplies the ViewModelProvider.Factory used to create a view model, choosing it at call time
 * from an owner held behind a kotlin.Lazy, with a Fragment kept as the fallback. The overridden
 * d() hands each request to getDefaultViewModelProviderFactory, which asks the owner first and
 * then the Fragment. getValue is called on each request rather than at construction, so the owner
 * need not exist until a factory is asked for. All index values lead to the same steps, so the
 * index selects a branch but not a different result.
 */
package app.binding;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

// Prefers the owner's default factory and falls back to the factory of the hosting component.
public final class ViewModelFactorySupplier extends sc.j_2 implements rc.a_2 {
    /**
     * Only the two switches read this field. Any int is valid, and values outside 0 to 10 take the
     * default branch with the same outcome.
     */
    public final int index;
    /**
     * The Fragment is consulted only when the lazily resolved owner gives no factory, so its own
     * factory is the last resort and must be obtainable whenever the owner lacks one.
     */
    public final androidx.fragment.app.Fragment owner;
    /**
     * This is expected to yield a ViewModelStoreOwner. It may resolve to a different object from
     * the Fragment, and the two are never compared.
     */
    public final kotlin.Lazy ownerLazy;

    /**
     * Stores the Fragment, the Lazy and the index as given, and passes 0 to the sc.j_2
     * constructor. Nothing is resolved yet.
     */
    public ViewModelFactorySupplier(androidx.fragment.app.Fragment owner, kotlin.Lazy lazy, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
        this.ownerLazy = lazy;
    }

    /**
     * There are three outcomes. The owner's own factory is returned when it has one. The
     * Fragment's factory is returned when the owner does not implement
     * HasDefaultViewModelProviderFactory, or when it implements it but returns null. A Lazy value
     * that is not a ViewModelStoreOwner throws ClassCastException before either is consulted.
     */
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int index = this.index;
        // The Fragment and the Lazy are copied into locals. The fields are final, so the locals
        // match the fields for the whole call.
        androidx.fragment.app.Fragment host = this.owner;
        // Null marks an owner without a default factory. Only the instanceof test in each branch
        // sets it.
        HasDefaultViewModelProviderFactory factoryOwner = null;
        kotlin.Lazy lazy = this.ownerLazy;
        // Each branch returns, so no case falls through into the next, and the shared factoryOwner
        // local starts null in whichever branch runs.
        switch (index) {
            case 0: {
                // A null owner is cast without error, fails instanceof and leaves factoryOwner
                // null, so the Fragment's factory is used.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazy.getValue();
                // Using instanceof rather than a plain cast lets owners without a default factory
                // fall back to the Fragment instead of throwing.
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                // Example: an owner that implements both interfaces and returns a non-null factory
                // F makes this branch return F without touching the Fragment.
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    // A null from the owner is treated like a missing factory and falls through to
                    // the Fragment instead of being returned.
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // The Fragment's factory is fetched only on this fallback path, so a Fragment that
                // cannot supply one matters only when the owner gives none.
                defaultViewModelProviderFactory = host.getDefaultViewModelProviderFactory();
                // The value and its label are handed to k_2.n before the return. The local
                // reference passed in is the one returned.
                com.google.android.material.internal.k_2.n(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            // Example for index 1: an owner with no default factory skips to the Fragment, exactly
            // as index 0 does.
            case 1: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazy.getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                // Declared without a value because it receives either the owner's result or the
                // Fragment's, and both paths assign it before use.
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    // The owner's factory is requested on every call and never stored here, so a
                    // later call sees a different factory if the owner starts returning a new one.
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = host.getDefaultViewModelProviderFactory();
                com.google.android.material.internal.k_2.n(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            // Cases 2 to 10 repeat case 0 line for line. A change to the lookup order has to be
            // made in every branch to keep all indexes consistent.
            case 2: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazy.getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = host.getDefaultViewModelProviderFactory();
                com.google.android.material.internal.k_2.n(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 3: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazy.getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = host.getDefaultViewModelProviderFactory();
                com.google.android.material.internal.k_2.n(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 4: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazy.getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = host.getDefaultViewModelProviderFactory();
                com.google.android.material.internal.k_2.n(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 5: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazy.getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = host.getDefaultViewModelProviderFactory();
                com.google.android.material.internal.k_2.n(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 6: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazy.getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = host.getDefaultViewModelProviderFactory();
                com.google.android.material.internal.k_2.n(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 7: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazy.getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = host.getDefaultViewModelProviderFactory();
                com.google.android.material.internal.k_2.n(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 8: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazy.getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = host.getDefaultViewModelProviderFactory();
                com.google.android.material.internal.k_2.n(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 9: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazy.getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = host.getDefaultViewModelProviderFactory();
                com.google.android.material.internal.k_2.n(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 10: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazy.getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = host.getDefaultViewModelProviderFactory();
                com.google.android.material.internal.k_2.n(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            // This catches indexes such as -1 or 11, which get the same owner-then-Fragment
            // lookup.
            default: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazy.getValue();
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (factoryOwner != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // As in the numbered branches, the Fragment's factory is asked for only after the
                // owner fails to provide one.
                defaultViewModelProviderFactory = host.getDefaultViewModelProviderFactory();
                com.google.android.material.internal.k_2.n(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        }
    }

    @Override
    public final Object d() {
        switch (this.index) {
            case 0:
                return getDefaultViewModelProviderFactory();
            case 1:
                return getDefaultViewModelProviderFactory();
            case 2:
                return getDefaultViewModelProviderFactory();
            case 3:
                return getDefaultViewModelProviderFactory();
            case 4:
                return getDefaultViewModelProviderFactory();
            case 5:
                return getDefaultViewModelProviderFactory();
            case 6:
                return getDefaultViewModelProviderFactory();
            case 7:
                return getDefaultViewModelProviderFactory();
            case 8:
                return getDefaultViewModelProviderFactory();
            case 9:
                return getDefaultViewModelProviderFactory();
            case 10:
                return getDefaultViewModelProviderFactory();
            // An out-of-range index, for example 12, also lands here and gets the same factory
            // lookup.
            default:
                return getDefaultViewModelProviderFactory();
        }
    }
}
