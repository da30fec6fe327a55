/*
 * Zero-argument supplier that forwards to a wrapped supplier so a ViewModelStoreOwner can be
 * obtained lazily. For modes 0 through 11, d() returns getStoreOwner(), and every branch of that
 * method calls provider.d() and casts the result to ViewModelStoreOwner. Any other mode returns
 * provider.d() cast to List and falls back to hc.o_2.a if an SSLPeerUnverifiedException escapes.
 * CategoryFragment uses mode 4 and StreamCatFragment mode 5.
 */
package app.binding;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import rc.a_2;

public final class LazyStoreProvider extends sc.j_2 implements a_2 {

    public final int mode;
    public final a_2 provider;

    public LazyStoreProvider(a_2 provider, int mode) {
        super(0);
        this.mode = mode;
        this.provider = provider;
    }

    /**
     * Mode 11 reaches default here, with the same result as the numbered cases.
     */
    public final ViewModelStoreOwner getStoreOwner() {
        int mode = this.mode;
        a_2 provider = this.provider;
        switch (mode) {
            case 0:
                return (ViewModelStoreOwner) provider.d();
            case 1:
                return (ViewModelStoreOwner) provider.d();
            case 2:
                return (ViewModelStoreOwner) provider.d();
            case 3:
                return (ViewModelStoreOwner) provider.d();
            case 4:
                return (ViewModelStoreOwner) provider.d();
            case 5:
                return (ViewModelStoreOwner) provider.d();
            case 6:
                return (ViewModelStoreOwner) provider.d();
            case 7:
                return (ViewModelStoreOwner) provider.d();
            case 8:
                return (ViewModelStoreOwner) provider.d();
            case 9:
                return (ViewModelStoreOwner) provider.d();
            case 10:
                return (ViewModelStoreOwner) provider.d();
            default:
                return (ViewModelStoreOwner) provider.d();
        }
    }

    @Override
    public final Object d() {
        // mode is read from the field; values outside 0 through 11, such as 12 or -1, fall to
        // default.
        switch (mode) {
            case 0:
                return getStoreOwner();
            case 1:
                return getStoreOwner();
            case 2:
                return getStoreOwner();
            case 3:
                return getStoreOwner();
            case 4:
                return getStoreOwner();
            case 5:
                return getStoreOwner();
            case 6:
                return getStoreOwner();
            case 7:
                return getStoreOwner();
            case 8:
                return getStoreOwner();
            case 9:
                return getStoreOwner();
            case 10:
                return getStoreOwner();
            case 11:
                return getStoreOwner();
            default:
                try {
                    // Lets javac accept catching the checked exception thrown from the Kotlin call
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // Cast to List rather than ViewModelStoreOwner, so in this mode provider must
                    // return a List or a ClassCastException follows.
                    return (List) provider.d();
                } catch (SSLPeerUnverifiedException ignored) {
                    // The exception does not propagate; hc.o_2.a is returned in its place.
                    return hc.o_2.a;
                }
        }
    }
}
