/*
 * Records compare by both key and value, either of which may be null, so they work as map keys or
 * set members.
 */
package eventstore;

/** One metadata entry of a stored event: a key and its value. */
public final class EventRecord {
    public final String key;
    public final String value;

    public EventRecord(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EventRecord)) {
            return false;
        }
        EventRecord other = (EventRecord) o;
        // Objects.equals treats two null keys, or two null values, as equal.
        return java.util.Objects.equals(key, other.key) && java.util.Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        // The hash covers the same two fields, so equal records hash alike.
        return java.util.Objects.hash(key, value);
    }
}
