package clock;

/** A time source in milliseconds (datatransport's Clock). */
public interface Clock {
    long getTime();
}
