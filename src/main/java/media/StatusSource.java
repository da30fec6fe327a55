package media;

/** A media source that reports refreshed timelines to its caller (media3 MediaSource). */
public interface StatusSource {
}
