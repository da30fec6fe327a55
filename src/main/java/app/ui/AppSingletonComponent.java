package app.ui;

import app.di.ComponentProvider;

/**
 * The singleton component's own type (implemented by AppComponent3): builds the component of one
 * injected view model, under the activity-retained component of its screen.
 */
public interface AppSingletonComponent {
    ComponentProvider viewModelComponent(kb.a_2 retainedComponent);
}
