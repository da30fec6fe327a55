package app.payload;

/**
 * The object a JSON data encoder writes (its encoders are looked up by its class). No member of it
 * is called in the app.
 */
public interface Payload {
}
