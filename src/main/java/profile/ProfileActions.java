package profile;

/**
 * Receives one string a step produced: the type an import picked (ImportTypeCallback kind 0) or a
 * progress line (kind 1), so it also takes the playlist fetch's progress.
 */
public interface ProfileActions extends app.ui.ProfileActions {
    void onResult(String value);

    /** StringClickListener's name for onResult. */
    default void select(String value) {
        onResult(value);
    }

    @Override
    default void onProgress(String message) {
        onResult(message);
    }
}
