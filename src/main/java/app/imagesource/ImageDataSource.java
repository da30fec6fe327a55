package app.imagesource;

import com.bumptech.glide.load.DataSource;

/** Where Glide took a loaded image from (memory, disk, remote), as the app's load callbacks receive it. */
public final class ImageDataSource {
    public final DataSource dataSource;

    public ImageDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
