package app.ui2;

/**
 * The owner of ContentAdapter's season list (SeriesDetailActivity); a tapped season goes back to
 * it through SeasonClickListener.
 */
public interface ApplicationComponent {
}
