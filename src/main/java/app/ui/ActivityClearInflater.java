/*
 * Builds a MainListBinding from the activity_clear layout. It inflates the layout with no parent
 * and without attaching it, then looks up six required child views through
 * AppUtils.findViewByIdRecursive in a fixed order. Those views are wrapped together with the root,
 * cast to ConstraintLayout, in one binding object. The first lookup that returns null ends the
 * chain, and the id being sought at that moment becomes a resource name in the thrown exception.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.MainListBinding;
import app.databinding.IncludeAppBarBinding;
import app.databinding.MultiLayoutBinding;
import app.functions.Function1;
import app.util.AppUtils;
import app.util3.FunctionReferenceBase;
import com.velbevel.kobralive.R;

public final class ActivityClearInflater extends FunctionReferenceBase implements Function1 {
    public static final ActivityClearInflater INSTANCE = new ActivityClearInflater(1, MainListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityClearBinding;", 0);

    public ActivityClearInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null parent with attachToRoot false makes inflate return the layout's own root view,
        // so the ConstraintLayout cast in the return applies to the root element of
        // activity_clear.
        View inflate = layoutInflater.inflate(R.layout.activity_clear, (ViewGroup) null, false);
        // missingId is reassigned just before each lookup, so after a failed lookup it still holds
        // the id that was not found; a new lookup must keep that pairing or the message names the
        // wrong view.
        int missingId = R.id.buttonClearCache;
        TextView textView = (TextView) AppUtils.findViewByIdRecursive(inflate, missingId);
        if (textView != null) {
            missingId = R.id.checkboxAutoClearCache;
            CheckBox checkBox = (CheckBox) AppUtils.findViewByIdRecursive(inflate, missingId);
            if (checkBox != null) {
                missingId = R.id.includeAdLayout;
                View findViewByIdRecursive = AppUtils.findViewByIdRecursive(inflate, missingId);
                if (findViewByIdRecursive != null) {
                    // The two included layouts are found as plain views and then bound with their
                    // own binding classes, which become nested bindings inside the result.
                    MultiLayoutBinding multiLayoutBinding = MultiLayoutBinding.bind(findViewByIdRecursive);
                    missingId = R.id.includeAppBar;
                    View findViewByIdRecursive2 = AppUtils.findViewByIdRecursive(inflate, missingId);
                    if (findViewByIdRecursive2 != null) {
                        IncludeAppBarBinding includeAppBarBinding = IncludeAppBarBinding.bind(findViewByIdRecursive2);
                        missingId = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) AppUtils.findViewByIdRecursive(inflate, missingId);
                        if (recyclerView != null) {
                            missingId = R.id.textCacheSize;
                            TextView textView3 = (TextView) AppUtils.findViewByIdRecursive(inflate, missingId);
                            if (textView3 != null) {
                                return new MainListBinding((ConstraintLayout) inflate, textView, checkBox, multiLayoutBinding, includeAppBarBinding, recyclerView, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if buttonClearCache and
        // checkboxAutoClearCache are found but includeAdLayout is not, missingId is
        // R.id.includeAdLayout here and its resource name ends the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
