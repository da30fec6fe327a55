/*
 * Turns include_tab_bar into typed fields: inflate builds the tree and bind looks up the six tab
 * views before the constructor stores them, throwing a NullPointerException that names the first
 * absent id. MainBinding reaches this class through bind on its includeTabBar view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for include_tab_bar, the video and audio tabs of the local media player (tabsRoot is the root).
 */
public final class TabBarBinding implements a_2 {
    @NonNull
    public final LinearLayout root;
    /**
     * The same LinearLayout as root, set in the constructor, not a child view.
     */
    public final LinearLayout tabsRoot;
    public final LinearLayout videoContainer;
    public final ImageView videoIcon;
    public final TextView videoLabel;
    public final LinearLayout audioContainer;
    public final ImageView audioIcon;
    public final TextView audioLabel;

    /**
     * Parameters run video first, then audio, unlike bind's lookup order, so a direct call must
     * follow this signature.
     */
    public TabBarBinding(LinearLayout root, LinearLayout videoContainer, ImageView videoIcon, TextView videoLabel, LinearLayout audioContainer, ImageView audioIcon, TextView audioLabel) {
        this.root = root;
        this.tabsRoot = root;
        this.videoContainer = videoContainer;
        this.videoIcon = videoIcon;
        this.videoLabel = videoLabel;
        this.audioContainer = audioContainer;
        this.audioIcon = audioIcon;
        this.audioLabel = audioLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TabBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind receives the layout's own root; when attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.include_tab_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checks run in the order audioContainer, ivAudio, ivVideo, tvAudio, tvVideo,
            // videoContainer; if both ivVideo and tvVideo are absent, the message names ivVideo.
            id = R.id.audioContainer;
            LinearLayout audioContainer = ViewBindings.findChildViewById(rootView, id);
            if (audioContainer == null) {
                break missingId;
            }
            id = R.id.ivAudio;
            ImageView audioIcon = ViewBindings.findChildViewById(rootView, id);
            if (audioIcon == null) {
                break missingId;
            }
            id = R.id.ivVideo;
            ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
            if (videoIcon == null) {
                break missingId;
            }
            id = R.id.tvAudio;
            TextView audioLabel = ViewBindings.findChildViewById(rootView, id);
            if (audioLabel == null) {
                break missingId;
            }
            id = R.id.tvVideo;
            TextView videoLabel = ViewBindings.findChildViewById(rootView, id);
            if (videoLabel == null) {
                break missingId;
            }
            id = R.id.videoContainer;
            LinearLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }
            // rootView must be a LinearLayout; when reached through MainBinding, this is the
            // includeTabBar view.
            return new TabBarBinding((LinearLayout) rootView, videoContainer, videoIcon, videoLabel, audioContainer, audioIcon, audioLabel);
        }
        // id names the lookup that failed, turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
