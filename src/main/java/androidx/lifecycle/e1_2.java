package androidx.lifecycle;

/**
 * A view-model factory (ViewModelProvider.Factory under its shrunk name), the type the injected
 * activities return from getDefaultViewModelProviderFactory.
 */
public interface e1_2 extends ViewModelProvider.Factory {
}
