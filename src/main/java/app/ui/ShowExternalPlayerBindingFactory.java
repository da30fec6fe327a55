/*
 * Inflates activity_show_external_player and assembles its ActivityShowExternalPlayerBinding,
 * using the same ordered, nested lookup as the other binding factories. Five children are
 * required. Four includes become sub-bindings: the ad slot, the app bar, the empty state and the
 * progress indicator. The fifth is the RecyclerView that ExternalPlayerListHandler fills with an
 * adapter.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityShowExternalPlayerBinding;
import app.databinding.IncludeAppBarBinding;
import app.databinding.MultiLayoutBinding;
import app.databinding.VariantBinding;
import app.functions.Function1;
import androidx.viewbinding.ViewBindings;
import app.util3.FunctionReferenceBase;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public final class ShowExternalPlayerBindingFactory extends FunctionReferenceBase implements Function1 {
    public static final ShowExternalPlayerBindingFactory INSTANCE = new ShowExternalPlayerBindingFactory(1, ActivityShowExternalPlayerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/velbevel/databinding/ActivityShowExternalPlayerBinding;", 0);

    @Override
    public final Object invoke(Object layoutInflater) {
        LayoutInflater p0 = (LayoutInflater) layoutInflater;
        k_2.p(p0, "p0");
        View inflate = p0.inflate(R.layout.activity_show_external_player, null, false);
        // Each assignment to i10 comes before its lookup, so a failure leaves the missing ID in
        // place for the message below.
        int i10 = R.id.includeAdLayout;
        View findChildViewById = ViewBindings.findChildViewById(inflate, i10);
        if (findChildViewById != null) {
            MultiLayoutBinding bindAds = MultiLayoutBinding.bindAds(findChildViewById);
            i10 = R.id.includeAppBar;
            View findChildViewById2 = ViewBindings.findChildViewById(inflate, i10);
            if (findChildViewById2 != null) {
                IncludeAppBarBinding bind = IncludeAppBarBinding.bind(findChildViewById2);
                i10 = R.id.includeNoDataLayout;
                View findChildViewById3 = ViewBindings.findChildViewById(inflate, i10);
                if (findChildViewById3 != null) {
                    // One MultiLayoutBinding type serves two includes, through bindAds for the ad
                    // slot and bindEmpty for the no-data view.
                    MultiLayoutBinding bindEmpty = MultiLayoutBinding.bindEmpty(findChildViewById3);
                    i10 = R.id.includeProgressBar;
                    View findChildViewById4 = ViewBindings.findChildViewById(inflate, i10);
                    if (findChildViewById4 != null) {
                        VariantBinding bindView = VariantBinding.bindView(findChildViewById4);
                        i10 = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i10);
                        if (recyclerView != null) {
                            // This recyclerView is the one ExternalPlayerListHandler later reads
                            // through binding.recyclerView.
                            return new ActivityShowExternalPlayerBinding(inflate, bindAds, bind, bindEmpty, bindView, recyclerView);
                        }
                    }
                }
            }
        }
        // For example, with no includeNoDataLayout the first two checks pass and the message ends
        // in that include's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    public ShowExternalPlayerBindingFactory(int i10, Class cls, String str, String str2, int i11) {
        super(i10, cls, str, str2, i11);
    }
}
