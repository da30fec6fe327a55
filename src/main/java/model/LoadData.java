package model;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/** The cache key of a model and the fetcher that loads its data (Glide's ModelLoader.LoadData). */
public class LoadData extends com.bumptech.glide.load.model.ModelLoader.LoadData {
    public LoadData(Key sourceKey, DataFetcher fetcher) {
        super(sourceKey, fetcher);
    }
}
