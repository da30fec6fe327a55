/*
 * Wraps the inflated web-view screen so callers reach the app bar, the ad row, the loading row and
 * the WebView through final fields. The inflate overloads build the tree from the layout resource
 * and pass it to bind. bind looks up four children in a fixed order, wrapping the three includes
 * in their own bindings. If any child is absent, it throws a NullPointerException naming the first
 * missing ID, and it casts the root to ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import a5.a_2;
import com.velbevel.kobralive.R;

/**
 * View binding for activity_web_view: app bar, the web view, its loading row and the ad row (multiLayout).
 */
public final class ActivityWebViewBinding implements a_2 {
    @NonNull
    public final ConstraintLayout root;
    public final IncludeAppBarBinding appBar;
    public final MultiLayoutBinding multiLayout;
    public final ProgressBarBinding progressBinding;
    public final WebView webView;

    public ActivityWebViewBinding(ConstraintLayout root, IncludeAppBarBinding appBar, MultiLayoutBinding multiLayout, ProgressBarBinding progressBinding, WebView webView) {
        this.root = root;
        this.appBar = appBar;
        this.multiLayout = multiLayout;
        this.progressBinding = progressBinding;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent supplies layout params, and addView then attaches only when
        // asked, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        int id;
        // The order is app bar, ad row, progress row, then the WebView, and id is set before each
        // lookup so a break leaves it naming the missing view.
        missingId: {
            id = R.id.includeAppBar;
            View appBarView = ViewBindings.findChildViewById(rootView, id);
            if (appBarView == null) {
                break missingId;
            }
            IncludeAppBarBinding appBar = IncludeAppBarBinding.bind(appBarView);
            id = R.id.includeAdLayout;
            View multiLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (multiLayoutView == null) {
                break missingId;
            }
            MultiLayoutBinding multiLayout = MultiLayoutBinding.bindAds(multiLayoutView);
            id = R.id.includeProgressBar;
            View progressBindingView = ViewBindings.findChildViewById(rootView, id);
            if (progressBindingView == null) {
                break missingId;
            }
            // The progress include is bound through ProgressBarBinding.bind and kept as
            // progressBinding.
            ProgressBarBinding progressBinding = ProgressBarBinding.bind(progressBindingView);
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException
            // after every child lookup has already succeeded.
            return new ActivityWebViewBinding((ConstraintLayout) rootView, appBar, multiLayout, progressBinding, webView);
        }
        // For example, a layout without the WebView gives a message ending in id/webView, since
        // getResourceName returns the package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
