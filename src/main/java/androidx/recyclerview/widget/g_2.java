package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

/**
 * Diffs the lists an adapter is given, off the main thread (AsyncListDiffer under its shrunk name);
 * f is the list shown now.
 */
public final class g_2 extends AsyncListDiffer<Object> {
    public List f = Collections.emptyList();

    public g_2(RecyclerView.Adapter adapter, DiffUtil.ItemCallback<Object> diffCallback) {
        super(adapter, diffCallback);
        addListListener((previousList, currentList) -> f = currentList);
    }
}
