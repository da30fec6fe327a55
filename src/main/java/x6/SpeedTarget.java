package x6;

/**
 * A player the speed dialog sets (DispatchClickListener kind 2): the Exo controls (index 0), the
 * player screen (1) or the IJK player view (any other index).
 */
public interface SpeedTarget {
}
