package androidx.appcompat.widget;

/**
 * AppCompat's vector-resources statics (VectorEnabledTintResources under its shrunk name): a is the
 * highest API level where vector drawables need AppCompat's resources wrapper.
 */
public final class j4_2 {
    private j4_2() {
    }

    public static final int a = VectorEnabledTintResources.MAX_SDK_WHERE_REQUIRED;
}
