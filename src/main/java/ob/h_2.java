package ob;

import app.dialogs.ViewModelFactoryHolder;

/**
 * Entry point of the activity component for the injected view-model factory: c() gives the keys of
 * the injected view models and the builder of their component.
 */
public interface h_2 {
    ViewModelFactoryHolder c();
}
