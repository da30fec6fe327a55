/*
 * Inflates the app update screen's layout and gathers its child views into a
 * ProgressLayoutBinding, exposed through the shared INSTANCE. The method b looks up each view with
 * AppUtils.findViewByIdRecursive on the inflated root. Each required lookup is nested inside the
 * null check of the one before it. The first required view that is missing therefore ends the
 * chain, and a single exception at the end names that view's resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velbevel.kobralive.R;

import app.databinding.DialogBinding;
import app.databinding.IncludeAppBarBinding;
import app.databinding.ProgressLayoutBinding;
import app.util.AppUtils;
import app.util3.FunctionReferenceBase;

public final class AppUpdateBindingFactory extends FunctionReferenceBase implements rc.l_2 {
    public static final AppUpdateBindingFactory INSTANCE = new AppUpdateBindingFactory(1, ProgressLayoutBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityAppUpdateBinding;", 0);

    /**
     * Receives the LayoutInflater as an untyped argument and returns the binding as Object; an
     * argument of any other type fails the first cast with ClassCastException.
     */
    @Override
    public final Object b(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        com.google.android.material.internal.k_2.p(inflater, "p0");
        // Passing a null parent with attachToRoot false returns the layout's own root view,
        // detached from any hierarchy, so layout_ attributes on that root are not resolved against
        // a parent.
        View rootView = inflater.inflate(R.layout.activity_app_update, (ViewGroup) null, false);
        ConstraintLayout adGroup = (ConstraintLayout) AppUtils.findViewByIdRecursive(rootView, R.id.adGroup);
        // Holds the id of the required view being looked up, for the error message
        int i = R.id.includeAppBar;
        View includeAppBar = AppUtils.findViewByIdRecursive(rootView, R.id.includeAppBar);
        // When any required lookup returns null, control drops through every enclosing if to the
        // throw below, with i still holding that view's id.
        if (includeAppBar != null) {
            // The included app bar is bound through its own binding class, so its inner children
            // are resolved inside the include rather than from rootView.
            IncludeAppBarBinding appBarBinding = IncludeAppBarBinding.bind(includeAppBar);
            i = R.id.includeButton;
            View includeButton = AppUtils.findViewByIdRecursive(rootView, R.id.includeButton);
            if (includeButton != null) {
                DialogBinding buttonsBinding = DialogBinding.bindButtons(includeButton);
                i = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) AppUtils.findViewByIdRecursive(rootView, R.id.progressBar);
                if (progressBar != null) {
                    i = R.id.rlAds;
                    RelativeLayout rlAds = (RelativeLayout) AppUtils.findViewByIdRecursive(rootView, R.id.rlAds);
                    if (rlAds != null) {
                        // rlAds2 is optional: it has no null check and does not update i, so the
                        // binding may receive null for it.
                        RelativeLayout rlAds2 = (RelativeLayout) AppUtils.findViewByIdRecursive(rootView, R.id.rlAds2);
                        i = R.id.textDescription;
                        TextView textDescription = (TextView) AppUtils.findViewByIdRecursive(rootView, R.id.textDescription);
                        if (textDescription != null) {
                            i = R.id.textTitle;
                            TextView textTitle = (TextView) AppUtils.findViewByIdRecursive(rootView, R.id.textTitle);
                            if (textTitle != null) {
                                return new ProgressLayoutBinding(rootView, appBarBinding, buttonsBinding, progressBar, rlAds, rlAds2, textDescription, textTitle);
                            }
                        }
                    }
                }
            }
        }
        // Example: if the layout lacks includeButton, i was last set to R.id.includeButton, so
        // getResourceName turns that id into the full resource name shown in the message. A view
        // that is present but of another type fails earlier, at its cast, with ClassCastException.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public AppUpdateBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
