package adapters;

/**
 * Implemented by FragmentRefHolder, which only keeps a fragment and a kind.
 */
public interface FragmentCallback {
}
