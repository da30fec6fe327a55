package app.keys;

/**
 * The key a converter looks a value up by. No member of it is called in the app.
 */
public interface LookupKey {
}
