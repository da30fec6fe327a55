/*
 * Shows the TV-guide download screen and starts the guide import. setupViews fills the status
 * texts, calls setupObservers, reveals epgView, and passes an ImportEpgJob with the
 * ImportViewModel's scope to k_2.N. Progress and errors come back through loadingState and
 * errorMessage, and an ImportEpgResultHandler handles each of them.
 */
package com.velbevel.devplayer.activities;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import app.config.AppConfig;
import app.databinding.ImportActivityBinding;
import app.ui.ActivityCreationExtras;
import app.ui.ActivityImportBindingInflater;
import app.ui.ActivityViewModelSource;
import app.ui.BaseInjectedActivity;
import app.ui.ImportEpgResultHandler;
import app.ui.TaggedDispatcher;
import app.util3.Reflection;
import app.viewmodel.jobs.ImportEpgJob;

import com.velbevel.devplayer.viewmodels.ImportViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public final class ImportEPGActivity extends BaseInjectedActivity<ImportActivityBinding> {
    // Read under this name by the screen's listeners (a dead read of the companion's constant).
    public static final int DEFAULT = 0;


    /**
     * ViewModelLazy hands the same instance to the import job and both observers on every
     * getValue() call.
     */
    public final ViewModelLazy viewModel;

    public ImportEPGActivity() {
        super(8, ActivityImportBindingInflater.INSTANCE);
        final ActivityViewModelSource factoryProducer = new ActivityViewModelSource(this, 18);
        this.viewModel = new ViewModelLazy(Reflection.classOf(ImportViewModel.class), new ActivityViewModelSource(this, 19), factoryProducer, new ActivityCreationExtras(this, 9));
    }

    @Override
    public final void setupListeners() {
        // No listeners for import activity
    }

    @Override
    public final void setupObservers() {
        // Handler 0 gets loadingState and handler 1 gets errorMessage; both are tied to this
        // activity's lifecycle.
        ImportViewModel viewModel1 = (ImportViewModel) viewModel.getValue();
        ImportEpgResultHandler handler = new ImportEpgResultHandler(this, 0);
        TaggedDispatcher dispatcher = new TaggedDispatcher(5, handler);
        viewModel1.loadingState.observe(this, dispatcher);
        viewModel1 = (ImportViewModel) viewModel.getValue();
        ImportEpgResultHandler handler2 = new ImportEpgResultHandler(this, 1);
        TaggedDispatcher dispatcher2 = new TaggedDispatcher(5, handler2);
        viewModel1.errorMessage.observe(this, dispatcher2);
    }

    @Override
    public final void setupViews() {
        ImportActivityBinding binding = getBinding();
        String tv_guide = getResources().getString(R.string.downloading_tv_guide);
        // This text is replaced a few lines later by the composed please-wait message.
        binding.tvImportingStreams.setText(tv_guide);
        ImportActivityBinding adsBinding = getBinding();
        if (adsBinding.rlAds != null) {
            adsBinding.rlAds.setVisibility(View.GONE);
        }
        ImportActivityBinding statusBinding = getBinding();
        String updating = getString(R.string.updating);
        statusBinding.tvEPGStatus.setText(updating);
        String now_update = getString(R.string.now_update);
        String guide = getString(R.string.epg);
        String delimiter = ". \n";
        String wait = getString(R.string.please_wait);
        // Joins now_update, a space, the guide name, ". \n" and please_wait, giving "A B. \nC", so
        // the wait text starts on its own line.
        String message = now_update + " " + guide + delimiter + wait;
        getBinding().tvImportingStreams.setText(message);

        // The observers are attached before the job is handed off, so they are in place when it
        // starts reporting.
        this.setupObservers();
        binding.statusBarView.setVisibility(View.GONE);
        binding.epgView.setVisibility(View.VISIBLE);

        // The job is built with the view model and null, and is passed to k_2.N together with that
        // view model's scope.
        ImportViewModel viewModel = (ImportViewModel) this.viewModel.getValue();
        k_2.N(AppConfig.viewModelScope(viewModel), new ImportEpgJob
                (viewModel, null));
    }

}
