/*
 * Holds the views of a list screen under a ConstraintLayout root: a title TextView, a CheckBox, an
 * included header and app bar, a RecyclerView and a subtitle. The constructor keeps each reference
 * as passed, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class MainListBinding implements a5.a_2 {

    public final ConstraintLayout root;

    public final TextView title;

    // The clear-cache button (title), under the name the clear screen reads.
    public final TextView buttonClearCache;

    public final CheckBox selector;

    public final MultiLayoutBinding headerBinding;

    public final IncludeAppBarBinding contentBinding;

    public final RecyclerView list;

    public final TextView subtitle;

    public MainListBinding(ConstraintLayout constraintLayout, TextView title, CheckBox checkBox, MultiLayoutBinding headerView, IncludeAppBarBinding contentHeader, RecyclerView listView, TextView subtitle) {
        this.root = constraintLayout;
        this.title = title;
        // Both fields refer to one TextView, so text, visibility or listeners set through
        // buttonClearCache change the title too.
        this.buttonClearCache = title;
        this.selector = checkBox;
        this.headerBinding = headerView;
        this.contentBinding = contentHeader;
        this.list = listView;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
