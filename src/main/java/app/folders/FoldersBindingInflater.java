/*
 * Builds the folder screen's view binding. It inflates the folders layout, attaches it to the
 * parent only when asked, and then looks up each required child view by ID. The first ID that
 * cannot be found ends the build with an exception that names it.
 */
package app.folders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import java.io.Serializable;

import app.databinding.AppBarSearchBinding;
import app.databinding.FragmentFoldersBinding;
import app.databinding.MultiLayoutBinding;
import app.databinding.StatusRowBinding;
import app.util.AppUtils;

import functions.BindingInflater;

import app.util3.FunctionReferenceBase;

public final class FoldersBindingInflater extends FunctionReferenceBase implements BindingInflater {
    /**
     * Shared instance handed to FoldersFragment's base constructor; the arity 3 matches the three
     * arguments that invoke takes.
     */
    public static final FoldersBindingInflater INFLATER = new FoldersBindingInflater(3, FragmentFoldersBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/FragmentFoldersBinding;", 0);

    @Override
    public final Object invoke(Object inflaterObject, Object parentObject, Serializable attachToParent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterObject;
        ViewGroup viewGroup = (ViewGroup) parentObject;
        boolean booleanValue = ((Boolean) attachToParent).booleanValue();
        k_2.p(layoutInflater, "p0");
        // The layout is always inflated unattached and then added by hand when the flag is true,
        // so the same view is built in both cases.
        View inflate = layoutInflater.inflate(R.layout.fragment_folders, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i always holds the ID being searched for, so if any lookup fails, the error message
        // below names that exact view.
        int i = R.id.includeAppBar;
        View findViewByIdRecursive = AppUtils.findViewByIdRecursive(inflate, i);
        if (findViewByIdRecursive != null) {
            AppBarSearchBinding bindAppBar = AppBarSearchBinding.bindAppBar(findViewByIdRecursive);
            i = R.id.includeNoDataLayout;
            View findViewByIdRecursive2 = AppUtils.findViewByIdRecursive(inflate, i);
            if (findViewByIdRecursive2 != null) {
                MultiLayoutBinding bindEmpty = MultiLayoutBinding.bindEmpty(findViewByIdRecursive2);
                i = R.id.includeProgressBar;
                View findViewByIdRecursive3 = AppUtils.findViewByIdRecursive(inflate, i);
                if (findViewByIdRecursive3 != null) {
                    LinearLayout linearLayout = (LinearLayout) findViewByIdRecursive3;
                    // The progress include is a bare LinearLayout, so the same view is passed both
                    // as the root and as the container.
                    StatusRowBinding statusRowBinding = new StatusRowBinding(linearLayout, linearLayout, 1);
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) AppUtils.findViewByIdRecursive(inflate, i);
                    if (recyclerView != null) {
                        i = R.id.swipeRefreshLayout;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) AppUtils.findViewByIdRecursive(inflate, i);
                        if (swipeRefreshLayout != null) {
                            return new FragmentFoldersBinding((RelativeLayout) inflate, bindAppBar, bindEmpty, statusRowBinding, recyclerView, swipeRefreshLayout);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a missing swipe-refresh view
        // leaves i at R.id.swipeRefreshLayout, and the message names that resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public FoldersBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
