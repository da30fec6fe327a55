package e3;

import java.io.IOException;

/** Finds a timestamp in media data for a binary-search seek (as media3's BinarySearchSeeker.TimestampSeeker). */
public interface TimestampSeeker {
    TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException;

    void onSeekFinished();
}
