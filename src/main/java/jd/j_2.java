package jd;

/** OkHttp's internal version holder under its shrunk name: c = the user agent ("okhttp/version"). */
public final class j_2 {
    public static final String c = "okhttp/" + okhttp3.OkHttp.VERSION;

    private j_2() {
    }
}
