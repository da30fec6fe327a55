/*
 * Builds YouTube IFrame player options from a JSON object of named integer parameters: each
 * recognised name sets the matching builder option, other names are skipped, and build() runs once
 * at the end.
 */
package playeroptions;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * YouTube IFrame player options (the YouTube player library's IFramePlayerOptions) made from the
 * parameter values collected by name: controls, autoplay, mute, rel, iv_load_policy,
 * cc_load_policy, fs and modestbranding; the library's defaults stand for the others.
 */
public final class PlayerOptions {
    public final IFramePlayerOptions options;

    /**
     * The options are made once here, so later changes to values do not reach them.
     */
    public PlayerOptions(JSONObject values) {
        this.options = of(values);
    }

    public static IFramePlayerOptions of(JSONObject values) {
        IFramePlayerOptions.Builder builder = new IFramePlayerOptions.Builder();
        // A JSONObject holds each name once, so no option is set twice.
        Iterator<String> names = values.keys();
        while (names.hasNext()) {
            String name = names.next();
            // optInt gives 0 when the value is neither a number nor a numeric string, so
            // {"fs":"yes"} sets fullscreen(0).
            int value = values.optInt(name);
            switch (name) {
                case "controls":
                    builder.controls(value);
                    break;
                case "autoplay":
                    builder.autoplay(value);
                    break;
                case "mute":
                    builder.mute(value);
                    break;
                case "rel":
                    builder.rel(value);
                    break;
                case "iv_load_policy":
                    builder.ivLoadPolicy(value);
                    break;
                case "cc_load_policy":
                    builder.ccLoadPolicy(value);
                    break;
                case "fs":
                    builder.fullscreen(value);
                    break;
                case "modestbranding":
                    builder.modestBranding(value);
                    break;
                // Unknown names, for example {"foo":5}, leave the builder untouched.
                default:
                    break;
            }
        }
        return builder.build();
    }
}
