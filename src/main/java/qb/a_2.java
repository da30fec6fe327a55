package qb;

/**
 * Marks a generated component (dagger.hilt.internal.GeneratedComponent under its shrunk name).
 */
public interface a_2 {
}
