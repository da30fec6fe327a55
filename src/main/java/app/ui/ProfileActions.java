package app.ui;

/**
 * Receives the progress lines of a playlist fetch: PlaylistParser.parseM3u reports "Loading: i/n"
 * here, through FetchListCoroutine and ActionCoroutine.
 */
public interface ProfileActions {
    void onProgress(String message);
}
