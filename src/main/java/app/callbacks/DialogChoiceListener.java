package app.callbacks;

/** Receives the option picked in a choice dialog (its index or command number). */
public interface DialogChoiceListener {
    default void onChoice(int choice) {
        onOptionSelected(choice);
    }

    default void onOptionSelected(int choice) {
        onCommand(choice);
    }

    default void onCommand(int choice) {
    }
}
