package common;

/**
 * What a dialog hands back to the one who opened it. No member of it is called in the app.
 */
public interface DialogResult {
}
