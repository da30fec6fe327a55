package app.callbacks;

/**
 * Receives the string a step resolved: a (redirect-followed) stream URL for casting, or the
 * category type the user picked. Callers use onUrlReady or onUrlResolved; the implementations answer under the name
 * that fits them.
 */
public interface ProfileActions {
    default void onUrlResolved(String value) {
        onUrlReady(value);
    }

    default void onUrlReady(String value) {
        onUrlReceived(value);
    }

    default void onUrlReceived(String value) {
        onTypeSelected(value);
    }

    default void onTypeSelected(String value) {
    }
}
