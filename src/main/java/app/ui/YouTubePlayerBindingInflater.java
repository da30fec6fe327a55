/*
 * Inflates the YouTube player layout and wraps its root RelativeLayout and its single required
 * YouTubePlayerView in a YoutubePlayerBinding, throwing a NullPointerException that names
 * youtubePlayerView when that view is missing.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.databinding.YoutubePlayerBinding;
import app.functions.Function1;
import app.util.AppUtils;
import app.util3.FunctionReferenceBase;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class YouTubePlayerBindingInflater extends FunctionReferenceBase implements Function1 {
    /**
     * Shared instance; the values describing a one-argument inflate on YoutubePlayerBinding are
     * forwarded unchanged to the base class.
     */
    public static final YouTubePlayerBindingInflater INSTANCE = new YouTubePlayerBindingInflater(1, YoutubePlayerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityYouTubePlayerBinding;", 0);

    public YouTubePlayerBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        k_2.p(layoutInflater, "p0");
        // The root is returned detached, and the later cast requires the layout root to be a
        // RelativeLayout.
        View viewInflate = layoutInflater.inflate(R.layout.activity_you_tube_player, (ViewGroup) null, false);
        YouTubePlayerView youTubePlayerView = (YouTubePlayerView) AppUtils.findViewByIdRecursive(viewInflate, R.id.youtubePlayerView);
        if (youTubePlayerView != null) {
            return new YoutubePlayerBinding((RelativeLayout) viewInflate, youTubePlayerView);
        }
        // Only one view is required, so the message uses its id directly instead of a tracked
        // variable.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.youtubePlayerView)));
    }
}
