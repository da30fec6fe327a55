package wd;

import id.q0_2;

import java.io.IOException;
import java.util.ArrayDeque;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * OkHttp's RealWebSocket (internal) under its shrunk name, with the members the upgrade callback
 * (app.cast.DispatchingCallback type 1) uses: a = checkUpgradeSuccess, b = close, c = failWebSocket
 * (with the default-argument mask), d = finishReader, e = initReaderAndWriter; fields b = listener,
 * e = extensions, j = reader, p = the message and close queue, s = the received close code.
 */
public abstract class e_2 implements WebSocket {
    public final Listener b;
    public f_2 e;
    public h_2 j;
    public final ArrayDeque<Object> p = new ArrayDeque<>();
    public int s = -1;

    /** The socket's listener, told the socket is open with the app's response type. */
    public interface Listener {
        void onOpen(e_2 webSocket, q0_2 response);
    }

    protected e_2(Listener listener) {
        this.b = listener;
    }

    public abstract void a(q0_2 response, md.f_2 exchange) throws IOException;

    public abstract boolean b(int code, String reason);

    public abstract void d();

    public abstract void e(String name, md.o_2 streams);

    public abstract void failWebSocket(Exception e, q0_2 response, boolean isWriter);

    /** failWebSocket called with defaults: bit 2 of mask leaves response null, bit 4 isWriter false. */
    public static void c(e_2 ws, Exception e, q0_2 response, boolean isWriter, int mask) {
        if ((mask & 2) != 0) {
            response = null;
        }
        if ((mask & 4) != 0) {
            isWriter = false;
        }
        ws.failWebSocket(e, response, isWriter);
    }
}
