package app.callbacks;

/**
 * What a CallbackHolder hands a dialog's answers to: the IJK player view (through its control
 * listener), which turns each into the request its control bar would make.
 */
public interface CallbackTarget extends x6.SpeedTarget {
}
