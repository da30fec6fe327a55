package pager;

import transformers.ZoomOutPageTransformer;

/**
 * The movie screen's name for the backdrop pager's zoom-out transformer.
 */
public final class BackdropPageTransformer extends ZoomOutPageTransformer {
    public BackdropPageTransformer(int mode) {
        super(mode);
    }
}
