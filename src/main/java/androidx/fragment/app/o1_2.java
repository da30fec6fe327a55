package androidx.fragment.app;

/**
 * The shrunk, merged owner producers of the fragments' {@code by viewModels()} delegates: a Function0 that hands
 * back the fragment itself ({@code ownerProducer = { this }}), whose view-model store and defaults the view model
 * then uses. Each fragment's producer was its own class; {@code mode} tells them apart and all of them do the same.
 */
public final class o1_2 extends sc.j_2 implements rc.a_2 {

    public final Fragment fragment;
    public final int mode;

    public o1_2(Fragment fragment, int mode) {
        super(0);
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public Object d() {
        return fragment;
    }
}
