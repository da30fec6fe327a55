package app.listeners;

/** The choice-dialog listener under the name the player controls and their menus import. */
public interface DialogChoiceListener extends app.callbacks.DialogChoiceListener, x6.SpeedTarget {
}
