package format;

/** The name of an event payload's encoding (datatransport's Encoding, e.g. "proto"). */
public final class PayloadFormat {
    public final String name;

    public PayloadFormat(String name) {
        this.name = name;
    }
}
