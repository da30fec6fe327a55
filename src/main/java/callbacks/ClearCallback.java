package callbacks;

/**
 * What ClearActivity is to the MultiTypeAdapter of its clear list (mode 2); the row buttons cast it
 * back to the activity.
 */
public interface ClearCallback {
}
