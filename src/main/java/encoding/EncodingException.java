package encoding;

/** A request body that could not be encoded (datatransport's EncodingException). */
public class EncodingException extends Exception {
    public EncodingException(String message) {
        super(message);
    }
}
