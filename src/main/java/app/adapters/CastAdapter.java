/*
 * Shows one picture per entry of paths. onCreateViewHolder inflates item_tmdb_cast and keeps its
 * ivImage view in ImageHolder, and onBindViewHolder has Picasso load the image base followed by
 * that entry into it. The adapter keeps the caller's list as given, and getItemCount reads its
 * size on each call.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.velbevel.kobralive.R;

import java.util.ArrayList;

/**
 * The person screen's strip of the person's pictures: one TMDB profile image path per item, shown
 * at the size the screen's poster uses (w200).
 */
public final class CastAdapter extends RecyclerView.Adapter<CastAdapter.ImageHolder> {
    public static final String IMAGE_BASE = "https://image.tmdb.org/t/p/w200/";

    public final Context context;
    public final ArrayList<String> paths;

    public CastAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public final ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tmdb_cast, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public final void onBindViewHolder(ImageHolder holder, int position) {
        // The position is always below getItemCount, so get stays within the list.
        String path = paths.get(position);
        // An empty entry gets no request. Its pending load is cancelled because holders are
        // recycled: a slow load started for an earlier row could otherwise fill this row's image
        // after it was cleared.
        if (path != null && path.length() != 0) {
            Picasso.get().load(IMAGE_BASE + path).into(holder.image);
        } else {
            Picasso.get().cancelRequest(holder.image);
            holder.image.setImageDrawable(null);
        }
    }

    @Override
    public final int getItemCount() {
        return paths.size();
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ImageHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.ivImage);
        }
    }
}
