/*
 * Holds the views of the external-player chooser screen; three of them are nested bindings built
 * from included layouts. bind resolves each id in order and stops at the first missing one,
 * throwing an exception that names it. Each included layout is found as a plain view and passed to
 * its own binding's bind. A missing view inside an include therefore fails in that class, with
 * that class's own error.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for activity_select_external_player. Its readers use the short field names: b the add-player button,
 * c the ad row, d the app bar, e the progress row, f the list of players.
 */
public final class SelectExternalPlayerBinding implements a_2 {
    /**
     * The root is kept as a plain View, so bind accepts a root of any type without casting.
     */
    @NonNull
    public final View root;
    public final LinearLayout b;
    public final AdLayoutBinding c;
    public final IncludeAppBarBinding d;
    public final ProgressBarBinding e;
    /**
     * The list of players, found under the shared recyclerView id and checked like the other
     * views.
     */
    public final RecyclerView f;

    public SelectExternalPlayerBinding(View root, LinearLayout b, AdLayoutBinding c, IncludeAppBarBinding d, ProgressBarBinding e, RecyclerView f) {
        this.root = root;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SelectExternalPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectExternalPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_select_external_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectExternalPlayerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so after a break it names the view that was not found.
        missingId: {
            id = R.id.addPlayerView;
            LinearLayout b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.includeAdLayout;
            View cView = ViewBindings.findChildViewById(rootView, id);
            if (cView == null) {
                break missingId;
            }
            // AdLayoutBinding.bind resolves the children of the included ad layout; anything it
            // throws passes through unchanged.
            AdLayoutBinding c = AdLayoutBinding.bind(cView);
            id = R.id.includeAppBar;
            View dView = ViewBindings.findChildViewById(rootView, id);
            if (dView == null) {
                break missingId;
            }
            IncludeAppBarBinding d = IncludeAppBarBinding.bind(dView);
            id = R.id.includeProgressBar;
            View eView = ViewBindings.findChildViewById(rootView, id);
            if (eView == null) {
                break missingId;
            }
            // ProgressBarBinding.bind only casts, so this include's root must be a LinearLayout,
            // or a ClassCastException follows.
            ProgressBarBinding e = ProgressBarBinding.bind(eView);
            id = R.id.recyclerView;
            RecyclerView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            return new SelectExternalPlayerBinding(rootView, b, c, d, e, f);
        }
        // For example, if includeAppBar is absent, the message ends in ":id/includeAppBar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
