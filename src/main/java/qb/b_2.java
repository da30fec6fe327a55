package qb;

/**
 * Owner of a generated component (dagger.hilt.internal.GeneratedComponentManager under its shrunk
 * name): e() returns the component, built on first use.
 */
public interface b_2 {
    Object e();
}
