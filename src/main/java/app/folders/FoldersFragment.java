/*
 * Shows media folders of one type, video or audio, in a list or grid that can be searched and
 * sorted. The type comes from saved state or the arguments and is saved again across recreation.
 * On each resume, loadFolders shows the progress view and starts a lookup in the shared
 * AppViewModel, whose loadState the fragment observes. The layout choice and sort order are stored
 * in AppPrefs; FolderClickListener changes them and then calls updateViewTypeIcons and
 * setupRecyclerView. Each binding access checks that the binding exists, so these methods belong
 * to the time the view is alive.
 */
package app.folders;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.z2_2;
import androidx.fragment.app.i_2;
import androidx.fragment.app.o1_2;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velbevel.devplayer.ndplayer.viewmodels.AppViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import app.binding.CreationExtrasSupplier;
import app.binding.HiltFragmentBase;
import app.binding.LazyStoreProvider;
import app.binding.ViewModelFactorySupplier;
import app.binding.ViewModelStoreSupplier;
import app.databinding.AppBarSearchBinding;
import app.databinding.FragmentFoldersBinding;
import app.media.list.FolderListAdapter;
import app.tasks.TaskDispatcher;
import app.ui.TaggedDispatcher;
import app.ui.ViewClickListener;

import components.DialogContextHolder;

import app.config.AppConfig;

import kotlin.Lazy;

import app.viewmodel.tasks.PostFileLookupCoroutine;

import java.util.ArrayList;

import app.util3.Reflection;

import prefs.AppPrefs;

import androidx.viewbinding.ViewBinding;

import app.views.ViewUtils;

public final class FoldersFragment extends HiltFragmentBase {
    /**
     * Assigned 0 in the static block; the click listener reads it but does not use it.
     */
    public static final int DEFAULT_VIEW_TYPE;
    /**
     * Never assigned here; setupRecyclerView uses an empty list while it is null.
     */
    public ArrayList folders;
    public FolderListAdapter adapter;
    /**
     * Either "type_video" or any other string, which the title treats as audio; it is sent to the
     * lookup and to the adapter.
     */
    public String type = "type_video";
    /**
     * Resolved on first getValue through the store, extras and factory suppliers built in the
     * constructor.
     */
    public final Lazy viewModel;

    public FoldersFragment() {
        super(FoldersBindingInflater.INFLATER, 7);
        o1_2 fragmentProducer = new o1_2(this, 10);
        Lazy lazy = AppPrefs.lazy(new LazyStoreProvider(fragmentProducer, 9));
        this.viewModel = com.bumptech.glide.c_2.b(this, Reflection.kotlinClass(AppViewModel.class), new ViewModelStoreSupplier(lazy, 9), new CreationExtrasSupplier(lazy, 9), new ViewModelFactorySupplier(this, lazy, 9));
    }

    public final void loadFolders() {
        ViewBinding viewBinding = this.binding;
        k_2.l(viewBinding);
        // Shows the progress view and hides the empty view before the lookup, so a reload never
        // shows the empty state left over from an earlier result.
        ViewUtils.setVisible((LinearLayout) ((FragmentFoldersBinding) viewBinding).progress.container, true);
        ViewBinding viewBinding2 = this.binding;
        k_2.l(viewBinding2);
        ViewUtils.setGone((LinearLayout) ((FragmentFoldersBinding) viewBinding2).noData.container, true);
        AppViewModel appViewModel = (AppViewModel) this.viewModel.getValue();
        String folderType = this.type;
        k_2.p(folderType, "type");
        // Starts the lookup in the view model's scope, so the lookup is not tied to the fragment's
        // view.
        k_2.N(AppConfig.scopeOf(appViewModel), new PostFileLookupCoroutine(appViewModel, folderType, null));
    }

    public final void setupRecyclerView() {
        Context context = getContext();
        // With no context, for example when detached, the list is left unchanged.
        if (context != null) {
            SharedPreferences sharedPreferences = AppPrefs.preferences;
            // Only 0 gives the vertical list; any other stored value, or none, takes the grid
            // branch.
            int i = sharedPreferences != null ? sharedPreferences.getInt("folderviewtype", 0) : 0;
            if (i == 0) {
                ViewBinding viewBinding = this.binding;
                k_2.l(viewBinding);
                FragmentFoldersBinding fragmentFoldersBinding = (FragmentFoldersBinding) viewBinding;
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
                fragmentFoldersBinding.recyclerView.setLayoutManager(layoutManager);
            } else {
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                float widthPixels = displayMetrics.widthPixels;
                float density = displayMetrics.density;
                // One column per 180dp of screen width, plus one
                int columns = (int) ((widthPixels / density) / 180);
                ViewBinding viewBinding2 = this.binding;
                k_2.l(viewBinding2);
                FragmentFoldersBinding fragmentFoldersBinding2 = (FragmentFoldersBinding) viewBinding2;
                getContext();
                GridLayoutManager layoutManager = new GridLayoutManager(context, columns + 1);
                fragmentFoldersBinding2.recyclerView.setLayoutManager(layoutManager);
            }
            ViewBinding viewBinding3 = this.binding;
            k_2.l(viewBinding3);
            ((FragmentFoldersBinding) viewBinding3).recyclerView.getClass();
            ViewBinding viewBinding4 = this.binding;
            k_2.l(viewBinding4);
            AppPrefs.applyRecyclerStyle(((FragmentFoldersBinding) viewBinding4).recyclerView);
            ArrayList arrayList = this.folders;
            if (arrayList == null) {
                arrayList = new ArrayList();
            }
            String folderType = this.type;
            // The host context must implement DialogContextHolder, or this cast throws.
            DialogContextHolder dialogContextHolder = (DialogContextHolder) context;
            // A new adapter is built on every call, so a search filter on the old adapter is lost.
            this.adapter = new FolderListAdapter(dialogContextHolder, arrayList, folderType);
            ViewBinding viewBinding5 = this.binding;
            k_2.l(viewBinding5);
            ((FragmentFoldersBinding) viewBinding5).recyclerView.setAdapter(this.adapter);
        }
    }

    /**
     * Shows the button that switches to the other layout: the grid button while in list mode, and
     * the list button otherwise.
     */
    public final void updateViewTypeIcons() {
        int i;
        ViewBinding viewBinding = this.binding;
        k_2.l(viewBinding);
        AppBarSearchBinding appBarSearchBinding = ((FragmentFoldersBinding) viewBinding).appBar;
        ViewUtils.setVisible((LinearLayout) appBarSearchBinding.optionView, true);
        SharedPreferences sharedPreferences = AppPrefs.preferences;
        if (sharedPreferences != null) {
            i = sharedPreferences.getInt("folderviewtype", 0);
        } else {
            i = 0;
        }
        ImageView listViewButton = appBarSearchBinding.listViewButton;
        ImageView gridViewButton = appBarSearchBinding.gridViewButton;
        if (i == 0) {
            ViewUtils.setVisible(gridViewButton, true);
            ViewUtils.setGone(listViewButton, true);
            return;
        }
        ViewUtils.setGone(gridViewButton, true);
        ViewUtils.setVisible(listViewButton, true);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String selectedType = "type_video";
        if (bundle != null) {
            String savedType = bundle.getString("type");
            if (savedType != null) {
                selectedType = savedType;
            }
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                String argumentType = arguments.getString("type");
                if (argumentType != null) {
                    selectedType = argumentType;
                }
            }
        }
        this.type = selectedType;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", this.type);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Folders are looked up again each time the fragment resumes, so changes made while it was
        // away are picked up.
        loadFolders();
    }

    @Override
    public final void setupListeners() {
        ViewBinding viewBinding = this.binding;
        k_2.l(viewBinding);
        AppBarSearchBinding appBarSearchBinding = ((FragmentFoldersBinding) viewBinding).appBar;
        // Types 0 to 4 map to list, grid, cancel search, back and sort in FolderClickListener.
        appBarSearchBinding.listViewButton.setOnClickListener(new FolderClickListener(this, 0));
        appBarSearchBinding.gridViewButton.setOnClickListener(new FolderClickListener(this, 1));
        ((ImageView) appBarSearchBinding.searchCancelButton).setOnClickListener(new FolderClickListener(this, 2));
        appBarSearchBinding.backButton.setOnClickListener(new FolderClickListener(this, 3));
        appBarSearchBinding.searchButton.setOnClickListener(new ViewClickListener(appBarSearchBinding, 1));
        ((ImageView) appBarSearchBinding.sortButton).setOnClickListener(new FolderClickListener(this, 4));
        ((EditText) appBarSearchBinding.searchEditText).addTextChangedListener(new z2_2(this, 4));
    }

    @Override
    public final void observeViewModel() {
        AppViewModel appViewModel = (AppViewModel) this.viewModel.getValue();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        i_2 callback = new i_2(this, 8);
        TaggedDispatcher taggedDispatcher = new TaggedDispatcher(19, callback);
        // Observing with the view's lifecycle owner ties each observation to the current view, so
        // a recreated view does not get duplicate callbacks.
        appViewModel.loadState.observe(viewLifecycleOwner, taggedDispatcher);
    }

    @Override
    public final void setupViews() {
        ViewBinding viewBinding = this.binding;
        k_2.l(viewBinding);
        FragmentFoldersBinding fragmentFoldersBinding = (FragmentFoldersBinding) viewBinding;
        ViewBinding viewBinding2 = this.binding;
        k_2.l(viewBinding2);
        ((FragmentFoldersBinding) viewBinding2).appBar.titleText.setText(k_2.e(this.type, "type_video") ? getResources().getString(R.string.videos) : getString(R.string.audio));
        // A pull to refresh is handled by a TaskDispatcher bound to this fragment.
        fragmentFoldersBinding.swipeRefresh.setOnRefreshListener(new TaskDispatcher(this, 3));
        updateViewTypeIcons();
        Context requireContext = requireContext();
        ViewBinding viewBinding3 = this.binding;
        k_2.l(viewBinding3);
        ViewUtils.loadImage((ImageView) ((FragmentFoldersBinding) viewBinding3).noData.ivAdd, requireContext);
    }

    static {
        DEFAULT_VIEW_TYPE = 0;
    }
}
