package app.ui2;

/**
 * What BackdropPagerAdapter holds its owner as (StreamFragment). The adapter calls nothing on it.
 */
public interface BackdropCallbacks {
}
