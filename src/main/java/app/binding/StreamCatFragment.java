/*
 * Shows the stream categories of one type, read from the "type" argument. The view is a
 * FragmentParentalCategoryBinding from ParentalCategoryBindingInflater. setupViews hides the list
 * and no-data views, shows progress and starts a StreamCategoriesLoader on the view model.
 * observeViewModel subscribes to categoriesLiveData with the view lifecycle, and there are no
 * listeners to wire.
 */
package app.binding;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.o1_2;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;

import a5.a_2;
import app.databinding.FragmentParentalCategoryBinding;
import app.ui.TaggedDispatcher;
import app.ui2.StreamCatListener;
import app.viewmodel.jobs.StreamCategoriesLoader;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;

public final class StreamCatFragment extends HiltFragmentBase implements StreamCatListener {

    public static boolean initialized;
    public ArrayList items;
    /**
     * Stays the empty string when arguments are absent or carry no type; saved instance state is
     * not consulted.
     */
    public String type = "";
    public final Lazy viewModel;

    public StreamCatFragment() {
        super(ParentalCategoryBindingInflater.INSTANCE, 3);
        final o1_2 ownerProducer = new o1_2(this, 6);
        // LazyStoreProvider mode 5 forwards to ownerProducer; the view model is resolved on the
        // first getValue.
        final kotlin.Lazy lazy = c2.d_2.k(new LazyStoreProvider(ownerProducer, 5));
        this.viewModel = com.bumptech.glide.c_2.b(this, sc.r_2.a(StreamCatViewModel.class), new ViewModelStoreSupplier(lazy, 5), new CreationExtrasSupplier(lazy, 5), new ViewModelFactorySupplier(this, lazy, 5));
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            String str = arguments.getString("type");
            this.type = str == null ? "" : str;
        }
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void observeViewModel() {
        final StreamCatViewModel viewModel = (StreamCatViewModel) this.viewModel.getValue();
        final LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        final androidx.fragment.app.i_2 resultCallback = new androidx.fragment.app.i_2(this, 6);
        final TaggedDispatcher categoryStreamsObserver = new TaggedDispatcher(16, resultCallback);
        // Bound to the view lifecycle, so delivery stops when the view is destroyed; a value
        // already set is delivered once the owner becomes active.
        viewModel.categoriesLiveData.observe(lifecycleOwner, categoryStreamsObserver);
    }

    @Override
    public final void setupViews() {
        final a_2 viewBinding = this.binding;
        k_2.l(viewBinding);
        final FragmentParentalCategoryBinding categoryBinding = (FragmentParentalCategoryBinding) viewBinding;

        ((LinearLayout) categoryBinding.noDataBinding.container).setVisibility(View.GONE);

        // Starting state before any data: list and no-data hidden, progress shown.
        categoryBinding.recyclerView.setVisibility(View.GONE);

        ((LinearLayout) categoryBinding.progressBinding.secondaryLayout).setVisibility(View.VISIBLE);

        StreamCatViewModel viewModel = (StreamCatViewModel) this.viewModel.getValue();
        String type = this.type;
        k_2.p(type, "type");
        // Each call to setupViews builds a new StreamCategoriesLoader, with type passed twice
        // along with false and null, and hands it to k_2.N.
        k_2.N(d5.f0_2.H(viewModel), new StreamCategoriesLoader(viewModel, type, type, false, null));
    }
}
