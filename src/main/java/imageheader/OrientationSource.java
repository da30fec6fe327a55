package imageheader;

import java.io.IOException;

/**
 * Asks one header parser for the orientation of the image being read; -1 when it does not know.
 */
public interface OrientationSource {
    int getOrientation(HeaderParser parser) throws IOException;
}
