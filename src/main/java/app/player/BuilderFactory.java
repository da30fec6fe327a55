/*
 * Supplies a new, empty StringBuilder on each d() call. primary (kind 0) and secondary (kind 1)
 * are shared static instances.
 */
package app.player;

public final class BuilderFactory extends sc.j_2 implements rc.a_2 {

    public static final BuilderFactory secondary;
    public static final BuilderFactory primary;

    public final int kind;

    static {
        primary = new BuilderFactory(0);
        secondary = new BuilderFactory(1);
    }

    public BuilderFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object d() {
        StringBuilder stringBuilder;
        // Both branches build the same empty builder, so kind does not change the result.
        switch (kind) {
            case 0:
                stringBuilder = new StringBuilder();
                break;
            default:
                stringBuilder = new StringBuilder();
                break;
        }
        return stringBuilder;
    }
}
