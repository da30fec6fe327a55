package app.inject;

/**
 * Marks the view-model component (RepositoryProvider).
 */
public interface ComponentHolder {
}
