/*
 * Shows a dialog over the live player with a list of categories and a list of that category's
 * channels, and lets the user switch the playing stream. It shares state with the player through
 * static ExoPlayerActivity fields: pendingItems (categories), category, streamData (current
 * stream) and recentItems (last shown channels). setupViews creates both adapters, then either
 * starts a category load or, with cached categories, calls scrollToSelected directly. Category
 * results return through CategoryListCallback kind 0, which calls scrollToSelected; that method
 * shows the cached recentItems or calls fetchStreams, whose result returns through kind 1 to
 * showStreams. Selecting a stream writes the shared fields, asks the host activity to switch
 * streams and dismisses the dialog.
 */
package app.jalmebex.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.o1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.CreationExtrasSupplier;
import app.binding.FragmentRefHolder;
import app.binding.LazyStoreProvider;
import app.binding.ViewModelFactorySupplier;
import app.binding.ViewModelStoreSupplier;
import app.channels.ChannelListAdapter;
import app.config.AppConfig;
import app.databinding.JalmeBexBinding;
import app.epg.StreamMenuHelper;
import kotlin.Lazy;
import app.listeners.StreamClickListener;
import prefs.AppPrefs;
import app.privirix.AppPreferences;
import app.ui.PlayerSettings;
import app.ui.TaggedDispatcher;
import app.ui2.CategoryAdapter2;
import app.util3.Reflection;
import app.views.ViewUtils;
import androidx.viewbinding.ViewBinding;
import app.viewmodel.jobs.LiveStreamLoader;

import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.exo.ExoPlayerActivity;
import com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The binding comes from JalmeBexInflater and is read through the base class's binding field after
 * the view exists.
 */
public final class LiveCategoryDialog extends BaseHiltFragment implements StreamClickListener {
    public static final int DEFAULT_MODE = 0;
    /**
     * Despite its name, this holds the CategoryAdapter2 attached to recyclerViewCat, which lists
     * categories; it stays null until setupViews runs, and scrollToSelected skips the update while
     * it is null.
     */
    public CategoryAdapter2 streamAdapter;
    /**
     * Holds the ChannelListAdapter attached to recyclerView, which lists channels; its current
     * list is copied into recentItems when a stream is selected.
     */
    public ChannelListAdapter categoryAdapter;
    /**
     * Starts as ExoPlayerActivity.category in setupViews and picks the category used by
     * fetchStreams. It is copied back to the shared category only when a stream is selected.
     */
    public CategoryModel selectedCategory;
    public int index;

    /**
     * Must be non-null by the time setupViews runs; otherwise setupViews throws before creating
     * either adapter.
     */
    public StreamMenuHelper popUpHelper;

    /**
     * Set only when the attached context is a StreamLiveExoIJKPlayerActivity; while it is null,
     * selecting a stream updates the shared fields but switches nothing.
     */
    public StreamHost host;

    /**
     * The StreamCatViewModel is created lazily on the first getValue call, and the same instance
     * serves the load, the search and both observers.
     */
    public final ViewModelLazy viewModel;

    public LiveCategoryDialog() {
        // Views come from JalmeBexInflater, so binding always holds a JalmeBexBinding.
        super(JalmeBexInflater.INSTANCE, 1);
        o1_2 vmFactory =new o1_2(this, 12);
        // One lazily resolved owner is shared by the store, creation-extras and factory suppliers,
        // so all three refer to the same owner.
        Lazy owner = AppPrefs.lazy(new LazyStoreProvider(vmFactory, 11));
        this.viewModel = com.bumptech.glide.c_2.b(this, Reflection.getOrCreateKotlinClass(StreamCatViewModel.class),
                new ViewModelStoreSupplier(owner, 11),
                new CreationExtrasSupplier(owner, 11),
                new ViewModelFactorySupplier(this, owner, 11));
    }

    /**
     * Refreshes the category adapter from pendingItems with the current category, scrolls to that
     * category and then fills the channel list. The channel list comes from the cached recentItems
     * or, when that is empty, from a new search. pendingItems must be non-null, which
     * CategoryListCallback ensures.
     */
    public final void scrollToSelected() {
        CategoryAdapter2 streamAdapter = this.streamAdapter;
        if (streamAdapter != null) {
            streamAdapter.updateCategories(ExoPlayerActivity.pendingItems, ExoPlayerActivity.category, false);
        }
        // Position of the current category in the category list, -1 if absent
        Iterator it = ExoPlayerActivity.pendingItems.iterator();
        int position = 0;
        while (true) {
            if (!it.hasNext()) {
                position = -1;
                break;
            } else {
                CategoryModel next = (CategoryModel) it.next();
                String categoryId = next.getCategoryId();
                CategoryModel currentCategory = ExoPlayerActivity.category;
                if (com.google.android.material.internal.k_2.e(categoryId, currentCategory != null ? currentCategory.getCategoryId() : null)) {
                    break;
                } else {
                    position++;
                }
            }
        }
        // Position 0 is left alone since the list already starts there, and -1 means no match, so
        // neither scrolls.
        if (position > 0) {
            ViewBinding viewBinding = this.binding;
            com.google.android.material.internal.k_2.l(viewBinding);
            ((JalmeBexBinding) viewBinding).recyclerViewCat.scrollToPosition(position);
        }
        // An empty recentItems, for example before any stream has been picked here, means there
        // are no cached channels, so a search is started and its result arrives through
        // streamsLiveData.
        if (ExoPlayerActivity.recentItems.isEmpty()) {
            fetchStreams();
            return;
        }
        ViewBinding viewBinding2 = this.binding;
        com.google.android.material.internal.k_2.l(viewBinding2);
        // Cached channels need no loading, so the progress row is hidden before they are shown.
        ViewUtils.setGone((LinearLayout) ((JalmeBexBinding) viewBinding2).includeProgressBar.container, true);
        showStreams(ExoPlayerActivity.recentItems);
    }

    @Override
    public final void onAttach(Context context) {
        com.google.android.material.internal.k_2.p(context, "context");
        super.onAttach(context);
        try {
            if (context instanceof StreamLiveExoIJKPlayerActivity) {
                this.host = (StreamHost) context;
            }
        } catch (ClassCastException unused) {
            throw new ClassCastException(context + " must implement LogoutUser");
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        onCreateDialog.setCanceledOnTouchOutside(true);
        onCreateDialog.setCancelable(true);
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            // True when there are no preferences or isAppRunningInTV is false. In that case flag 8
            // (FLAG_NOT_FOCUSABLE) stops the window from taking key focus, while on TV the window
            // keeps focus for remote navigation.
            boolean equals = sharedPreferences != null ? true ^ sharedPreferences.getBoolean("isAppRunningInTV", false) : true;
            if (equals) {
                window.setFlags(8, 8);
            }
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.clearFlags(2);
            window.setDimAmount(0.0f);
        }
        return onCreateDialog;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        com.google.android.material.internal.k_2.p(bundle, "outState");
        super.onSaveInstanceState(bundle);
        try {
            PlayerSettings playerSettings = ExoPlayerActivity.playerHelper;
            bundle.putParcelable("model", ExoPlayerActivity.streamData);
            bundle.putParcelable("category", ExoPlayerActivity.category);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for both width and height, so the dialog fills the screen;
                // this is set in onStart, after the dialog's window exists.
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onStreamSelected(StreamDataModel streamDataModel, boolean dismissOnly) {
        if (!dismissOnly) {
            ExoPlayerActivity.streamData = streamDataModel;
            CategoryModel categoryModel = this.selectedCategory;
            if (categoryModel != null) {
                ExoPlayerActivity.category = categoryModel;
            }
            ChannelListAdapter channelListAdapter = this.categoryAdapter;
            if (channelListAdapter != null) {
                List list = ((androidx.recyclerview.widget.g_2) channelListAdapter.differ).f;
                if (list != null) {
                    // The adapter's current list is copied into a new ArrayList before it becomes
                    // recentItems, and a null list leaves recentItems unchanged.
                    ArrayList arrayList = new ArrayList((Collection) list);
                    ExoPlayerActivity.recentItems = arrayList;
                }
            }
            // The host is told only while the fragment is added. The shared fields are updated
            // either way.
            if (isAdded()) {
                StreamHost shost = this.host;
                if (shost != null) {
                    StreamLiveExoIJKPlayerActivity streamLiveExoIJKPlayerActivity = (StreamLiveExoIJKPlayerActivity)shost;
                    StreamDataModel streamDataModel2 = ExoPlayerActivity.streamData;
                    String streamId = streamDataModel2 != null ? streamDataModel2.getStreamId() : null;
                    if (streamId == null) {
                        // A selected stream without an ID, or no stream, switches to ID "0".
                        streamId = "0";
                    }
                    streamLiveExoIJKPlayerActivity.switchStream(streamId);
                    // Clears the activity's reference to this dialog before it is dismissed below.
                    streamLiveExoIJKPlayerActivity.liveCategoryDialog = null;
                }
            }
        }
        dismiss();
    }

    @Override
    public final void setupListeners() {
        ViewBinding viewBinding = this.binding;
        com.google.android.material.internal.k_2.l(viewBinding);
        JalmeBexBinding jalmeBexBinding = (JalmeBexBinding) viewBinding;
        jalmeBexBinding.ivPrev.setOnClickListener(new NavigationClickListener(this, 0));
        jalmeBexBinding.ivNext.setOnClickListener(new NavigationClickListener(this, 1));
        jalmeBexBinding.endLayout.setOnClickListener(new NavigationClickListener(this, 2));
        View view = jalmeBexBinding.ivBack;
        view.setOnClickListener(new NavigationClickListener(this, 3));
        view.requestFocus();
    }

    @Override
    public final void observeViewModel() {
        StreamCatViewModel streamCatViewModel = (StreamCatViewModel) this.viewModel.getValue();
        CategoryListCallback categoryCallback = new CategoryListCallback(this, 0);
        TaggedDispatcher categoryObserver = new TaggedDispatcher(25, categoryCallback);
        streamCatViewModel.categoriesLiveData.observe(this, categoryObserver);
        StreamCatViewModel streamCatViewModel2 = (StreamCatViewModel) this.viewModel.getValue();
        CategoryListCallback streamCallback = new CategoryListCallback(this, 1);
        TaggedDispatcher streamObserver = new TaggedDispatcher(25, streamCallback);
        streamCatViewModel2.streamsLiveData.observe(this, streamObserver);
    }

    @Override
    public final void setupViews() {
        ViewBinding viewBinding = this.binding;
        com.google.android.material.internal.k_2.l(viewBinding);
        JalmeBexBinding jalmeBexBinding = (JalmeBexBinding) viewBinding;
        requireContext();
        jalmeBexBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        Context context  = requireContext();
        com.google.android.material.internal.k_2.n(context, "requireContext()");
        StreamMenuHelper stringMenuHelper = this.popUpHelper;
        if (stringMenuHelper == null) {
            com.google.android.material.internal.k_2.e0("popUpHelper");
            throw null;
        }
        jalmeBexBinding.recyclerView.setAdapter(this.categoryAdapter = new ChannelListAdapter(context,true, stringMenuHelper,this));

        ViewBinding viewBinding2 = this.binding;
        com.google.android.material.internal.k_2.l(viewBinding2);
        JalmeBexBinding jalmeBexBinding2 = (JalmeBexBinding) viewBinding2;
        getContext();
        jalmeBexBinding2.recyclerViewCat.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        Context context3 = requireContext();
        com.google.android.material.internal.k_2.n(context3, "requireContext()");
        StreamMenuHelper stringMenuHelper2 = this.popUpHelper;
        if (stringMenuHelper2 == null) {
            com.google.android.material.internal.k_2.e0("popUpHelper");
            throw null;
        }
        this.streamAdapter = new CategoryAdapter2(context3, "live", stringMenuHelper2, new FragmentRefHolder(this,1), false);
        ViewBinding viewBinding3 = this.binding;
        com.google.android.material.internal.k_2.l(viewBinding3);
        ((JalmeBexBinding) viewBinding3).recyclerViewCat.setAdapter(this.streamAdapter);
        this.selectedCategory = ExoPlayerActivity.category;
        // With no cached categories, the progress row is shown and LiveStreamLoader is started in
        // the view model's scope; its result arrives through categoriesLiveData.
        if (ExoPlayerActivity.pendingItems.isEmpty()) {
            ViewBinding viewBinding4 = this.binding;
            com.google.android.material.internal.k_2.l(viewBinding4);
            ((LinearLayout) ((JalmeBexBinding) viewBinding4).includeProgressBar.container).setVisibility(0);
            StreamCatViewModel streamCatViewModel = (StreamCatViewModel) this.viewModel.getValue();
            try {
                com.google.android.material.internal.k_2.N(AppConfig.viewModelScope(streamCatViewModel), new LiveStreamLoader(streamCatViewModel, null));
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                // Posting null on failure still reaches the kind 0 callback, which stores an empty
                // category list and hides the progress row instead of leaving it spinning.
                streamCatViewModel.categoriesLiveData.postValue(null);
                return;
            }
        }
        // With cached categories no load is needed, so the lists are filled at once.
        scrollToSelected();
    }

    /**
     * Shows the progress row and searches "live" streams in the selected category, passing a null
     * ID when no category is selected and an empty search text. The result arrives on
     * streamsLiveData and is hidden again in the kind 1 callback.
     */
    public final void fetchStreams() {
        ViewBinding viewBinding = this.binding;
        com.google.android.material.internal.k_2.l(viewBinding);
        ((LinearLayout) ((JalmeBexBinding) viewBinding).includeProgressBar.container).setVisibility(0);
        StreamCatViewModel streamCatViewModel = (StreamCatViewModel) this.viewModel.getValue();
        CategoryModel categoryModel = this.selectedCategory;
        streamCatViewModel.searchStreams("live", categoryModel != null ? categoryModel.getCategoryId() : null, "live", "");
    }

    /**
     * Gives the channel adapter the list together with the playing stream's number, or 0 when
     * nothing is playing. It then scrolls to the playing stream if it appears in this list.
     */
    public final void showStreams(ArrayList arrayList) {
        ChannelListAdapter channelListAdapter = this.categoryAdapter;
        if (channelListAdapter != null) {
            PlayerSettings playerSettings = ExoPlayerActivity.playerHelper;
            StreamDataModel streamDataModel = ExoPlayerActivity.streamData;
            channelListAdapter.submitChannels(streamDataModel != null ? streamDataModel.getNum() : 0, arrayList);
        }
        PlayerSettings playerSettings2 = ExoPlayerActivity.playerHelper;
        CategoryModel categoryModel = ExoPlayerActivity.category;
        String categoryId = categoryModel != null ? categoryModel.getCategoryId() : null;
        CategoryModel categoryModel2 = this.selectedCategory;
        // Only scroll to the playing stream when its category is the one shown
        if (com.google.android.material.internal.k_2.e(categoryId, categoryModel2 != null ? categoryModel2.getCategoryId() : null)) {
            // A linear match on stream ID. For IDs [a, b, c] with b playing, position ends at 1,
            // and with no match it is -1.
            Iterator it = arrayList.iterator();
            int position = 0;
            while (true) {
                if (!it.hasNext()) {
                    position = -1;
                    break;
                } else {
                    StreamDataModel streamDataModel2 = (StreamDataModel) it.next();
                    String streamId = streamDataModel2.getStreamId();
                    PlayerSettings playerSettings3 = ExoPlayerActivity.playerHelper;
                    StreamDataModel streamDataModel3 = ExoPlayerActivity.streamData;
                    if (com.google.android.material.internal.k_2.e(streamId, streamDataModel3 != null ? streamDataModel3.getStreamId() : null)) {
                        break;
                    } else {
                        position++;
                    }
                }
            }
            // Unlike scrollToSelected, position 0 also scrolls here; only -1, meaning no match, is
            // skipped.
            if (position >= 0) {
                ViewBinding viewBinding = this.binding;
                com.google.android.material.internal.k_2.l(viewBinding);
                ((JalmeBexBinding) viewBinding).recyclerView.scrollToPosition(position);
            }
        }
    }
}
