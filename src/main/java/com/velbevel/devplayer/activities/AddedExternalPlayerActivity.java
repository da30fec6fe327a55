/*
 * Lists the external players held by an ExternalPlayerViewModel and wires the app bar and an add
 * button. setupViews gives the list a vertical layout manager, and setupObservers subscribes to
 * externalPlayers. Each onResume hides two layouts and hands a new LoadExternalPlayerStateTask,
 * together with the view model's scope, to k_2.N. The view model is created lazily on first
 * getValue, and both holder fields share it.
 */
package com.velbevel.devplayer.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.i_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.AdapterListener;
import app.ui2.MultiTypeAdapter;

import com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import app.config.AppConfig;

import app.databinding.IncludeAppBarBinding;
import app.databinding.SelectExternalPlayerBinding;

import kotlin.jvm.internal.Reflection;

import app.player.tasks.LoadExternalPlayerStateTask;

import app.ui.ActivityCreationExtras;
import app.ui.ActivityViewModelSource;
import app.ui.BaseInjectedActivity;
import app.ui.ExternalPlayerBindingInflater;
import app.ui.ExternalPlayerClickListener;
import app.ui.TaggedDispatcher;

import app.views.ViewUtils;

public final class AddedExternalPlayerActivity extends BaseInjectedActivity implements AdapterListener {
    public static final int $stable = 0;
    // Read under these names by the screen's listeners (dead reads of the companion's constant).
    public static final int DEFAULT = 0;
    public static final int DEFAULT_INDEX = 0;
    // The name ExternalPlayerRemoveListener reads the view model holder under; it is viewModel.
    public final ViewModelLazy viewModelLazy;
    /**
     * Not assigned anywhere in this class, so it stays null unless other code sets it.
     */
    public MultiTypeAdapter adapter;
    public final ViewModelLazy viewModel;

    public AddedExternalPlayerActivity() {
        super(1, ExternalPlayerBindingInflater.INSTANCE);
        // ActivityViewModelSource with argument 3 is the store producer and with argument 2 the
        // factory producer. ViewModelLazy builds the view model on the first getValue and returns
        // that same instance afterwards.
        ActivityViewModelSource factorySource = new ActivityViewModelSource(this, 2);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ExternalPlayerViewModel.class), new ActivityViewModelSource(this, 3), factorySource, new ActivityCreationExtras(this, 1));
        this.viewModelLazy = this.viewModel;
    }

    @Override
    public final void setupViews() {
        SelectExternalPlayerBinding binding = (SelectExternalPlayerBinding) getBinding();
        binding.f.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public final void setupListeners() {
        SelectExternalPlayerBinding binding = (SelectExternalPlayerBinding) getBinding();
        IncludeAppBarBinding includeAppBarBinding = binding.d;
        ((TextView) includeAppBarBinding.k).setText(getString(R.string.external_player));
        // The back row and the add button each get a ViewUtils setup call with true before their
        // listener. The four ExternalPlayerClickListener instances differ only in the index passed
        // to them.
        View linearLayout = (LinearLayout) includeAppBarBinding.g;
        ViewUtils.setupBackButton(linearLayout, true);
        linearLayout.setOnClickListener(new ExternalPlayerClickListener(this, 0));
        ((ImageView) includeAppBarBinding.b).setOnClickListener(new ExternalPlayerClickListener(this, 1));
        ((ImageView) includeAppBarBinding.f).setOnClickListener(new ExternalPlayerClickListener(this, 2));
        View addButton = binding.b;
        ViewUtils.setupActionButton(addButton, true);
        addButton.setOnClickListener(new ExternalPlayerClickListener(this, 3));
    }

    @Override
    public final void setupObservers() {
        ((ExternalPlayerViewModel) viewModel.getValue()).externalPlayers.observe(this, new TaggedDispatcher(1, new i_2(this, 2)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        RelativeLayout relativeLayout = (RelativeLayout) ((SelectExternalPlayerBinding) getBinding()).c.b;
        RelativeLayout relativeLayout2 = (RelativeLayout) ((SelectExternalPlayerBinding) getBinding()).c.e;
        hideLayouts(relativeLayout, relativeLayout2);
        ExternalPlayerViewModel externalPlayerViewModel = (ExternalPlayerViewModel) viewModel.getValue();
        // A new task object is built on every resume, so each return to this screen hands it over
        // again with the current view model and its scope.
        k_2.N(AppConfig.getViewModelScope(externalPlayerViewModel), new LoadExternalPlayerStateTask(externalPlayerViewModel, null));
    }
}
