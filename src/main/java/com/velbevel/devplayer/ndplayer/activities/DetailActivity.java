/*
 * Shows the contents of one media folder. setupViews reads a FolderModel extra into contentType
 * and folderId, loadFolderContent starts a search coroutine on the AppViewModel with those two
 * values, and setupObservers handles the view model's dataState. A stored "videodetailviewtype"
 * flag picks which of the list and grid buttons is shown; the click handler flips it, reapplies
 * the toggle and reloads. onResume reloads too, so content is requested again whenever the screen
 * returns.
 */
package com.velbevel.devplayer.ndplayer.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.q_2;
import androidx.appcompat.widget.z2_2;
import androidx.fragment.app.i_2;
import androidx.lifecycle.ViewModelLazy;

import app.epg.ActionCallback;
import app.media.list.FileListAdapter;
import app.config.AppConfig;
import app.databinding.AppBarSearchBinding;
import databinding.DetailBinding;
import app.views.ViewUtils;
import app.viewmodel.tasks.PostSearchResultCoroutine;
import prefs.AppPrefs;
import app.util3.Reflection;
import screens.DetailBindingInflater;
import app.ui.ActivityCreationExtras;
import app.ui.ActivityViewModelProvider;
import app.ui.BaseInjectedActivity;
import app.ui.TaggedDispatcher;
import app.util.AppUtils;

import com.velbevel.devplayer.ndplayer.models.FolderModel;
import com.velbevel.devplayer.ndplayer.viewmodels.AppViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class DetailActivity extends BaseInjectedActivity implements View.OnClickListener {
    
    /**
     * Not assigned in this class, so onClick checks it for null before clearing its filter.
     */
    public FileListAdapter adapter;
    /**
     * Defaults used when the intent has no folder model: video content and an empty folder id.
     * loadFolderContent still sends these to the view model.
     */
    public String contentType = "type_video";
    public String folderId = "";
    
    /**
     * Created on the first getValue() call and reused afterwards, so loadFolderContent and
     * setupObservers share one AppViewModel.
     */
    public final ViewModelLazy viewModel;
    
    public ArrayList items;
    public int sortOrder;
    
    public DetailActivity() {
        super(17, DetailBindingInflater.inflater);
        ActivityViewModelProvider factoryProducer = new ActivityViewModelProvider(this, 2);
        // ViewModelLazy takes the class, store producer, factory producer and extras producer in
        // that order, so provider tag 3 supplies the store and tag 2 the factory.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppViewModel.class), new ActivityViewModelProvider(this, 3), factoryProducer, new ActivityCreationExtras(this, 16));
    }

    /**
     * hasData goes straight to hideView for the progress bar and is inverted for showing the
     * container. The container's image is set to sorrygif only when there is no data.
     */
    public final void setEmptyState(boolean hasData) {
        DetailBinding detailBinding = (DetailBinding) getBinding();
        ViewUtils.hideView(detailBinding.progressBar, hasData);
        ViewUtils.showView((LinearLayout) detailBinding.multiLayout.container, !hasData);
        if (!hasData) {
            ((ImageView) detailBinding.multiLayout.ivAdd).setImageResource(R.drawable.sorrygif);
        }
    }

    /**
     * The "videodetailviewtype" preference decides which toggle button is visible: true shows the
     * list button, false shows the grid button. With no preferences available it counts as false.
     */
    public final void setupViewToggle() {
        DetailBinding detailBinding = (DetailBinding) getBinding();
        AppBarSearchBinding appBarSearchBinding = detailBinding.appBarSearch;

        ViewUtils.hideView((LinearLayout) appBarSearchBinding.optionView, true);
        SharedPreferences preferences = AppPrefs.preferences;
        boolean isGridView = preferences != null ? preferences.getBoolean("videodetailviewtype", false) : false;
        ImageView imageView = appBarSearchBinding.listViewButton;
        ImageView gridView = appBarSearchBinding.gridViewButton;
        if (isGridView) {
            ViewUtils.hideView(gridView, true);
            ViewUtils.showView(imageView, true);
        } else {
            ViewUtils.showView(gridView, true);
            ViewUtils.hideView(imageView, true);
        }

        ((EditText) detailBinding.appBarSearch.searchEditText).addTextChangedListener(new z2_2(this, 3));
    }

    /**
     * Nothing is returned here. Changes produced by the request are handled through dataState,
     * which setupObservers observes.
     */
    public final void loadFolderContent() {
        DetailBinding detailBinding = (DetailBinding) getBinding();
        ViewUtils.hideView((LinearLayout) detailBinding.loadingBinding.loadingView, true);
        ViewUtils.showView((LinearLayout) detailBinding.multiLayout.container, true);
        AppViewModel appViewModel = (AppViewModel) this.viewModel.getValue();
        String type = this.contentType;
        String folderID = this.folderId;
        k_2.p(type, "type");
        k_2.p(folderID, "folderID");
        k_2.N(AppConfig.scopeOf(appViewModel), new PostSearchResultCoroutine(appViewModel, type, folderID, null));
    }

    @Override
    public void onClick(@NotNull View view) {
        k_2.p(view, "view");
        DetailBinding detailBinding = (DetailBinding) getBinding();
        int id = view.getId();
        AppBarSearchBinding appBarSearchBinding = detailBinding.appBarSearch;
        switch (id) {
            case R.id.ivBack:
                getOnBackPressedDispatcher().onBackPressed();
                return;
            // Stores true, which setupViewToggle turns into showing the list button and hiding
            // this grid button, then reloads to match. With a null AppPrefs.editor nothing is
            // stored, and the toggle rereads the old value.
            case R.id.ivGridView: {
                SharedPreferences.Editor editor = AppPrefs.editor;
                if (editor != null) {
                    editor.putBoolean("videodetailviewtype", true);
                }
                SharedPreferences.Editor applyEditor = AppPrefs.editor;
                if (applyEditor != null) {
                    applyEditor.apply();
                }
                setupViewToggle();
                loadFolderContent();
                return;
            }
            // Mirror of the grid case: stores false so the grid button shows again and the list
            // button hides.
            case R.id.ivListView: {
                SharedPreferences.Editor editor = AppPrefs.editor;
                if (editor != null) {
                    editor.putBoolean("videodetailviewtype", false);
                }
                SharedPreferences.Editor applyEditor = AppPrefs.editor;
                if (applyEditor != null) {
                    applyEditor.apply();
                }
                setupViewToggle();
                loadFolderContent();
                return;
            }
            // Shows appBarView and hides searchAppBar. ivSearchCancel does the reverse and then
            // clears both the adapter filter and the query text.
            case R.id.ivSearch:
                ViewUtils.showView(appBarSearchBinding.appBarView, true);
                ViewUtils.hideView((RelativeLayout) appBarSearchBinding.searchAppBar, true);
                return;
            case R.id.ivSearchCancel:
                ViewUtils.hideView(appBarSearchBinding.appBarView, true);
                ViewUtils.showView((RelativeLayout) appBarSearchBinding.searchAppBar, true);
                FileListAdapter fileListAdapter = this.adapter;
                if (fileListAdapter != null) {
                    fileListAdapter.getFilter().filter("");
                }
                ((EditText) appBarSearchBinding.searchEditText).setText("");
                return;
            case R.id.ivSort: {
                SharedPreferences preferences = AppPrefs.preferences;
                // The dialog opens on the stored "videodetailsort" value, which is 0 when the key
                // or the preferences are missing, and is given an ActionCallback built with tag 1.
                AppUtils.showSortDialog(this, preferences != null ? preferences.getInt("videodetailsort", 0) : 0, new ActionCallback(this, 1));
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // setupViews starts no load of its own, so content is requested from here on each resume.
        loadFolderContent();
    }

    @Override
    public final void setupListeners() {
        DetailBinding detailBinding = (DetailBinding) getBinding();
        AppBarSearchBinding appBarSearchBinding = detailBinding.appBarSearch;
        // One listener, this activity, serves all six buttons, and onClick tells them apart by
        // view id.
        appBarSearchBinding.listViewButton.setOnClickListener(this);
        appBarSearchBinding.gridViewButton.setOnClickListener(this);
        appBarSearchBinding.backButton.setOnClickListener(this);
        ((ImageView) appBarSearchBinding.searchCancelButton).setOnClickListener(this);
        appBarSearchBinding.searchButton.setOnClickListener(this);
        ((ImageView) appBarSearchBinding.sortButton).setOnClickListener(this);
    }

    @Override
    public final void setupObservers() {
        AppViewModel appViewModel = (AppViewModel) this.viewModel.getValue();
        i_2 callback = new i_2(this, 7);
        TaggedDispatcher dispatcher = new TaggedDispatcher(18, callback);
        appViewModel.dataState.observe(this, dispatcher);
    }

    @Override
    public final void setupViews() {
        Intent intent = getIntent();
        FolderModel modelExtra;
        // Android 13 and later read the extra through q_2.p. Earlier versions use
        // getParcelableExtra with the key "model".
        if (AppUtils.isAndroid13OrLater()) {
            modelExtra = (FolderModel) q_2.p(intent);
        } else {
            modelExtra = (FolderModel) intent.getParcelableExtra("model");
        }

        // Without a model, contentType and folderId keep their defaults and the title is left
        // unchanged.
        if (modelExtra != null) {
            contentType = modelExtra.getType();
            DetailBinding detailBinding = (DetailBinding) getBinding();
            AppBarSearchBinding appBarSearchBinding = detailBinding.appBarSearch;
            appBarSearchBinding.titleText.setText(modelExtra.getFolderName());
            folderId = modelExtra.getFolderId();
        }
        setupViewToggle();

        DetailBinding detailBinding = (DetailBinding) getBinding();
        hideLayouts(detailBinding.contentLayout, null);
    }
}
