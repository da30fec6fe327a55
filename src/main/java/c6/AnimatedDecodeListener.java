package c6;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

/**
 * The header listener Glide decodes animated images with (sizing, colour space and allocator from
 * the options): hands on to Glide's DefaultOnHeaderDecodedListener.
 */
public final class AnimatedDecodeListener implements ImageDecoder.OnHeaderDecodedListener {
    private final DefaultOnHeaderDecodedListener listener;

    public AnimatedDecodeListener(int requestedWidth, int requestedHeight, Options options) {
        this.listener = new DefaultOnHeaderDecodedListener(requestedWidth, requestedHeight, options);
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        listener.onHeaderDecoded(decoder, info, source);
    }
}
