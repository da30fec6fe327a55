package app.imagetarget;

import com.bumptech.glide.request.target.Target;

/** The Glide target an image load ran into, as the app's load callbacks receive it. */
public final class ImageTarget {
    public final Target<?> target;

    public ImageTarget(Target<?> target) {
        this.target = target;
    }
}
