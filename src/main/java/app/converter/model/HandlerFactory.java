package app.converter.model;

import com.bumptech.glide.load.Encoder;

/** Writes one data class to the disk cache (Glide's Encoder). */
public interface HandlerFactory extends Encoder {
}
