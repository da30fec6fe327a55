package model;

import com.bumptech.glide.load.model.GlideUrl;

/** An http(s) address to load an image from (Glide's GlideUrl). */
public class LoaderModel extends GlideUrl {
    public LoaderModel(String url) {
        super(url);
    }
}
