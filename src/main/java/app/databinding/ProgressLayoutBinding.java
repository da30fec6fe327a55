/*
 * Groups the views of a loading screen: a root view, an included app bar and dialog binding, a
 * ProgressBar, the RelativeLayouts loadingStart and loadingEnd, and a title and subtitle. The
 * constructor stores each reference unchanged, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ProgressLayoutBinding implements a5.a_2 {

    /**
     * This field is typed as a plain View, so getRoot returns it without any cast.
     */
    public final View root;

    public final IncludeAppBarBinding topBinding;

    public final DialogBinding progressBinding;

    public final ProgressBar progress;

    public final RelativeLayout loadingStart;

    public final RelativeLayout loadingEnd;

    public final TextView title;

    public final TextView subtitle;

    public ProgressLayoutBinding(View view, IncludeAppBarBinding topBinding, DialogBinding progressBinding, ProgressBar progress, RelativeLayout loadingStart, RelativeLayout loadingEnd, TextView title, TextView subtitle) {
        this.root = view;
        this.topBinding = topBinding;
        this.progressBinding = progressBinding;
        this.progress = progress;
        this.loadingStart = loadingStart;
        this.loadingEnd = loadingEnd;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
