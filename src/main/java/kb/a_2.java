package kb;

/**
 * Marks the activity-retained component.
 */
public interface a_2 {
}
