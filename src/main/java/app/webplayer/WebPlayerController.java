package app.webplayer;

import android.webkit.WebView;

/**
 * The web view a YouTube player runs in: its script functions (pauseVideo, loadVideo, ...) are
 * called in the page, on the view's thread.
 */
public class WebPlayerController {
    public final WebView target;

    public WebPlayerController(WebView target) {
        this.target = target;
    }

    /** Runs function(args) in the player page; text arguments are quoted. */
    public void callFunction(WebView view, String function, Object[] args) {
        StringBuilder call = new StringBuilder("javascript:").append(function).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                call.append(',');
            }
            Object arg = args[i];
            if (arg instanceof String) {
                call.append('\'').append(((String) arg).replace("'", "\\'")).append('\'');
            } else {
                call.append(arg);
            }
        }
        call.append(')');
        String script = call.toString();
        view.post(() -> view.loadUrl(script));
    }
}
