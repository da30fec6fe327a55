package app.dialogs;

import app.di.ComponentProvider;
import app.ui.AppSingletonComponent;

/**
 * Builds the component of one injected view model, under the singleton and activity-retained
 * components it was given.
 */
public final class ViewModelCBuilder {
    public AppSingletonComponent appComponent;
    public kb.a_2 serviceComponent;

    public final ComponentProvider build() {
        if (appComponent == null || serviceComponent == null) {
            throw new IllegalStateException("The view-model component needs the singleton and retained components");
        }
        return appComponent.viewModelComponent(serviceComponent);
    }
}
