/*
 * Lists saved files of one kind, chosen by the launching intent's action, and offers list/grid
 * switching, search and sort from the app bar. setupViews stores the type, sets up the toggle and
 * title, and calls loadRecordings only when its check on the activity passes; the other load path
 * shown is onRequestPermissionsResult. loadRecordings shows the progress layout, observes the
 * AppViewModel's dataState through an ActivityEventObserver, and launches a
 * PostSeriesLookupCoroutine for the type. setupRecyclerView shows the recordings field as a list
 * or grid, or the no-data layout.
 */
package com.velbevel.devplayer.activities;

import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.z2_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.ActivityResultLauncher;

import prefs.AppPrefs;

import com.velbevel.devplayer.ndplayer.viewmodels.AppViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import app.config.AppConfig;

import java.util.ArrayList;

import app.views.ViewUtils;

import app.databinding.AppBarSearchBinding;
import app.databinding.MultiLayoutBinding;
import app.databinding.ActivityRecordingBinding;

import app.ui.BaseInjectedActivity;
import app.ui.ActivityViewModelSource;
import app.ui.ActivityCreationExtras;
import app.ui.RecordingClickListener;
import app.ui.ViewClickListener;
import app.ui.RecordingBindingInflater;
import app.ui.ActivityEventObserver;

import app.util3.Reflection;

import app.media.list.FileListAdapter;

import app.viewmodel.tasks.PostSeriesLookupCoroutine;

import app.contracts.ResultContract;

import app.callbacks.ResultCallbackHandler;

public final class RecordingActivity extends BaseInjectedActivity {
    // Read under this name by the screen's listeners (a dead read of the companion's constant).
    public static final int DEFAULT = 0;

    public FileListAdapter adapter;
    /**
     * Read by setupRecyclerView, which treats null and empty alike as no data.
     */
    public ArrayList recordings;
    /**
     * The intent action, or "Recording" when there is none; it is passed to the view model on
     * every load and also picks the title.
     */
    public String type = "Recording";


    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppViewModel.class), new ActivityViewModelSource(this, 27), new ActivityViewModelSource(this, 26), new ActivityCreationExtras(this, 13));

    /**
     * Registered in the constructor, as AndroidX requires before the activity starts, and also
     * handed to the permission-result call in onRequestPermissionsResult.
     */
    public final ActivityResultLauncher resultLauncher;

    public RecordingActivity() {

        super(14, RecordingBindingInflater.INFLATER);
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ResultContract(), new ResultCallbackHandler(this, 28));
        k_2.n(registerForActivityResult, "this.registerForActivity\u2026mission()\n        }\n    }");
        this.resultLauncher = registerForActivityResult;
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        k_2.p(strArr, "permissions");
        k_2.p(iArr, "grantResults");
        super.onRequestPermissionsResult(i, strArr, iArr);
        // The recordings load only when this call, given the request code, permissions, grant
        // results and launcher, returns true.
        if (androidx.leanback.transition.g_2.y(i, strArr, iArr, this, resultLauncher)) {
            loadRecordings();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        hideLayouts((RelativeLayout) ((ActivityRecordingBinding) getBinding()).bottomLayout.container, (RelativeLayout) ((ActivityRecordingBinding) getBinding()).bottomLayout.innerContainer);
    }

    @Override
    public final void setupListeners() {
        ActivityRecordingBinding binding = (ActivityRecordingBinding) getBinding();
        AppBarSearchBinding includeAppBarSearchBinding = binding.appBar;

        ImageView listViewButton = includeAppBarSearchBinding.listViewButton;
        // Click listener indices: 0 is the back button set in setupViews, 1 list view, 2 grid
        // view, 3 back, 4 search cancel, 5 search back and 6 sort. Only the search button uses a
        // ViewClickListener, built on the app bar binding.
        listViewButton.setOnClickListener(new RecordingClickListener(this, 1));

        ImageView gridViewButton = includeAppBarSearchBinding.gridViewButton;
        gridViewButton.setOnClickListener(new RecordingClickListener(this, 2));

        View backButton = includeAppBarSearchBinding.backButton;
        backButton.setOnClickListener(new RecordingClickListener(this, 3));

        ImageView searchCancelButton = (ImageView) includeAppBarSearchBinding.searchCancelButton;
        searchCancelButton.setOnClickListener(new RecordingClickListener(this, 4));

        View searchBackButton = includeAppBarSearchBinding.searchBackButton;
        searchBackButton.setOnClickListener(new RecordingClickListener(this, 5));

        View searchButton = includeAppBarSearchBinding.searchButton;
        searchButton.setOnClickListener(new ViewClickListener(includeAppBarSearchBinding, 0));

        ImageView sortButton = (ImageView) includeAppBarSearchBinding.sortButton;
        sortButton.setOnClickListener(new RecordingClickListener(this, 6));

    }

    public final void loadRecordings() {
        LinearLayout linearLayout = (LinearLayout) ((ActivityRecordingBinding) getBinding()).loadingLayout.progressLayout;
        // The progress layout stays visible until setListVisible hides it.
        ViewUtils.setVisible(linearLayout, true);

        AppViewModel viewModel = (AppViewModel) this.viewModelLazy.getValue();
        ActivityEventObserver activityEventObserver = new ActivityEventObserver(this, 1);
        ViewUtils.observeLiveData(viewModel.dataState, this, activityEventObserver);

        AppViewModel viewModel2 = (AppViewModel) this.viewModelLazy.getValue();
        String type = this.type;
        k_2.p(type, "type");
        // The lookup is keyed by the current type string, so each load asks for the kind of file
        // this screen was opened for.
        k_2.N(AppConfig.getViewModelScope(viewModel2), new PostSeriesLookupCoroutine(viewModel2, type, null));
    }

    @Override
    public final void setupObservers() {
        // No observers in this Activity


    }

    @Override
    public final void setupViews() {
        String action = getIntent().getAction();
        if (action == null) {
            action = "Recording";
        }
        // Any action string is kept as is; only "Downloads" changes the title, and every other
        // value shows the recording title.
        this.type = action;
        setupViewToggle();

        ActivityRecordingBinding binding = (ActivityRecordingBinding) getBinding();
        binding.appBar.titleText.setText(getString(k_2.e(this.type, "Downloads") ? R.string.download : R.string.recording));
        binding.appBar.backButton.setOnClickListener(new RecordingClickListener(this, 0));
        // The progress layout starts hidden and is shown only once loadRecordings runs.
        ViewUtils.setGone((LinearLayout) ((ActivityRecordingBinding) getBinding()).loadingLayout.progressLayout, true);
        if (androidx.leanback.transition.g_2.z(this)) {
            loadRecordings();
        }

    }

    public final void setupRecyclerView() {
        ActivityRecordingBinding binding = (ActivityRecordingBinding) getBinding();
        // Null or empty recordings go straight to the empty state.
        if (this.recordings != null && !this.recordings.isEmpty()) {
            setListVisible(true);

            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.getClass();

            RecyclerView.LayoutManager layoutManager;

            SharedPreferences prefs = AppPrefs.prefs;
            if (prefs != null && prefs.getBoolean("videodetailviewtype", false)) {
                DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();

                // Columns are one more than the width in dp divided by 180, truncated. Example:
                // 1080 px at density 3.0 is 360 dp, 360 / 180 = 2, giving 3 columns; a 300 dp
                // screen gives 1 + 1 = 2.
                int i = (int) (displayMetrics.widthPixels / displayMetrics.density / (float) 180);

                layoutManager = new GridLayoutManager(this, 1 + i);
            } else {
                layoutManager = new LinearLayoutManager(this);
            }

            recyclerView.setLayoutManager(layoutManager);
            AppPrefs.disableItemAnimations(recyclerView);
            // A new FileListAdapter is built on each call and kept in the adapter field, which
            // clearSearch filters.
            recyclerView.setAdapter(this.adapter = new FileListAdapter(this, this.recordings, "video"));
        } else {
            setListVisible(false);
        }
    }

    /**
     * Takes whether the list has content. The progress layout is always hidden; when true the list
     * shows and the no-data layout is gone, and when false it is the other way round.
     */
    public final void setListVisible(boolean bVisible) {
        ActivityRecordingBinding binding = ((ActivityRecordingBinding) this.getBinding());
        ViewUtils.setGone((LinearLayout) binding.loadingLayout.progressLayout, true);
        ViewUtils.setVisible(binding.recyclerView, bVisible);
        MultiLayoutBinding multiLayoutBinding = binding.noDataLayout;
        ViewUtils.setGone((LinearLayout) multiLayoutBinding.container, bVisible);

        if (!bVisible) {
            ImageView addImageView = (ImageView) multiLayoutBinding.ivAdd;
            // The add icon in the empty state is tinted only when that state is shown.
            ViewUtils.updateIconTint(addImageView, this);
        }
    }

    public final void setupViewToggle() {

        ActivityRecordingBinding binding = (ActivityRecordingBinding) this.getBinding();
        AppBarSearchBinding includeAppBarSearchBinding = binding.appBar;
        ((LinearLayout) includeAppBarSearchBinding.optionView).setVisibility(0);
        SharedPreferences prefs = AppPrefs.prefs;
        boolean b = prefs != null ? prefs.getBoolean("videodetailviewtype", false) : false;

        // With grid mode stored as true the list button shows, otherwise the grid button, so the
        // visible button offers the mode not in use.
        if (b) {
            ((ImageView) includeAppBarSearchBinding.listViewButton).setVisibility(0);
            ((ImageView) includeAppBarSearchBinding.gridViewButton).setVisibility(8);
        } else {
            ((ImageView) includeAppBarSearchBinding.gridViewButton).setVisibility(0);
            ((ImageView) includeAppBarSearchBinding.listViewButton).setVisibility(8);
        }

        ((EditText) includeAppBarSearchBinding.searchEditText).addTextChangedListener(new z2_2(this, 1));

    }

    public final void clearSearch() {
        ActivityRecordingBinding binding = (ActivityRecordingBinding) this.getBinding();
        AppBarSearchBinding includeAppBarSearchBinding = binding.appBar;
        includeAppBarSearchBinding.appBarView.setVisibility(0);
        ((RelativeLayout) includeAppBarSearchBinding.searchAppBar).setVisibility(8);
        // Filtering happens only when an adapter exists, which requires setupRecyclerView to have
        // run with recordings.
        if (this.adapter != null) {
            FileListAdapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                currentAdapter.getFilter().filter("");
            }
        }
        ((EditText) includeAppBarSearchBinding.searchEditText).setText("");
    }

    /**
     * The name the search bar's cancel and back buttons use: the search closes (clearSearch).
     */
    public final void toggleSearch() {
        clearSearch();
    }
}
