package app.adapters;

/**
 * The category list adapter's stability flag (the $stable constant Compose's compiler writes,
 * read by the row's focus listener); 0: not stable.
 */
public final class ItemAdapter {
    public static final int DEFAULT_FLAG = 0;

    private ItemAdapter() {
    }
}
