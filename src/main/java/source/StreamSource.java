package source;

/**
 * Where a stream search looks (the stream repository). No member of it is called in the app.
 */
public interface StreamSource {
}
