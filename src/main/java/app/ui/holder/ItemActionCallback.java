/*
 * Reacts to the outcomes of an item's actions by notifying the holder's ContentActionListener and,
 * for some lists, taking the item out of the holder's adapter through removeItem.
 */
package app.ui.holder;

import android.widget.ImageView;

import com.velbevel.devplayer.models.StreamDataModel;
import com.google.android.material.internal.k_2;

import app.views.ViewUtils;

import app.ui2.ContentActionListener;

import app.callbacks.OnCompleteListener;

public final class ItemActionCallback implements OnCompleteListener {
    public final StreamViewHolder holder;
    public final StreamDataModel model;

    public ItemActionCallback(StreamViewHolder holder, StreamDataModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onShown() {
        ContentActionListener callback = holder.callback;
        if (callback != null) callback.onReset();
    }

    @Override
    public final void onVisibilityChanged(boolean isFavourite) {
        ImageView favorite = holder.favoriteView;
        if (favorite != null) ViewUtils.setVisible(favorite, isFavourite);

        ContentActionListener callback = holder.callback;
        if (callback != null) callback.onSeasonSelected(0);

        // On a favourite change the item is removed only from category "-3" or from a "playlist"
        // type list; anywhere else it stays and only its heart visibility changes.
        boolean isHidden = k_2.e(holder.categoryId, "-3") || k_2.e(holder.type, "playlist");
        if (isHidden) holder.removeItem(model);
    }

    @Override
    public final void onPlayRequested() {
        ContentActionListener callback = holder.callback;
        if (callback != null) callback.onSeasonSelected(1);
        // A play request removes the item whatever the category or type.
        holder.removeItem(model);
    }

    @Override
    public final void onCategoryChanged() {
        ContentActionListener callback = holder.callback;
        if (callback != null) callback.onSearch(holder.type);
        // Here removal happens only in category "-4", while the listener gets onSearch with the
        // holder's type in every case.
        if (k_2.e(holder.categoryId, "-4")) {
            holder.removeItem(model);
        }
    }
}
