/*
 * Reacts to the outcome of an action taken on one channel row, using the holder, adapter and model
 * it was built with. A refresh is passed on to the adapter's own callback. A favorite change only
 * toggles the row's heart icon. A removal rebuilds the adapter's list without this model and
 * resubmits it, keeping the adapter's current selected channel number.
 */
package app.channels;

import androidx.recyclerview.widget.AsyncListDiffer;

import com.velbevel.devplayer.models.StreamDataModel;

import java.util.ArrayList;
import java.util.Collection;

import app.callbacks.OnCompleteListener;
import app.views.ViewUtils;

public final class ChannelActionCallback implements OnCompleteListener {
    public final StreamDataModel model;
    public final ChannelListAdapter adapter;
    public final ChannelViewHolder holder;

    public ChannelActionCallback(ChannelViewHolder chann, 
                               ChannelListAdapter channelAdp,
                               StreamDataModel channel) {
        this.holder = chann;
        this.adapter = channelAdp;
        this.model = channel;
    }

    @Override
    public void onRefresh() {
        this.adapter.callback.onRefresh();
    }

    @Override
    public void onFavoriteChanged(boolean isFavorite) {
        ViewUtils.setVisible(this.holder.favoriteView, isFavorite);
    }

    @Override
    public void onCancel() {
        // No used
    }

    @Override
    public void onRemoved() {
        // The items read from the differ are copied into a new list first, so the removal edits
        // only this copy; remove drops the first element equal to the model, and leaves the list
        // unchanged if none matches.
        ArrayList<StreamDataModel> list = new ArrayList<>();
        Collection currentList = ((androidx.recyclerview.widget.g_2) this.adapter.differ).f;
        list.addAll(currentList);
        list.remove(this.model);
        
        this.adapter.submitChannels(this.adapter.selectedChannelNum, list);
    }
}
