package dialogs;

/**
 * Told when the user confirms a delete in the confirmation dialog.
 */
public interface DeleteConfirmationCallback {
    void deleteConfirm();
}
