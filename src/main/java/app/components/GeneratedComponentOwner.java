package app.components;

/**
 * Owner of a generated component: the application, the activities and the fragments that are
 * injected. e() is the same call under the name the shrunk callers use.
 */
public interface GeneratedComponentOwner extends qb.b_2 {
    Object generatedComponent();

    @Override
    default Object e() {
        return generatedComponent();
    }
}
