package app.ui.widgets;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g_2;

import java.util.List;

/**
 * Base of the category, stream and channel list adapters: the rows come from an AsyncListDiffer
 * (differ; differ.f is the list shown now), a new list is diffed off the main thread.
 */
public abstract class CategoryListAdapter extends RecyclerView.Adapter {
    public final g_2 differ;

    protected CategoryListAdapter(DiffUtil.ItemCallback diffCallback) {
        this.differ = new g_2(this, diffCallback);
    }

    public void submitList(List list) {
        differ.submitList(list);
    }

    public void setItems(List list) {
        differ.submitList(list);
    }

    /** A track list of the player's settings popup: the popup it is shown in. */
    public TrackListHost host;

    /** A track list's chosen track: the popup shows its label. */
    public void selectTrack(String label) {
        if (host != null) {
            host.onTrackSelected(label);
        }
    }

    /** The differ's current list: the adapter's observers, told of a change, count the rows it now holds. */
    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    /**
     * The full list a search filters (ItemFilter mode 2 reads it through this type); an adapter
     * that offers search keeps one (CategoryAdapter2), others have none.
     */
    public java.util.ArrayList<com.velbevel.devplayer.models.CategoryModel> getSearchResults() {
        return new java.util.ArrayList<>();
    }

    /** A search's matches (ItemFilter mode 2): listed. */
    public void updateResults(java.util.ArrayList<com.velbevel.devplayer.models.CategoryModel> results) {
        submitList(results);
    }
}
