/*
 * Inflates activity_parental_control into an ActivityParentalControlBinding using the same
 * one-argument pattern. Four required children are looked up in order, each nested under the
 * previous null check, and the binding is built only if all four are found. The included ad and
 * app-bar layouts become sub-bindings before the tab strip and pager are located.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.databinding.ActivityParentalControlBinding;
import app.databinding.IncludeAppBarBinding;
import app.databinding.MultiLayoutBinding;
import app.functions.Function1;
import androidx.viewbinding.ViewBindings;
import app.util3.FunctionReferenceBase;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;
import com.google.android.material.tabs.TabLayout;

public final class ParentalControlBindingFactory extends FunctionReferenceBase implements Function1 {
    public static final ParentalControlBindingFactory INSTANCE = new ParentalControlBindingFactory(1, ActivityParentalControlBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityParentalControlBinding;", 0);

    @Override
    public final Object invoke(Object layoutInflater) {
        LayoutInflater p0 = (LayoutInflater) layoutInflater;
        k_2.p(p0, "p0");
        // Inflated detached, with no parent. The raw root View goes into the binding without a
        // cast.
        View inflate = p0.inflate(R.layout.activity_parental_control, null, false);

        int i10 = R.id.includeAdLayout;
        View findChildViewById = ViewBindings.findChildViewById(inflate, i10);
        if (findChildViewById != null) {
            // The ad include is bound with MultiLayoutBinding.bindAds, the same helper the
            // external player screen uses for its ad slot.
            MultiLayoutBinding bindAds = MultiLayoutBinding.bindAds(findChildViewById);
            i10 = R.id.includeAppBar;
            View findChildViewById2 = ViewBindings.findChildViewById(inflate, i10);
            if (findChildViewById2 != null) {
                IncludeAppBarBinding bind = IncludeAppBarBinding.bind(findChildViewById2);
                i10 = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, i10);
                if (tabLayout != null) {
                    i10 = R.id.viewPager;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, i10);
                    if (viewPager != null) {
                        return new ActivityParentalControlBinding(inflate, bindAds, bind, tabLayout, viewPager);
                    }
                }
            }
        }
        // i10 still holds the ID that failed, so a missing viewPager is reported by the viewPager
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    public ParentalControlBindingFactory(int i10, Class cls, String str, String str2, int i11) {
        super(i10, cls, str, str2, i11);
    }
}
