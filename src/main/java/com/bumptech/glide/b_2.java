package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;

/**
 * Glide's entry and the request chain ImagePagerAdapter calls under their shrunk names: d is
 * Glide.with, k is load(url), H is thumbnail(sizeMultiplier), D is listener and B is into(view).
 * Each step hands on to the real RequestManager and RequestBuilder.
 */
public final class b_2 {
    private final RequestManager requests;
    private RequestBuilder<Drawable> request;

    private b_2(RequestManager requests) {
        this.requests = requests;
    }

    public static b_2 d(Context context) {
        return new b_2(Glide.with(context));
    }

    public b_2 k(String url) {
        this.request = this.requests.load(url);
        return this;
    }

    @SuppressWarnings("deprecation")
    public b_2 H(float sizeMultiplier) {
        this.request = this.request.thumbnail(sizeMultiplier);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public b_2 D(RequestListener listener) {
        this.request = this.request.listener(listener);
        return this;
    }

    public void B(ImageView view) {
        this.request.into(view);
    }
}
