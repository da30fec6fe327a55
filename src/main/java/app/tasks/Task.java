package app.tasks;

import dialogs.DeleteConfirmationCallback;

/**
 * An action run once the user confirms a delete (the delete confirmation dialogs call
 * deleteConfirm, which runs it).
 */
public interface Task extends DeleteConfirmationCallback {
    void run();

    @Override
    default void deleteConfirm() {
        run();
    }
}
