package androidx.databinding;

/**
 * The component interface the data-binding compiler writes for an app; this app binds no custom
 * adapters, so it is empty.
 */
public interface DataBindingComponent {
}
