/*
 * Builds view-model creation extras from an owner held behind a kotlin.Lazy. The supplier stores
 * the Lazy and an index when it is constructed, and the overridden d() hands each request to
 * getCreationExtras. getValue is called only inside getCreationExtras, so constructing the
 * supplier never evaluates the Lazy. Every index value, inside 0 to 10 or not, runs identical
 * steps, so the index never changes the result.
 */
package app.binding;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

// Returns the owner's default creation extras, or the empty extras when the owner has no defaults.
public final class CreationExtrasSupplier extends sc.j_2 implements rc.a_2 {
    /**
     * Only the two switches read this field. Any int is accepted, and values outside 0 to 10 take
     * the default branch.
     */
    public final int index;
    /**
     * This is read on every call rather than once, so the owner is resolved no earlier than the
     * first request for extras.
     */
    public final kotlin.Lazy ownerLazy;

    /**
     * Passes 0 to the sc.j_2 constructor and stores both arguments. The Lazy is not evaluated
     * here.
     */
    public CreationExtrasSupplier(kotlin.Lazy lazy, int index) {
        super(0);
        this.index = index;
        this.ownerLazy = lazy;
    }

    /**
     * Returns extras for whatever the Lazy yields at call time. A value that is not a
     * ViewModelStoreOwner fails the cast with ClassCastException. A null value passes the cast,
     * fails instanceof and so gets h1.a_2.b.
     */
    public final androidx.lifecycle.viewmodel.CreationExtras getCreationExtras() {
        int index = this.index;
        // This stays null unless the owner also implements HasDefaultViewModelProviderFactory, and
        // that null is what selects the fallback.
        HasDefaultViewModelProviderFactory factoryOwner = null;
        kotlin.Lazy lazy = this.ownerLazy;
        // Each branch ends in a return, so the null start value of factoryOwner holds for
        // whichever branch runs.
        switch (index) {
            case 0: {
                // Example: an owner that implements only ViewModelStoreOwner fails the instanceof
                // test, factoryOwner stays null, and the branch returns h1.a_2.b.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                // The owner's default extras are returned as they are, without being combined with
                // h1.a_2.b.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : h1.a_2.b;
            }
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : h1.a_2.b;
            }
            case 2: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : h1.a_2.b;
            }
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : h1.a_2.b;
            }
            case 4: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : h1.a_2.b;
            }
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : h1.a_2.b;
            }
            case 6: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : h1.a_2.b;
            }
            case 7: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : h1.a_2.b;
            }
            case 8: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : h1.a_2.b;
            }
            case 9: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : h1.a_2.b;
            }
            case 10: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : h1.a_2.b;
            }
            // This catches indexes below 0 or above 10, for example 11 or -1, and produces the
            // same result as the numbered cases.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : h1.a_2.b;
            }
        }
    }

    @Override
    public final Object d() {
        switch (this.index) {
            case 0:
                return getCreationExtras();
            case 1:
                return getCreationExtras();
            case 2:
                return getCreationExtras();
            case 3:
                return getCreationExtras();
            case 4:
                return getCreationExtras();
            case 5:
                return getCreationExtras();
            case 6:
                return getCreationExtras();
            case 7:
                return getCreationExtras();
            case 8:
                return getCreationExtras();
            case 9:
                return getCreationExtras();
            case 10:
                return getCreationExtras();
            default:
                return getCreationExtras();
        }
    }
}
