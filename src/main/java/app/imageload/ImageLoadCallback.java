package app.imageload;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.imagesource.ImageDataSource;
import app.imagetarget.ImageTarget;

/**
 * A Glide request listener in the app's shorter form (ImageLoadListener): the failed load's target,
 * or the ready resource with its model and source. Glide still sets the image (false is returned).
 */
public interface ImageLoadCallback extends RequestListener<Object> {
    void onLoadFailed(ImageTarget target);

    void onResourceReady(Object resource, Object model, ImageDataSource dataSource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        onLoadFailed(new ImageTarget(target));
        return false;
    }

    @Override
    default boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource,
            boolean isFirstResource) {
        onResourceReady(resource, model, new ImageDataSource(dataSource));
        return false;
    }
}
