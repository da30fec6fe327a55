package app.jalmebex.ui;

/**
 * The live player activity that hosts LiveCategoryDialog; the dialog keeps it as {@code host} and
 * switches it to the stream the user picks.
 */
public interface StreamHost {
}
