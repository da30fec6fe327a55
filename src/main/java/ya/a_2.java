package ya;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The YouTube player library's IFramePlayerOptions.Builder: {@link #a(int, String)} sets a
 * parameter value by name in {@code a}.
 */
public final class a_2 {
    public final JSONObject a = new JSONObject();

    public a_2 a(int value, String name) {
        try {
            a.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid player option " + name, e);
        }
        return this;
    }
}
