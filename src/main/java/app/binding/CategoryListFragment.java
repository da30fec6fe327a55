/*
 * Shows the categories of one stream type, "movie" by default, in a RecyclerView, with the data
 * held in a lazily created CategoryViewModel. onCreate picks the type from saved state or
 * arguments, and onSaveInstanceState writes it back. setupViews builds the adapter, which calls
 * back into this fragment through the CategoryListener2 methods. observeViewModel attaches
 * LiveData observers, and each load shows the loading layout before asking the view model to load
 * by type. setProgressVisible(false) copies the view model's category list into the adapter and
 * shows the empty state when that list is empty, while onResume clears a static cache for the type
 * when its changed flag is set and then reloads.
 */
package app.binding;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.o1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.viewmodels.CategoryViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;

import app.config.AppConfig;
import app.databinding.CategoryBinding;
import app.epg.StreamMenuHelper;
import app.handlers.SwipeRefreshHandler;
import kotlin.Lazy;
import prefs.AppPrefs;
import app.ui.TaggedDispatcher;
import app.ui2.CategoryAdapter4;
import app.ui2.CategoryListener2;
import app.util.AppUtils;
import app.util3.Reflection;
import app.viewmodel.jobs.FetchCategoryCoroutine;
import app.viewmodel.jobs.ReloadCategoryCoroutine;
import app.views.ViewUtils;

public final class CategoryListFragment extends HiltFragmentBase implements CategoryListener2 {
    public static final int DEFAULT_TAB = 0;
    public final ViewModelLazy viewModel;
    /**
     * Read by loadCategories, by the cache check in onResume, by the adapter and by the
     * pull-to-refresh switch, so onCreate must set it before the views are built.
     */
    public String type = "movie";
    /**
     * Must be assigned before setupViews runs; if it is still null there, setupViews throws
     * instead of building the adapter.
     */
    public StreamMenuHelper popUpHelper;
    /**
     * Stays null until setupViews creates it, so setProgressVisible checks it before pushing
     * items.
     */
    public CategoryAdapter4 adapter;

    /**
     * Creating the view model is deferred: getViewModel resolves it on first use, and its store,
     * creation extras and factory all come from the same lazy store owner.
     */
    public CategoryListFragment() {
        super(CatBindingInflaterAlt.INSTANCE, 0);
        o1_2 ownerProducer = new o1_2(this, 1);
        Lazy storeOwner = AppPrefs.lazy(new LazyStoreProvider(ownerProducer, 0));
        this.viewModel = com.bumptech.glide.c_2.b(this, Reflection.getKotlinClass(CategoryViewModel.class), new ViewModelStoreSupplier(storeOwner, 0), new CreationExtrasSupplier(storeOwner, 0), new ViewModelFactorySupplier(this, storeOwner, 0));
    }

    /**
     * Shows the loading container first and then starts a load for the current type; nothing in
     * this method hides the container again.
     */
    public final void loadCategories() {
        k_2.l(this.binding);
        ViewUtils.setViewVisible((LinearLayout) ((CategoryBinding) this.binding).loadingLayout.loadingContainer, true);
        CategoryViewModel.loadByType(getViewModel(), this.type);
    }

    public final CategoryViewModel getViewModel() {
        return (CategoryViewModel) this.viewModel.getValue();
    }

    /**
     * True starts a fresh load; false means a load has ended, so the adapter is refilled and the
     * empty state is shown when there are no categories.
     */
    @Override // app.ui2.CategoryListener2
    public final void setProgressVisible(boolean progressVisible) {
        if (progressVisible) {
            loadCategories();
        } else {
            CategoryAdapter4 categoryAdapter4 = this.adapter;
            if (categoryAdapter4 != null) {
                ArrayList<CategoryModel> categories = getViewModel().categories;
                // The adapter gets the view model's own list object, not a filtered or separate
                // list.
                categoryAdapter4.setItems(categories);
            }
            // Only the empty case changes visibility here; a non-empty result leaves the empty
            // layout as it was.
            if (getViewModel().categories.isEmpty()) {
                k_2.l(this.binding);
                ViewUtils.setViewVisible((LinearLayout) ((CategoryBinding) this.binding).emptyLayout.emptyContainer, true);
                Context context = getContext();
                k_2.l(this.binding);
                ViewUtils.loadImage((ImageView) ((CategoryBinding) this.binding).emptyLayout.emptyImage, context);
            }
        }
    }

    /**
     * A tap starts ReloadCategoryCoroutine in the view model's scope with the tapped category and
     * the current context.
     */
    @Override // app.ui2.CategoryListener2
    public final void onCategoryClick(CategoryModel categoryModel) {
        k_2.p(categoryModel, "categoryModel");
        CategoryViewModel viewModel = getViewModel();
        Context context = getContext();
        viewModel.getClass();
        k_2.N(AppConfig.viewModelScope(viewModel), new ReloadCategoryCoroutine(viewModel, context, categoryModel, null));
    }

    /**
     * A long press starts FetchCategoryCoroutine in the view model's scope instead of the reload
     * job used for a tap.
     */
    @Override // app.ui2.CategoryListener2
    public final void onCategoryLongClick(CategoryModel categoryModel) {
        k_2.p(categoryModel, "categoryModel");
        CategoryViewModel viewModel = getViewModel();
        Context context = getContext();
        viewModel.getClass();
        k_2.N(AppConfig.viewModelScope(viewModel), new FetchCategoryCoroutine(viewModel, context, categoryModel, null));
    }

    /**
     * Saved state wins over arguments. If a saved bundle exists but has no "type", the arguments
     * are not checked and the type falls back to "movie".
     */
    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = "movie";
        String string;
        if (savedInstanceState != null) {
            string = savedInstanceState.getString("type");
            if (string != null) {
                type = string;
            }
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                string = arguments.getString("type");
                if (string != null) {
                    type = string;
                }
            }
        }
        this.type = type;
    }

    /**
     * Hides both overlay layers, drops a stale cache for the type if needed, and then always
     * reloads.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        k_2.l(this.binding);
        RelativeLayout overlayBackground = (RelativeLayout) ((CategoryBinding) this.binding).overlay.overlayBackground;
        k_2.l(this.binding);
        hideLayouts(overlayBackground, (RelativeLayout) ((CategoryBinding) this.binding).overlay.overlayContent);
        String str = this.type;
        // Each branch checks the hash and then confirms with equals, so only exactly "movie",
        // "live" or "series" can clear a cache. For "live" with liveDataChanged set, the flag goes
        // false and the live cache is nulled before loadCategories. Any other type goes straight
        // to loading.
        int hashCode = str.hashCode();
        // Drop the cached categories of this type when they were marked as changed
        if (hashCode != -905838985) {
            if (hashCode != 3322092) {
                if (hashCode == 104087344 && str.equals("movie") && AppPrefs.movieDataChanged) {
                    // Resetting the flag along with the cache means the next resume keeps the
                    // reloaded cache.
                    AppPrefs.movieDataChanged = false;
                    AppUtils.movieCategoryCache = null;
                }
            } else if (str.equals("live") && AppPrefs.liveDataChanged) {
                AppPrefs.liveDataChanged = false;
                ViewUtils.liveCategoryCache = null;
            }
        } else if (str.equals("series") && AppPrefs.seriesDataChanged) {
            AppPrefs.seriesDataChanged = false;
            androidx.leanback.transition.g_2.a = null;
        }
        loadCategories();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onSaveInstanceState(Bundle bundle) {
        k_2.p(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // Stores the type under the same "type" key that onCreate reads first.
        bundle.putString("type", this.type);
    }

    @Override // app.binding.HiltFragmentBase
    public final void setupListeners() {
    }

    /**
     * The list is made visible and the empty container hidden before the observers attach. Both
     * observers are bound to the view's lifecycle, so they stop when the view is destroyed.
     */
    @Override // app.binding.HiltFragmentBase
    public final void observeViewModel() {
        k_2.l(this.binding);
        ViewUtils.setViewVisible(((CategoryBinding) this.binding).recyclerView, true);
        k_2.l(this.binding);
        ViewUtils.hideView((LinearLayout) ((CategoryBinding) this.binding).emptyLayout.emptyContainer, true);
        getViewModel().liveData.observe(getViewLifecycleOwner(), new TaggedDispatcher(11, new CategoryResultHandler(this, 0)));
        getViewModel().loadingLiveData.observe(getViewLifecycleOwner(), new TaggedDispatcher(11, new CategoryResultHandler(this, 1)));
    }

    /**
     * Layout manager, adapter, empty image, refresh styling and the first load are set up in that
     * order; the adapter has to exist before its observer is registered.
     */
    @Override // app.binding.HiltFragmentBase
    public final void setupViews() {
        k_2.l(this.binding);
        CategoryBinding categoryBinding = (CategoryBinding) this.binding;
        RecyclerView recyclerView = categoryBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        Context context = requireContext();
        k_2.n(context, "requireContext()");
        String str = this.type;
        StreamMenuHelper streamMenuHelper = this.popUpHelper;
        if (streamMenuHelper == null) {
            k_2.e0("popUpHelper");
            throw null;
        }
        // The adapter receives the type, the popup helper and this fragment as its listener for
        // clicks and progress changes.
        recyclerView.setAdapter(this.adapter = new CategoryAdapter4(context, str, streamMenuHelper, this));
        CategoryAdapter4 categoryAdapter4 = this.adapter;
        if (categoryAdapter4 != null) {
            // Registers an EmptyStateObserver built with this fragment on the adapter, so changes
            // to the adapter's data are reported to it.
            categoryAdapter4.registerAdapterDataObserver(new EmptyStateObserver(this, 0));
        }
        Context context2 = getContext();
        ViewUtils.loadImage((ImageView) categoryBinding.emptyLayout.emptyImage, context2);
        int[] iArr = {R.color.colorAccent};
        SwipeRefreshLayout swipeRefreshLayout = categoryBinding.swipeRefresh;
        swipeRefreshLayout.setColorSchemeResources(iArr);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorWhite);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshHandler(this, 29));
        // Pull-to-refresh stays styled but is switched off for the "playlist" type.
        if (k_2.e(this.type, "playlist")) {
            swipeRefreshLayout.setEnabled(false);
        }
        // Starts the first load for the type once the views exist.
        loadCategories();
    }
}
