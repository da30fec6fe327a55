/*
 * Reacts to the outcome of an image load on a detail screen. On success the image view is shown.
 * On error it is hidden (8 is GONE) and the activity's loadBackdrop is called instead. Kind 0
 * expects a MovieDetailActivity and any other kind a SeriesDetailActivity, and a mismatch fails
 * with a ClassCastException at the cast.
 */
package app.ui;

import android.widget.ImageView;

import com.velbevel.devplayer.activities.MovieDetailActivity;
import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.google.android.material.internal.k_2;
import com.squareup.picasso.Callback;

public final class ImageLoadCallback implements Callback {

    public final int kind;

    public final ImageView imageView;

    public final BaseBindingActivity activity;

    public ImageLoadCallback(ImageView imageView, BaseBindingActivity baseBindingActivity, int kind) {
        this.kind = kind;
        this.imageView = imageView;
        this.activity = baseBindingActivity;
    }

    @Override
    public final void onError(Exception exc) {
        switch (this.kind) {
            case 0:
                k_2.p(exc, "e");
                this.imageView.setVisibility(8);
                ((MovieDetailActivity) this.activity).loadBackdrop();
                break;
            default:
                k_2.p(exc, "e");
                this.imageView.setVisibility(8);
                ((SeriesDetailActivity) this.activity).loadBackdrop();
                break;
        }
    }

    @Override
    public final void onSuccess() {
        switch (this.kind) {
            case 0:
                // 0 is VISIBLE. Both kinds behave the same on success.
                this.imageView.setVisibility(0);
                break;
            default:
                this.imageView.setVisibility(0);
                break;
        }
    }
}
