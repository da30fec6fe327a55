/*
 * Lists the categories of one content type, which is "movie" unless a "type" string arrives
 * through saved state or arguments. setupViews chooses a list or grid layout manager and attaches
 * a CategoryAdapter built from contentType and the database. setupListeners wires the search and
 * sort buttons and two SearchTextWatcher instances to the search field. observeViewModel
 * subscribes to categoryLiveData and triggers the first load. Typing stores a delayed search in
 * searchHandler and searchRunnable, and the next keystroke cancels it.
 */
package app.binding;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.o1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.Lazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import a5.a_2;
import app.databinding.CategoryBinding;
import app.epg.ActionCallback;
import app.privirix.AppPreferences;
import app.privirix.StreamDatabase;
import app.tasks.TaskDispatcher;
import app.ui.ClickDispatcher;
import app.ui.TaggedDispatcher;
import app.ui.UiTaskRunnable;
import app.ui2.CategoryAdapter;
import app.ui2.CategoryListener;
import app.util2.AppUtils;
import app.views.ViewUtils;
import com.velbevel.devplayer.activities.StreamFragmentActivity;
import com.velbevel.devplayer.viewmodels.CategoryViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public final class CategoryFragment extends HiltFragmentBase implements View.OnClickListener, CategoryListener {

    public static final int initialIndex;
    public CategoryAdapter adapter;
    /**
     * Handler and runnable of the pending debounced search; SearchTextWatcher cancels the stored
     * runnable on the stored handler before scheduling a new one, so at most one search waits at a
     * time.
     */
    public Handler searchHandler;
    public UiTaskRunnable searchRunnable;
    /**
     * Must be non-null by the time setupViews runs, or setupViews throws.
     */
    public StreamDatabase database;
    /**
     * Content type used by the view model load, the adapter, the search intent and the sort
     * dialog; saved and restored under the "type" key.
     */
    public String contentType;
    /**
     * Resolved on the first getViewModel call, not in the constructor.
     */
    public final Lazy viewModel;

    static {
        initialIndex = 0;
    }

    public CategoryFragment() {
        // CatBindingInflater.INSTANCE makes the inflated view a CategoryBinding.
        super(CatBindingInflater.INSTANCE, 2);
        this.contentType = "movie";

        final o1_2 ownerProducer = new o1_2(this, 5);
        // LazyStoreProvider mode 4 forwards to ownerProducer each time the store owner is
        // requested.
        final kotlin.Lazy lazy = c2.d_2.k(new LazyStoreProvider(ownerProducer, 4));
        this.viewModel = com.bumptech.glide.c_2.b(this, sc.r_2.a(CategoryViewModel.class), new ViewModelStoreSupplier(lazy, 4), new CreationExtrasSupplier(lazy, 4), new ViewModelFactorySupplier(this, lazy, 4));
    }

    /**
     * Shows the progress layout, then asks the view model to load categories for contentType; it
     * reads binding, so call it only while the view exists.
     */
    public final void loadCategories() {
        a_2 viewBinding = binding;
        k_2.l(viewBinding);
        ((LinearLayout) ((CategoryBinding) viewBinding).includeProgressBar.secondaryLayout).setVisibility(0);
        CategoryViewModel categoryViewModel = getViewModel();
        String str = this.contentType;
        CategoryViewModel.loadByType(categoryViewModel, str);
    }

    public final CategoryViewModel getViewModel() {
        return (CategoryViewModel) this.viewModel.getValue();
    }

    /**
     * Installs a one-column vertical list first. When the RecyclerView has a context, it replaces
     * it with a two-column grid if the isAppRunningInTV preference is true or a3.d_2.g0(context)
     * is true, else with a fresh vertical list. A null prefs counts as false, and a true
     * preference means g0 is not evaluated.
     */
    public final void setupLayoutManager() {
        a_2 viewBinding = binding;
        k_2.l(viewBinding);
        RecyclerView recyclerView = ((CategoryBinding) viewBinding).recyclerView;
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
        final Context context = recyclerView.getContext();
        if (context != null) {
            final SharedPreferences prefs = AppPreferences.prefs;
            recyclerView.setLayoutManager(prefs != null && prefs.getBoolean("isAppRunningInTV", false) || a3.d_2.g0(context)
                    ? new GridLayoutManager(null, 2) : new LinearLayoutManager(null, 1, false));
        }
    }

    @Override
    public final void onClick(final View view) {
        // A null view leaves viewId at 0, which matches neither resource id, so the click is
        // ignored.
        int viewId = 0;
        if (view != null) {
            viewId = view.getId();
        }
        if (viewId == R.id.ivSearch) {
            // type goes in both as a direct extra and through the bundle, and the bundle adds the
            // action_search flag beside the intent action, so the started activity sees all three.
            final Bundle bundle = new Bundle();
            bundle.putString("type", this.contentType);
            bundle.putBoolean("action_search", true);
            final Intent intent = new Intent(this.getContext(), StreamFragmentActivity.class);
            intent.setAction("action_search");
            intent.putExtra("type", this.contentType);
            intent.putExtras(bundle);
            this.startActivity(intent);
        } else if (viewId == R.id.ivSort) {
            // Without a context no sort dialog is shown; the ActionCallback receives this
            // fragment.
            final Context context = this.getContext();
            if (context != null) {
                AppUtils.showSortDialog(context, this.contentType, new ActionCallback(this, 2));
            }
        }
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        k_2.p(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        // Re-runs the list-versus-grid choice so the layout follows the new configuration.
        setupLayoutManager();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Saved state wins over arguments: with a non-null bundle only its "type" is read, so a
        // saved bundle lacking "type" gives "movie" even when arguments carry one. Example: no
        // saved state and arguments type "series" gives contentType "series".
        String target = "movie";
        String string;
        if (bundle != null) {
            string = bundle.getString("type");
            if (string != null) {
                target = string;
            }
        } else {
            BaseBundle arguments = getArguments();
            if (arguments != null) {
                string = arguments.getString("type");
                if (string != null) {
                    target = string;
                }
            }
        }
        this.contentType = target;
    }

    @Override
    public final void onResume() {
        super.onResume();
        a_2 viewBinding = binding;
        k_2.l(viewBinding);
        // Both top-layout views are set to GONE (8) on every resume; binding is read here, so the
        // view must still exist.
        View view = (RelativeLayout) ((CategoryBinding) viewBinding).includeTopLayout.mainLayout;
        a_2 viewBinding2 = binding;
        k_2.l(viewBinding2);
        View view2 = (RelativeLayout) ((CategoryBinding) viewBinding2).includeTopLayout.extraLayout;
        if (view != null) {
            view.setVisibility(8);
        }
        if (view2 != null) {
            view2.setVisibility(8);
        }
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        k_2.p(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // Written under the same key onCreate reads first, so a recreated fragment keeps its type.
        bundle.putString("type", this.contentType);
    }

    @Override
    public final void setupListeners() {
        a_2 viewBinding = binding;
        k_2.l(viewBinding);
        final CategoryBinding categoryBinding = (CategoryBinding) viewBinding;
        View searchButton = categoryBinding.ivSearch;
        if (searchButton != null) {
            searchButton.setOnClickListener(this);
        }
        View sortButton = categoryBinding.ivSort;
        if (sortButton != null) {
            sortButton.setOnClickListener(this);
        }
        TextView searchText = categoryBinding.etSearchText;
        k_2.n(searchText, "etSearchText");
        // Two watchers share one field: mode 1 schedules the debounced search in onTextChanged,
        // and mode 0 resets the adapter filter in afterTextChanged.
        final SearchTextWatcher searchTextWatcher = new SearchTextWatcher(this, 1);
        searchText.addTextChangedListener(searchTextWatcher);
        k_2.n(searchText, "etSearchText");
        final SearchTextWatcher searchTextWatcher2 = new SearchTextWatcher(this, 0);
        searchText.addTextChangedListener(searchTextWatcher2);
        categoryBinding.actionButton.setOnClickListener(new ClickDispatcher(categoryBinding, this, 9));
    }

    @Override
    public final void observeViewModel() {
        // Each run resets the list to visible (0) and the no-data container to GONE (8) before
        // subscribing.
        a_2 viewBinding = binding;
        k_2.l(viewBinding);
        ((CategoryBinding) viewBinding).recyclerView.setVisibility(0);
        a_2 viewBinding2 = binding;
        k_2.l(viewBinding2);
        ((LinearLayout) ((CategoryBinding) viewBinding2).includeNoDataLayout.container).setVisibility(8);
        LiveData liveData = this.getViewModel().categoryLiveData;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        androidx.fragment.app.i_2 resultCallback = new androidx.fragment.app.i_2(this, 5);
        // Observed with the view lifecycle owner, so LiveData stops delivering when the view is
        // destroyed and each new view adds its own observer.
        liveData.observe(lifecycleOwner, new TaggedDispatcher(15, resultCallback));
        // Loading starts after the observer is registered; a value set earlier still reaches it,
        // since LiveData hands its current value to a newly active observer.
        loadCategories();
    }

    @Override
    public final void setupViews() {
        a_2 viewBinding = binding;
        k_2.l(viewBinding);
        CategoryBinding categoryBinding = (CategoryBinding) viewBinding;
        this.setupLayoutManager();
        // Fixed size lets RecyclerView skip re-measuring itself when adapter contents change.
        a_2 viewBinding2 = binding;
        k_2.l(viewBinding2);
        ((CategoryBinding) viewBinding2).recyclerView.setHasFixedSize(true);
        ViewUtils.loadIcon((ImageView) categoryBinding.includeNoDataLayout.imageView, this.getContext());
        ViewUtils.setVisible(categoryBinding.extraView, true);
        categoryBinding.swipeRefreshLayout.setColorSchemeResources(new int[]{R.color.colorAccent});
        categoryBinding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorWhite);
        categoryBinding.swipeRefreshLayout.setOnRefreshListener(new TaskDispatcher(this, 1));
        String s = this.contentType;
        StreamDatabase streamDatabase = this.database;
        // database must be set by now; otherwise k_2.e0 is called with its name and throw null
        // raises NullPointerException.
        if (streamDatabase == null) {
            k_2.e0("database");
            throw null;
        }
        // This fragment also serves as the adapter's CategoryListener.
        this.adapter = new CategoryAdapter(s, this, streamDatabase);
        categoryBinding.recyclerView.setAdapter(this.adapter);
    }
}
