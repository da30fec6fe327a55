package wd;

import java.io.IOException;

/** OkHttp's WebSocketReader under its shrunk name: b = processNextFrame. */
public abstract class h_2 {
    public abstract void b() throws IOException;
}
