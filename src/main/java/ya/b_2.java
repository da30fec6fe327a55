package ya;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

import org.json.JSONObject;

import playeroptions.PlayerOptions;

/** The YouTube player library's IFramePlayerOptions, made from parameter values by name. */
public final class b_2 {
    public final IFramePlayerOptions options;

    public b_2(JSONObject values) {
        this.options = PlayerOptions.of(values);
    }
}
