package ob;

/**
 * Entry point of the activity-retained component for its lifecycle.
 */
public interface e_2 {
}
