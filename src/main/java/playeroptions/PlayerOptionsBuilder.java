package playeroptions;

import org.json.JSONException;
import org.json.JSONObject;

/** Collects YouTube IFrame player parameter values by name into {@code options}. */
public final class PlayerOptionsBuilder {
    public final JSONObject options = new JSONObject();

    public PlayerOptionsBuilder put(int value, String name) {
        try {
            options.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid player option " + name, e);
        }
        return this;
    }
}
