package app.ui2;

/**
 * The owner of EpisodeAdapter (SeriesDetailActivity),
 * handed on to the long-press play menu.
 */
public interface EpisodeCallback {
}
