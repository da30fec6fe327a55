package id;

import okhttp3.Headers;

/**
 * The app's name for OkHttp's Headers: a = get, b = name(i), e = value(i).
 */
public final class z_2 {
    public final Headers raw;

    public z_2(Headers raw) {
        this.raw = raw;
    }

    public final String a(String name) {
        return raw.get(name);
    }

    public final int size() {
        return raw.size();
    }

    public final String b(int index) {
        return raw.name(index);
    }

    public final String e(int index) {
        return raw.value(index);
    }
}
