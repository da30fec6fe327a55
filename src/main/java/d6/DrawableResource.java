package d6;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

/**
 * A decoded animated image as a Glide resource (Glide's AnimatedImageDecoder resource, private
 * there): its size counts two ARGB frames; recycling stops the animation.
 */
public final class DrawableResource implements Resource<Drawable> {
    private final AnimatedImageDrawable drawable;

    /** The second argument is the shrunk class's variant number; this resource has only the one. */
    public DrawableResource(AnimatedImageDrawable drawable, int variant) {
        this.drawable = drawable;
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return Drawable.class;
    }

    @Override
    public Drawable get() {
        return drawable;
    }

    @Override
    public int getSize() {
        return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight()
                * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
    }

    @Override
    public void recycle() {
        drawable.stop();
        drawable.clearAnimationCallbacks();
    }
}
