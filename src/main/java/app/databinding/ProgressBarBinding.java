/*
 * Wraps the inflated progress layout without looking up any children. bind only casts the root,
 * and the constructor points every field at that one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for include_progress_bar: a centred progress bar; the root is the whole loading row.
 */
public final class ProgressBarBinding implements a_2 {
    @NonNull
    public final LinearLayout root;
    public final LinearLayout progressLayout;
    public final LinearLayout progressContainer;
    public final LinearLayout loadingView;

    /**
     * progressLayout, progressContainer and loadingView are all aliases of root, so showing or
     * hiding any of them changes the same view.
     */
    public ProgressBarBinding(LinearLayout root) {
        this.root = root;
        this.progressLayout = root;
        this.progressContainer = root;
        this.loadingView = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.include_progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressBarBinding bind(@NonNull View rootView) {
        {

            // bind does no child lookup, so it cannot throw the missing-view error. It throws
            // ClassCastException if the view passed in is not a LinearLayout.
            return new ProgressBarBinding((LinearLayout) rootView);
        }
    }
}
