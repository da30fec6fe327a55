package w5;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * The state of Glide's source generator (package-private there) that its fetch callbacks
 * (DialogHelper's loader kind) read: the load under way, where to report, the original key, the
 * data held for the disk cache and the decode helper.
 */
public final class Presenter {
    public DecodeHelper helper;
    public FetcherReadyCallback callback;
    public ModelLoader.LoadData loadData;
    public Key originalKey;
    public Object dataToCache;
}
