package app.fab;

/**
 * The progress button (FabButton) as its circle and ring views know it: they keep it as their
 * owner.
 */
public interface FabViewListener {
}
