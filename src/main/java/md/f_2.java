package md;

import java.io.IOException;

/**
 * OkHttp's internal Exchange under its shrunk name: c = newWebSocketStreams, a = bodyComplete.
 */
public abstract class f_2 {
    public abstract o_2 c() throws IOException;

    public abstract IOException a(boolean requestDone, boolean responseDone, IOException e);
}
