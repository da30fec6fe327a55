/*
 * Builds the view binding for the live category dialog from the live_cat_dialoge_fragment layout,
 * in the shape of an inflate(inflater, parent, attach) call. It inflates the layout, looks up
 * every required child view in a fixed order and returns a JalmeBexBinding when all are present.
 * If any lookup fails, it stops there and throws a NullPointerException naming the first missing
 * view. LiveCategoryDialog passes the shared INSTANCE to its base class, which is how the dialog
 * gets its binding.
 */
package app.jalmebex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.JalmeBexBinding;
import app.databinding.StatusRowBinding;
import app.functions.Function3;
import app.util.AppUtils;
import app.util3.FunctionReferenceBase;

import com.velbevel.kobralive.R;

import java.io.Serializable;

/**
 * Binds the live category layout. It is called like an inflate method with (inflater, parent,
 * attach) and returns a JalmeBexBinding or throws.
 */
public final class JalmeBexInflater extends FunctionReferenceBase implements Function3 {
    /**
     * The shared instance used by LiveCategoryDialog. It is declared with arity 3, matching the
     * three invoke arguments, with JalmeBexBinding as owner and "inflate" as the method name it
     * stands for.
     */
    public static final JalmeBexInflater INSTANCE = new JalmeBexInflater(3, JalmeBexBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velbevel/databinding/JalmeBexDialogeFragmentBinding;", 0);

    @Override
    public final Object invoke(Object inflaterObj, Object parentObj, Serializable attachObj) {
        LayoutInflater inflater = (LayoutInflater) inflaterObj;
        ViewGroup parent = (ViewGroup) parentObj;
        boolean booleanValue = (Boolean) attachObj;
        com.google.android.material.internal.k_2.p(inflater, "p0");
        // The layout is always inflated without attaching, and the root is added to the parent
        // only when the flag is true. This keeps the returned root the same in both cases.
        View inflate = inflater.inflate(R.layout.live_cat_dialoge_fragment, parent, false);
        if (booleanValue) {
            parent.addView(inflate);
        }
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.endLayout;
        View endLayout = AppUtils.findViewByIdRecursive(inflate, R.id.endLayout);
        if (endLayout != null) {
            missingId = R.id.includeProgressBar;
            View includeView = AppUtils.findViewByIdRecursive(inflate, R.id.includeProgressBar);
            if (includeView != null) {
                LinearLayout progressLayout = (LinearLayout) includeView;
                // The included progress layout is wrapped in its own StatusRowBinding; the dialog
                // later reaches its container through includeProgressBar.container to show and
                // hide it.
                StatusRowBinding statusRowBinding = new StatusRowBinding(progressLayout, progressLayout, 1);
                missingId = R.id.ivBack;
                ImageView ivBack = (ImageView) AppUtils.findViewByIdRecursive(inflate, R.id.ivBack);
                if (ivBack != null) {
                    missingId = R.id.ivNext;
                    ImageView ivNext = (ImageView) AppUtils.findViewByIdRecursive(inflate, R.id.ivNext);
                    if (ivNext != null) {
                        missingId = R.id.ivPrev;
                        ImageView ivPrev = (ImageView) AppUtils.findViewByIdRecursive(inflate, R.id.ivPrev);
                        if (ivPrev != null) {
                            missingId = R.id.layoutChannelList;
                            LinearLayout layoutChannelList = (LinearLayout) AppUtils.findViewByIdRecursive(inflate, R.id.layoutChannelList);
                            if (layoutChannelList != null) {
                                missingId = R.id.ll_cat;
                                LinearLayout llCat = (LinearLayout) AppUtils.findViewByIdRecursive(inflate, R.id.ll_cat);
                                if (llCat != null) {
                                    missingId = R.id.recyclerView;
                                    RecyclerView recyclerView = (RecyclerView) AppUtils.findViewByIdRecursive(inflate, R.id.recyclerView);
                                    if (recyclerView != null) {
                                        missingId = R.id.recyclerViewCat;
                                        RecyclerView recyclerViewCat = (RecyclerView) AppUtils.findViewByIdRecursive(inflate, R.id.recyclerViewCat);
                                        if (recyclerViewCat != null) {
                                            missingId = R.id.startLayout;
                                            ConstraintLayout startLayout = (ConstraintLayout) AppUtils.findViewByIdRecursive(inflate, R.id.startLayout);
                                            if (startLayout != null) {
                                                missingId = R.id.tvTitle;
                                                TextView tvTitle = (TextView) AppUtils.findViewByIdRecursive(inflate, R.id.tvTitle);
                                                if (tvTitle != null) {
                                                    missingId = R.id.viewLine;
                                                    View viewLine = AppUtils.findViewByIdRecursive(inflate, R.id.viewLine);
                                                    if (viewLine != null) {
                                                        // Reached only when every lookup, ending with
                                                        // viewLine, has found a view; the inflated root is
                                                        // cast to ConstraintLayout.
                                                        return new JalmeBexBinding((ConstraintLayout) inflate, endLayout, statusRowBinding, ivBack, ivNext, ivPrev, recyclerView, recyclerViewCat);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored ID into
        // its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Hands the reference details straight to FunctionReferenceBase; INSTANCE is built through
     * this constructor.
     */
    public JalmeBexInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
