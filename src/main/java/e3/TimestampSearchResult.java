package e3;

/**
 * What a timestamp search found (as media3's BinarySearchSeeker.TimestampSearchResult):
 * {@code type} 0 the target position, -1 a timestamp past the target, -2 one before it, -3 no
 * timestamp in range.
 */
public final class TimestampSearchResult {
    public static final int TYPE_TARGET_TIMESTAMP_FOUND = 0;
    public static final int TYPE_POSITION_OVERESTIMATED = -1;
    public static final int TYPE_POSITION_UNDERESTIMATED = -2;
    public static final int TYPE_NO_TIMESTAMP = -3;

    public static final TimestampSearchResult NO_TIMESTAMP_IN_RANGE_RESULT =
            new TimestampSearchResult(-9223372036854775807L, -1L, TYPE_NO_TIMESTAMP);

    public final long timestampToUpdate;
    public final long bytePositionToUpdate;
    public final int type;

    public TimestampSearchResult(long timestampToUpdate, long bytePositionToUpdate, int type) {
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
        this.type = type;
    }

    public static TimestampSearchResult targetFoundResult(long resultBytePosition) {
        return new TimestampSearchResult(-9223372036854775807L, resultBytePosition, TYPE_TARGET_TIMESTAMP_FOUND);
    }
}
