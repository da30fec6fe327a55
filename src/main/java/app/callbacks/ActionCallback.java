package app.callbacks;

/**
 * What a confirmation or choice dialog reports back to the screen that opened it. The screens
 * implement the answers they offer: yes / no of a confirmation (onConfirm / onCancel), a correct
 * password or a chosen refresh (onAction, which is a yes), and the cast-or-play choice of an
 * episode (showPopUp / openPlayer). An answer a screen does not offer does nothing.
 */
public interface ActionCallback {
    default void onConfirm() {
    }

    default void onCancel() {
    }

    default void onAction() {
        onConfirm();
    }

    default void showPopUp() {
    }

    default void openPlayer() {
    }
}
