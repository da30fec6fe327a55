/*
 * Inflates the external-player selection layout and turns it into a SelectExternalPlayerBinding,
 * exposed through one shared INSTANCE whose b method takes a LayoutInflater. The required children
 * are looked up in a fixed order. The first one that is missing stops the chain, and its resource
 * name goes into a NullPointerException, so a binding is returned only when all five exist.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AdLayoutBinding;
import app.databinding.IncludeAppBarBinding;
import app.databinding.ProgressBarBinding;
import app.databinding.SelectExternalPlayerBinding;
import app.util.AppUtils;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public final class ExternalPlayerBindingInflater extends sc.i_2 implements rc.l_2 {
    /**
     * Shared instance; the constructor arguments are passed unchanged to the superclass.
     */
    public static final ExternalPlayerBindingInflater INSTANCE = new ExternalPlayerBindingInflater(1, SelectExternalPlayerBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivitySelectExternalPlayerBinding;", 0);

    @Override
    public final Object b(Object o) {
        // The argument must be a LayoutInflater; any other type throws ClassCastException.
        LayoutInflater inflater = (LayoutInflater) o;
        k_2.p(inflater, "p0");
        // Inflated with a null parent and without attaching, so the caller decides where the root
        // view goes.
        View view = inflater.inflate(R.layout.activity_select_external_player, null, false);
        // id of the child that is checked next, reported if it is missing
        int id = R.id.addPlayerView;
        LinearLayout addPlayerView = (LinearLayout) AppUtils.findChildViewById(view, R.id.addPlayerView);
        if (addPlayerView != null) {
            // id is moved forward just before each lookup, so after a failed check it still names
            // the missing view. For example, if includeAppBar is absent, id equals
            // R.id.includeAppBar when the exception is built.
            id = R.id.includeAdLayout;
            View adView = AppUtils.findChildViewById(view, R.id.includeAdLayout);
            if (adView != null) {
                // Each included layout is wrapped in its own binding as soon as it is found.
                AdLayoutBinding adLayoutBinding = AdLayoutBinding.bind(adView);
                id = R.id.includeAppBar;
                View appBarView = AppUtils.findChildViewById(view, R.id.includeAppBar);
                if (appBarView != null) {
                    IncludeAppBarBinding appBarBinding = IncludeAppBarBinding.bind(appBarView);
                    id = R.id.includeProgressBar;
                    View progressView = AppUtils.findChildViewById(view, R.id.includeProgressBar);
                    if (progressView != null) {
                        ProgressBarBinding progressBarBinding = ProgressBarBinding.bind(progressView);
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) AppUtils.findChildViewById(view, R.id.recyclerView);
                        if (recyclerView != null) {
                            // Reached only after all five children were found.
                            return new SelectExternalPlayerBinding(view, addPlayerView, adLayoutBinding, appBarBinding,
                                    progressBarBinding, recyclerView);
                        }
                    }
                }
            }
        }
        // Turns the id of the first missing child into its full resource name for the error
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ExternalPlayerBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
