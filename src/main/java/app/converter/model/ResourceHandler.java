package app.converter.model;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/** Turns a decoded resource into the requested class (Glide's ResourceTranscoder). */
public interface ResourceHandler extends ResourceTranscoder {
}
