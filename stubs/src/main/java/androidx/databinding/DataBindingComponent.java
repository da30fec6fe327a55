package androidx.databinding;

/**
 * Stand-in for the component interface the data-binding compiler writes for an app; this app binds no custom
 * adapters, so it is empty.
 */
public interface DataBindingComponent {
}
