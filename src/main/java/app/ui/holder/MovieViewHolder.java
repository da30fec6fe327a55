/*
 * A movie row that adds a rating label to the common stream holder. bindRating prefers the rating
 * field, halved, and falls back to the 5-based rating shown as given. It hides the label when
 * neither field holds a usable value.
 */
package app.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import app.epg.StreamMenuHelper;
import app.ui2.ContentActionListener;
import app.ui2.StreamAdapter;
import app.util.AppUtils;

import app.views.ViewUtils;

import app.text.MiscUtils;

public final class MovieViewHolder extends StreamViewHolder {

    public final TextView ratingView;

    public MovieViewHolder(Context context, View itemView, ContentActionListener callback, StreamAdapter adapter, StreamMenuHelper popUpHelper, String categoryId, String type) {
        super(context, itemView, callback, adapter, popUpHelper, categoryId, type);
        k_2.p(context, "context");
        k_2.p(type, "type");
        k_2.p(popUpHelper, "popUpHelper");
        this.ratingView = itemView.findViewById(R.id.tvRating);
    }

    public final void bindRating(StreamDataModel model) {
        // A null, empty or "0" value counts as no rating, for this field and for the 5-based
        // fallback alike.
        if (model.getRating() == null || model.getRating().length() == 0 || k_2.e(model.getRating(), "0")) {
            String rating5 = model.getRating5based();
            if (rating5 == null || rating5.length() == 0 || k_2.e(model.getRating5based(), "0")) {
                // With neither rating usable, the label is hidden instead of showing an empty or
                // zero value.
                if (ratingView != null) ViewUtils.setHidden(ratingView, true);
            } else {
                if (ratingView != null) ViewUtils.setVisible(ratingView, true);

                if (ratingView != null) {
                    String text = "0";
                    String rating52 = model.getRating5based();
                    if (rating52 != null) {
                        text = rating52;
                    }

                    // A trailing ".0" is stripped so whole numbers show without decimals, e.g.
                    // "4.0" becomes "4".
                    if (MiscUtils.endsWith(text, ".0", false)) {
                        text = MiscUtils.replaceText(text, ".0", "");
                    }
                    ratingView.setText(text);
                }
            }
        } else {
            if (ratingView != null) ViewUtils.setVisible(ratingView, true);
            if (ratingView != null) {
                // Float division halves the value, e.g. "7" gives 3.5 and "8" gives 4.0, which the
                // next step turns into "4".
                String rating = String.valueOf(AppUtils.parseFloatSafe(model.getRating()) / 2);
                if (MiscUtils.endsWith(rating, ".0", false)) {
                    rating = MiscUtils.replaceText(rating, ".0", "");
                }
                ratingView.setText(rating);
            }
        }
    }
}
