package app.converter.transcode;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

/** The transcoder that hands the resource back unchanged (Glide's UnitTranscoder). */
public class DefaultResultConverter extends UnitTranscoder {
}
