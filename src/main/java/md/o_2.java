package md;

/** OkHttp's RealWebSocket.Streams under its shrunk name: the upgraded connection's source and sink. */
public abstract class o_2 implements java.io.Closeable {
}
