/*
 * The shared base for stream rows. The constructor looks up the title, letter-logo, image and
 * heart views. bind fills them from a StreamDataModel and installs click handlers, and removeItem
 * drops a model from the adapter's list. Subclasses add their own views and reuse bind and
 * removeItem, and ItemActionCallback calls removeItem when an action should take a row out of the
 * list.
 */
package app.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.g_2;
import androidx.recyclerview.widget.u1_2;

import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import app.epg.StreamMenuHelper;
import app.ui.ClickDispatcher;
import app.ui.widgets.CategoryListAdapter;
import app.ui2.ContentActionListener;
import app.ui2.LongClickHandler;
import app.ui2.StreamAdapter;
import app.util.AppUtils;
import app.collections.CollectionUtils;
import app.views.ViewUtils;

import java.util.ArrayList;

public abstract class StreamViewHolder extends u1_2 {

    public static final int DEFAULT_MODE = 0;

    public final StreamMenuHelper popUpHelper;
    public final Context context;
    public final ContentActionListener callback;
    public final String categoryId;
    public final String type;
    public final ImageView iconView;
    public final TextView titleView;
    public final ImageView favoriteView;
    public final StreamAdapter adapter;
    public final TextView logoView;


    /**
     * findViewById returns null when a layout lacks an id, so each view field can be null and
     * every use below checks for it.
     */
    public StreamViewHolder(Context contexts, View itemView, ContentActionListener callback,
                            StreamAdapter adapter, StreamMenuHelper popUpHelper, String categoryId, String type) {
        super(itemView);
        k_2.p(contexts, "contexts");
        k_2.p(type, "type");
        k_2.p(popUpHelper, "popUpHelper");
        this.context = contexts;
        this.callback = callback;
        this.categoryId = categoryId;
        this.type = type;
        this.adapter = adapter;
        this.popUpHelper = popUpHelper;
        this.titleView = itemView.findViewById(R.id.tvTitle);
        this.logoView = itemView.findViewById(R.id.tvLogo);
        this.iconView = itemView.findViewById(R.id.iv_image);
        this.favoriteView = itemView.findViewById(R.id.iv_heart);
    }

    public final void bind(StreamDataModel model) {
        // Set text name for title
        String name = model.getName();

        if (titleView != null) {
            titleView.setText(name);
        }
        // Handle logo (stream icon with fallback to cover/movie image)
        String coverImg;
        String streamIcon = model.getStreamIcon();
        if (streamIcon != null && !streamIcon.isEmpty()) {
            coverImg = model.getStreamIcon();
        } else {
            String cover = model.getCover();
            if (cover != null && !cover.isEmpty()) {
                coverImg = model.getCover();
            } else {
                String coverBig = model.getCoverBig();
                if (coverBig != null && !coverBig.isEmpty()) {
                    coverImg = model.getCoverBig();
                } else {
                    String movieImage = model.getMovieImage();
                    if (movieImage != null && !movieImage.isEmpty()) {
                        coverImg = model.getMovieImage();
                    } else {
                        coverImg = "";
                    }
                }
            }
        }

        // Without an image, the first letter of the name stands in as a logo, e.g. "News 24" shows
        // "N"; when there is no name either, the letter view is hidden too.
        if (coverImg == null || coverImg.length() == 0) {
            // show empty logo
            if (iconView != null) iconView.setImageDrawable(null);

            if (name != null && !name.isEmpty()) {
                if (logoView != null) {
                    logoView.setText(String.valueOf(name.charAt(0)));
                }
                if (logoView != null) ViewUtils.setVisible(logoView, true);
            } else {
                if (logoView != null) ViewUtils.setHidden(logoView, true);
            }
        } else {
            ViewUtils.loadImage(context, coverImg, iconView);
            if (logoView != null) ViewUtils.setHidden(logoView, true);
            // Clearing the letter matters because RecyclerView reuses holders, and a reused row
            // could otherwise keep the letter of an earlier item.
            if (logoView != null) logoView.setText("");
        }


        // Rows in a "favourite" list always show the heart without asking streamDb; other lists
        // query isFavourite on each bind.
        if (k_2.e(type, "favourite")) {
            if (favoriteView != null)
                favoriteView.setVisibility(View.VISIBLE);
        } else {
            boolean isFavorite = popUpHelper.streamDb.isFavourite(model);
            if (favoriteView != null)
                ViewUtils.setVisible(favoriteView, isFavorite);
        }

        // Set up item click and long-click listeners
        View itemView = this.a;
        // Listeners are replaced on every bind so that they capture the current model rather than
        // one from an earlier binding.
        itemView.setOnClickListener(new ClickDispatcher(this,
                model,
                8));
        itemView.setOnLongClickListener(new LongClickHandler(this, model, 3));
    }

    public final void removeItem(StreamDataModel model) {
        k_2.p(model, "model");
        CategoryListAdapter listAdapter = adapter;
        if (listAdapter != null) {
            try {
                // The model is removed from a mutable copy of the differ's current list and the
                // copy is submitted; if the model is not in it, the unchanged copy is still
                // submitted and the cache for that type is still cleared.
                ArrayList<StreamDataModel> list = CollectionUtils.toMutableList(((g_2) listAdapter.differ).f);
                list.remove(model);
                listAdapter.submitList(list);
                AppUtils.clearCacheForType(model.getStreamType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
