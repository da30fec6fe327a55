/*
 * Looks up a cast row's name and photo views once, when the holder is built, so later binds reuse
 * them, and keeps the adapter that made it.
 */
package app.cast;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.MultiTypeAdapter;

import com.velbevel.kobralive.R;

/**
 * Row holder for MultiTypeAdapter's TMDB cast rows (item_tmdb_cast): the person's name and photo.
 */
public final class CastViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final TextView nameView;
    public final ImageView profileImageView;

    public CastViewHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Both lookups rely on the row layout having tvName and ivImage; findViewById returns null
        // when an id is absent.
        this.nameView = (TextView) view.findViewById(R.id.tvName);
        this.profileImageView = (ImageView) view.findViewById(R.id.ivImage);
    }
}
