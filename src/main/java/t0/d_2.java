package t0;

/**
 * Told when a bound view's value changed, so the binding can write it back
 * (androidx.databinding.InverseBindingListener under its shrunk name): a() is onChange.
 */
public interface d_2 {
    void a();
}
