/*
 * Shows the external player apps found on the device and asks for confirmation before adding a
 * tapped one. setupViews puts the screen in a loading state and launches LoadInstalledPlayersTask
 * in the ExternalPlayerViewModel's scope with the PackageManager. setupObservers attaches
 * ExternalPlayerListHandler instances, index 0 and 1, to the view model's playerAdded and
 * installedPlayers data. A row tap reaches accept, which opens the confirmation dialog carrying
 * the package and name in a DeferredAction.
 */
package com.velbevel.devplayer.activities;

import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util2.AppUtils;

import com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import app.config.AppConfig;

import app.ui.widgets.OnClickDispatcher;

import app.views.ViewUtils;

import app.databinding.ActivityShowExternalPlayerBinding;

import app.ui.BaseInjectedActivity;
import app.ui.ShowExternalPlayerBindingFactory;
import app.ui.TaggedDispatcher;
import app.ui.ExternalPlayerListHandler;
import app.ui.ActivityViewModelProvider;
import app.ui.ActivityCreationExtras;
import app.ui.DeferredAction;

import app.ui2.PackageClickListener;
import app.ui2.PairCallback;

import app.util3.Reflection;

import app.player.tasks.LoadInstalledPlayersTask;

public final class ShowExternalPlayerListActivity extends BaseInjectedActivity implements PairCallback, PackageClickListener {

    /**
     * Resolved lazily on the first getValue call, so setupObservers and setupViews work on the
     * same view model instance.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ExternalPlayerViewModel.class), new ActivityViewModelProvider(this, 1), new ActivityViewModelProvider(this, 0), new ActivityCreationExtras(this, 15));

    public ShowExternalPlayerListActivity() {
        super(16, ShowExternalPlayerBindingFactory.INSTANCE);
    }

    /**
     * Takes the activity explicitly. The progress layout is always hidden, and hasPlayers picks
     * between showing the list and showing the no-data layout.
     */
    public static final void updateListVisibility(ShowExternalPlayerListActivity activity, boolean hasPlayers) {
        ViewUtils.setGone((LinearLayout) ((ActivityShowExternalPlayerBinding) activity.getBinding()).loadingLayout.progressLayout, true);
        ViewUtils.setGone((LinearLayout) ((ActivityShowExternalPlayerBinding) activity.getBinding()).noDataLayout.container, hasPlayers);
        ViewUtils.setVisible(((ActivityShowExternalPlayerBinding) activity.getBinding()).recyclerView, hasPlayers);
    }


    @Override
    public final void onResume() {
        super.onResume();
        ActivityShowExternalPlayerBinding binding = (ActivityShowExternalPlayerBinding) this.getBinding();
        // The bottom layout's container and inner container go to hideLayouts on every resume.
        hideLayouts((RelativeLayout) binding.bottomLayout.container, (RelativeLayout) ((ActivityShowExternalPlayerBinding) this.getBinding()).bottomLayout.innerContainer);
    }

    @Override
    public final void setupListeners() {
        // No click listeners in this Activity

    }

    @Override
    public final void setupObservers() {
        ExternalPlayerViewModel viewModel = (ExternalPlayerViewModel) this.viewModelLazy.getValue();

        ExternalPlayerListHandler listHandler = new ExternalPlayerListHandler(this, 0);
        TaggedDispatcher observer = new TaggedDispatcher(10, listHandler);
        viewModel.playerAdded.observe(
                this, observer
        );

        ExternalPlayerViewModel viewModel2 = (ExternalPlayerViewModel) this.viewModelLazy.getValue();

        ExternalPlayerListHandler listHandler2 = new ExternalPlayerListHandler(this, 1);
        TaggedDispatcher observer2 = new TaggedDispatcher(10, listHandler2);

        viewModel2.installedPlayers.observe(
                this, observer2
        );
    }

    @Override
    public final void setupViews() {
        ActivityShowExternalPlayerBinding binding = (ActivityShowExternalPlayerBinding) this.getBinding();
        ((TextView) binding.appBar.titleText).setText(this.getString(R.string.external_player));
        ((ImageView) binding.appBar.backButton).setOnClickListener(new OnClickDispatcher(this, 10));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ((LinearLayout) ((ActivityShowExternalPlayerBinding) this.getBinding()).noDataLayout.container).setVisibility(8);
        ((ActivityShowExternalPlayerBinding) this.getBinding()).recyclerView.setVisibility(8);
        ((LinearLayout) ((ActivityShowExternalPlayerBinding) this.getBinding()).loadingLayout.progressLayout).setVisibility(0);
        ExternalPlayerViewModel viewModel = (ExternalPlayerViewModel) this.viewModelLazy.getValue();
        PackageManager pm = this.getPackageManager();
        k_2.n(pm, "this.packageManager");
        // The view model and this activity's PackageManager are both handed to the task, which
        // runs in the view model's scope.
        k_2.N(AppConfig.getViewModelScope(viewModel), new LoadInstalledPlayersTask(viewModel, pm, null));
    }

    /** A tapped row (ClickDispatcher type 6) names the app's label, then its package. */
    @Override
    public final void onPackageClick(String appName, String packageName) {
        // The argument order flips here, because accept takes the package first.
        accept(packageName, appName);
    }

    @Override
    public final void accept(String pkgName, String players) {

        // The title is empty and the message comes from a string resource. The DeferredAction
        // carries pkgName and players, in that order, with index 1, and the two nulls and 112 are
        // passed on as given.
        AppUtils.showConfirmationDialog(this, "",  this.getString(R.string.are_you_sure_you_want_add_player), new DeferredAction(this, pkgName, players,1), null, null, 112);
    }
}
