package app.di;

/**
 * The component of one injected view model (implemented by RepositoryProvider): its providers, by
 * the index of the view model's class name in the keys the activity component lists.
 */
public interface ComponentProvider {
    fc.a_2 viewModelProvider(int index);
}
