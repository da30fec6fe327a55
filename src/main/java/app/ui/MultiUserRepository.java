package app.ui;

/**
 * Injector of the series detail screen: the activity component implements it (BaseInjectedActivity casts to it for SeriesDetailActivity).
 */
public interface MultiUserRepository {
}
