/*
 * Function object that inflates the recording activity layout and builds an
 * ActivityRecordingBinding from it, checking each required child view in a fixed order. The shared
 * INFLATER instance is used where a function from LayoutInflater to binding is needed, and invoke
 * does the work. Each nested check first stores the id it is about to look up in missingId. As a
 * result, the first absent view is the one named in the thrown NullPointerException, and the
 * binding is built only when every check passes.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityRecordingBinding;
import app.databinding.AppBarSearchBinding;
import app.databinding.MultiLayoutBinding;
import app.databinding.StatusRowBinding;
import app.lambdas.Function1;
import app.util3.FunctionReferenceBase;
import app.util.AppUtils;
import com.velbevel.kobralive.R;

public final class RecordingBindingInflater extends FunctionReferenceBase implements Function1 {

    /**
     * Arity 1 matches invoke's single LayoutInflater argument; the owner, name and signature
     * identify ActivityRecordingBinding's inflate method.
     */
    public static final RecordingBindingInflater INFLATER = new RecordingBindingInflater(1, ActivityRecordingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityRecordingBinding;", 0);

    public RecordingBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        // The layout is inflated without a parent and not attached, so the caller adds the root
        // view to its container itself.
        View rootView = inflater.inflate(R.layout.activity_recording, null, false);
        // Looked up, but not required to be present
        AppUtils.findViewByIdRecursive(rootView, R.id.appBarTopStatus);
        // Because missingId is set before each lookup, it already names the absent view when a
        // check fails; if buttonOk is missing, the error names buttonOk.
        int missingId = R.id.buttonGrant;
        // The two buttons and the three ll layouts are only checked for presence and are not
        // stored in the binding.
        if (((Button) AppUtils.findViewByIdRecursive(rootView, missingId)) != null) {
            missingId = R.id.buttonOk;
            if (((Button) AppUtils.findViewByIdRecursive(rootView, missingId)) != null) {
                missingId = R.id.includeAdLayout;
                View includeAdLayout = AppUtils.findViewByIdRecursive(rootView, missingId);
                if (includeAdLayout != null) {
                    MultiLayoutBinding layoutAdContainer = MultiLayoutBinding.bindAds(includeAdLayout);
                    missingId = R.id.includeAppBar;
                    View includeAppBar = AppUtils.findViewByIdRecursive(rootView, missingId);
                    if (includeAppBar != null) {
                        AppBarSearchBinding appbar = AppBarSearchBinding.bind(includeAppBar);
                        missingId = R.id.includeNoDataLayout;
                        View includeNoDataLayout = AppUtils.findViewByIdRecursive(rootView, missingId);
                        if (includeNoDataLayout != null) {
                            MultiLayoutBinding layoutNoDataContainer = MultiLayoutBinding.bindEmpty(includeNoDataLayout);
                            missingId = R.id.includeProgressBar;
                            View includeProgressBar = AppUtils.findViewByIdRecursive(rootView, missingId);
                            if (includeProgressBar != null) {
                                // The progress include's root LinearLayout is passed as both view
                                // arguments.
                                StatusRowBinding linLoadingProgress = new StatusRowBinding((LinearLayout) includeProgressBar, (LinearLayout) includeProgressBar, 1);
                                missingId = R.id.llAppBar;
                                if (((LinearLayout) AppUtils.findViewByIdRecursive(rootView, missingId)) != null) {
                                    missingId = R.id.llPermissionRequired;
                                    if (((LinearLayout) AppUtils.findViewByIdRecursive(rootView, missingId)) != null) {
                                        missingId = R.id.llSettingPermission;
                                        if (((LinearLayout) AppUtils.findViewByIdRecursive(rootView, missingId)) != null) {
                                            missingId = R.id.recyclerView;
                                            RecyclerView recyclerView = (RecyclerView) AppUtils.findViewByIdRecursive(rootView, missingId);
                                            if (recyclerView != null) {
                                                return new ActivityRecordingBinding(rootView, layoutAdContainer, appbar, layoutNoDataContainer, linLoadingProgress, recyclerView);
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
        // The resource name is in package:type/entry form, which identifies the missing view in
        // the exception message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
