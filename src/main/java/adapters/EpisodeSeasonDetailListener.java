package adapters;

/**
 * What the series screen is to its episode list's adapter, which is given the screen as its
 * callback.
 */
public interface EpisodeSeasonDetailListener extends app.ui2.EpisodeCallback {
}
