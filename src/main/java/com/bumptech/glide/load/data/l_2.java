package com.bumptech.glide.load.data;

import com.bumptech.glide.load.model.GlideUrl;

/** Fetches an image over HTTP with a timeout in ms (Glide's HttpUrlFetcher). */
public class l_2 extends HttpUrlFetcher {
    public l_2(GlideUrl url, int timeoutMs) {
        super(url, timeoutMs);
    }
}
