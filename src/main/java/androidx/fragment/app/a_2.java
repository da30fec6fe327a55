package androidx.fragment.app;

/**
 * A fragment transaction as the screens build it (the back-stack record under its shrunk name):
 * b, c, d and e are the enter, exit, pop-enter and pop-exit animations of the fragments added
 * after them; d(fragment, id) puts the fragment in the container; f(allowStateLoss) commits.
 */
public final class a_2 {
    public final FragmentTransaction transaction;
    public int b;
    public int c;
    public int d;
    public int e;

    public a_2(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public final a_2 d(Fragment fragment, int containerViewId) {
        transaction.setCustomAnimations(b, c, d, e);
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public final int f(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
