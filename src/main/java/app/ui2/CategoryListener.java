package app.ui2;

/**
 * What CategoryAdapter holds its owner as (CategoryFragment). The adapter calls nothing on it.
 */
public interface CategoryListener {
}
