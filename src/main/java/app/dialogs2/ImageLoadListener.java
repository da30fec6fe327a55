/*
 * Image load callback for one slide whose state sits in a SlideProgressInfo: either outcome hides
 * the slide's progress view, and a failure also asks MovieDetailActivity to move past that slide
 * when the adapter's context is that activity.
 */
package app.dialogs2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.velbevel.devplayer.activities.MovieDetailActivity;
import com.google.android.material.internal.k_2;

import app.imageload.ImageLoadCallback;
import app.imagesource.ImageDataSource;
import app.imagetarget.ImageTarget;
import app.ui2.SlideProgressInfo;

public final class ImageLoadListener implements ImageLoadCallback {
    public final SlideProgressInfo holder;

    public ImageLoadListener(SlideProgressInfo slideProgressInfo) {
        this.holder = slideProgressInfo;
    }

    @Override
    public final void onLoadFailed(ImageTarget target) {
        k_2.p(target, "target");
        SlideProgressInfo slideProgressInfo = this.holder;
        // A null holder makes both callbacks do nothing.
        if (slideProgressInfo == null) {
            return;
        }
        View view = slideProgressInfo.progressBar;
        if (view != null) {
            // 8 is View.GONE, so the hidden progress view takes no layout space.
            view.setVisibility(8);
        }
        Context context = slideProgressInfo.adapter.context;
        // Other hosts only get the progress view hidden; MovieDetailActivity scrolls on from the
        // failed slide's index.
        if (context instanceof MovieDetailActivity) {
            ((MovieDetailActivity) context).scrollToNextBackdrop(slideProgressInfo.index);
        }
    }

    @Override
    public final void onResourceReady(Object resource, Object model, ImageDataSource dataSource) {
        Drawable drawable = (Drawable) resource;
        k_2.p(model, "model");
        k_2.p(dataSource, "dataSource");
        SlideProgressInfo slideProgressInfo = this.holder;
        if (slideProgressInfo == null) {
            return;
        }
        View view = slideProgressInfo.progressBar;
        if (view != null) {
            view.setVisibility(8);
        }
    }
}
