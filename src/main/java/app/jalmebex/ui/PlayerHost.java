package app.jalmebex.ui;

/**
 * The activity that hosts AutoPlayDialogFragment; the fragment keeps it as {@code hostActivity}
 * and asks it to play the offered item.
 */
public interface PlayerHost {
}
