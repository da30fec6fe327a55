package adapters;

/**
 * What the added-external-players screen is to its list's adapter, which is given the screen as its
 * callback.
 */
public interface AdapterListener {
}
