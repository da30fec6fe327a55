/*
 * Inflates the catch-up layout into a ChannelListBinding, failing with a NullPointerException that
 * names the first required view not found. The app bar, empty-state view, progress bar, recycler
 * view and ads container are looked up in that order. The three included layouts are each wrapped
 * in their own binding before the next lookup. id is reassigned just before each lookup, so the
 * throw reports the one that failed.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChannelListBinding;
import app.databinding.MultiLayoutBinding;
import app.databinding.SearchBarBinding;
import app.databinding.VariantBinding;
import app.functions.Function1;
import app.util.AppUtils;
import app.util3.FunctionReferenceBase;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public final class CatchUpBindingInflater extends FunctionReferenceBase implements Function1 {
    /**
     * Shared instance describing a one-argument inflate on ChannelListBinding; the values are
     * forwarded unchanged to the base class.
     */
    public static final CatchUpBindingInflater INSTANCE = new CatchUpBindingInflater(1, ChannelListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityCatchUpBinding;", 0);

    public CatchUpBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        k_2.p(layoutInflater, "p0");
        // A null parent with attachToRoot false keeps the root detached; it is later cast to
        // RelativeLayout, so the layout root must be one.
        View view = layoutInflater.inflate(R.layout.activity_catch_up, (ViewGroup) null, false);
        int id = R.id.includeAppBar;
        View appBarView = AppUtils.findViewByIdRecursive(view, id);
        if (appBarView != null) {
            SearchBarBinding searchBarBinding = SearchBarBinding.bind(appBarView);
            id = R.id.includeNoDataView;
            View noDataView = AppUtils.findViewByIdRecursive(view, id);
            if (noDataView != null) {
                MultiLayoutBinding emptyBinding = MultiLayoutBinding.bindEmpty(noDataView);
                id = R.id.includeProgressBar;
                View progressBarView = AppUtils.findViewByIdRecursive(view, id);
                if (progressBarView != null) {
                    VariantBinding progressBinding = VariantBinding.bindView(progressBarView);
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) AppUtils.findViewByIdRecursive(view, id);
                    if (recyclerView != null) {
                        id = R.id.rlAds;
                        RelativeLayout relativeLayout = (RelativeLayout) AppUtils.findViewByIdRecursive(view, id);
                        if (relativeLayout != null) {
                            // Built only when all five lookups succeed; the inflated root also
                            // serves as the binding's root view.
                            return new ChannelListBinding((RelativeLayout) view, searchBarBinding, emptyBinding, progressBinding, recyclerView, relativeLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
