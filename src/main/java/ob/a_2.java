package ob;

/**
 * Entry point of the activity-retained component: builds an activity component under it.
 */
public interface a_2 {
    qb.a_2 activityComponent();
}
