package nb;

/**
 * The lifecycle of an activity-retained component (its retained-lifecycle object under its shrunk
 * name); the retained component's provider hands out one per component.
 */
public final class g_2 {
}
