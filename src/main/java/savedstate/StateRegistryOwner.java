package savedstate;

/**
 * An owner of a saved-state registry (androidx.savedstate.SavedStateRegistryOwner under the name
 * the files use).
 */
public interface StateRegistryOwner extends androidx.savedstate.SavedStateRegistryOwner {
}
