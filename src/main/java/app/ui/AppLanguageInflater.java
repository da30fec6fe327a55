/*
 * Inflates the activity_app_language layout and checks its required views in a fixed order: the ad
 * layout, the app bar, the language radio group, then the title. The ad layout and app bar are
 * bound through their own binding classes as soon as they are found. If all four exist a
 * RadioGroupBinding is returned; otherwise missingId names the first absent view and a
 * NullPointerException carrying its resource name is thrown.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.databinding.IncludeAppBarBinding;
import app.databinding.MultiLayoutBinding;
import app.databinding.RadioGroupBinding;
import app.functions.UnaryFunction;
import app.util.AppUtils;
import app.util3.FunctionReferenceBase;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public final class AppLanguageInflater extends FunctionReferenceBase implements UnaryFunction {

    public static final AppLanguageInflater INSTANCE = new AppLanguageInflater(1, RadioGroupBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityAppLanguageBinding;", 0);

    public AppLanguageInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        k_2.p(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R.layout.activity_app_language, null, false);
        // id of the first required view that is missing
        int missingId = R.id.includeAdLayout;
        View adLayout = AppUtils.findViewByIdRecursive(inflate, R.id.includeAdLayout);
        if (adLayout != null) {
            MultiLayoutBinding bindAds = MultiLayoutBinding.bindAds(adLayout);
            View appBar = AppUtils.findViewByIdRecursive(inflate, R.id.includeAppBar);
            if (appBar != null) {
                IncludeAppBarBinding appBarBinding = IncludeAppBarBinding.bind(appBar);
                // Each later ID is stored before its lookup, so if that lookup fails and the
                // nested ifs fall through, the throw below reports that ID.
                missingId = R.id.radioGroupLanguage;
                RadioGroup radioGroup = (RadioGroup) AppUtils.findViewByIdRecursive(inflate, R.id.radioGroupLanguage);
                if (radioGroup != null) {
                    missingId = R.id.title;
                    // The title is only checked for presence; it is not passed into the binding.
                    if ((TextView) AppUtils.findViewByIdRecursive(inflate, R.id.title) != null) {
                        return new RadioGroupBinding(inflate, bindAds, appBarBinding, radioGroup);
                    }
                }
            } else {
                // The app-bar ID is set after its lookup fails rather than before it, which gives
                // the same result at the throw.
                missingId = R.id.includeAppBar;
            }
        }
        // Example: if the ad layout and app bar exist but radioGroupLanguage does not, missingId
        // is still R.id.radioGroupLanguage here and the message ends with that view's resource
        // name.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
