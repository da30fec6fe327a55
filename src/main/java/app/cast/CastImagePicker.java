/*
 * Chooses the cast artwork image. It returns null when the metadata is missing or has no images
 * and the only image when there is one. Otherwise it returns the first image for hint type 0 and
 * the second for any other type.
 */
package app.cast;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.common.images.WebImage;

import java.util.List;

public final class CastImagePicker extends ImagePicker {
    @Override
    public final WebImage onPickImage(final MediaMetadata metadata,
                                      final ImageHints imageHints) {
        final int imageType = imageHints.getType();
        if (metadata == null || !metadata.hasImages()) {
            return null;
        }
        final List<WebImage> images = metadata.getImages();
        if (images.size() == 1) {
            return images.get(0);
        } else {
            // With three or more images, entries after the second are never chosen.
            return imageType == 0 ? images.get(0) : images.get(1);
        }
    }
}
