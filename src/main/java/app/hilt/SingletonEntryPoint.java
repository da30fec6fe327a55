package app.hilt;

/**
 * Entry point of the singleton component: builds the activity-retained component under it.
 */
public interface SingletonEntryPoint {
    kb.a_2 retainedComponent();
}
