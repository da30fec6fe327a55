/*
 * Runs an import screen that shows a downloading status, watches the import's progress, and starts
 * the import through the view model. The view model is resolved lazily from the activity's stores.
 * setupViews shows the status panel and hides the EPG view, then hands a clear job to the view
 * model's scope. It then registers observers on progress and currentStep and starts the import
 * through apiSource. If that start call throws, the matching catch shows an error toast and posts
 * false to progress.
 */
package com.velbevel.devplayer.activities;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import app.config.AppConfig;
import app.databinding.ImportActivityBinding;
import app.dialogs2.CustomToast;
import app.epg.ToastHelper;
import app.ui.ActivityCreationExtras;
import app.ui.ActivityViewModelSource;
import app.ui.BaseInjectedActivity;
import app.ui.ImportBindingInflater;
import app.ui.ImportM3uResultHandler;
import app.ui.TaggedDispatcher;
import app.ui.ToastBuilder;
import app.util3.Reflection;
import app.viewmodel.jobs.ImportClearJob;
import app.viewmodel.jobs.ImportTypeCallback;

import com.velbevel.devplayer.viewmodels.ImportViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import java.net.ProtocolException;

public final class ImportM3uActivity extends BaseInjectedActivity {
    /**
     * Per ViewModelLazy's argument order, the tag-21 source supplies the ViewModelStore and the
     * tag-20 source supplies the factory. getValue creates the ImportViewModel on first use and
     * returns the same instance afterwards.
     */
    public final ViewModelLazy viewModel;

    public static final int DEFAULT_STATE = 0;
    // Read under this name by the screen's listeners (a dead read of the companion's constant).
    public static final int DEFAULT = DEFAULT_STATE;

    // Initialize ViewModel
    public ImportM3uActivity() {
        super(9, ImportBindingInflater.INSTANCE);
        ActivityViewModelSource factoryProducer = new ActivityViewModelSource(this, 20);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ImportViewModel.class), new ActivityViewModelSource(this, 21), factoryProducer, new ActivityCreationExtras(this, 10));
    }

    @Override
    public final void setupViews() {
        ImportActivityBinding binding = (ImportActivityBinding) getBinding();

        hideLayouts(binding.rlAds, null);

        getIntent().getAction();
        // Only the status panel stays visible while the import runs; the EPG view is hidden until
        // the handlers change it.
        binding.llStatus.setVisibility(View.VISIBLE);
        binding.epgView.setVisibility(View.GONE);

        ImportViewModel importViewModel = (ImportViewModel) viewModel.getValue();
        k_2.N(AppConfig.scopeOf(importViewModel), new ImportClearJob(importViewModel, null));

        TextView mTxtLoadStatus = binding.tvLiveStatus;
        String downloading = getString(R.string.downloading_file);
        mTxtLoadStatus.setText(downloading);

        // Setup view model observers
        setupObservers();
        ImportViewModel importViewModel1 = (ImportViewModel) viewModel.getValue();
        MutableLiveData<Boolean> threadState = importViewModel1.progress;
        ToastHelper toastHelper = importViewModel1.toastMaker;
        try {
            // The call may throw ProtocolException without declaring it; this keeps the catch below legal
            if (false) {
                throw (ProtocolException) null;
            }
            // The callback gets the same view model instance with tag 0. Only exceptions thrown
            // synchronously by execute reach the catches below.
            importViewModel1.apiSource.execute(new ImportTypeCallback(importViewModel1, 0));
    
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            toastHelper.getClass();
            int toastStyle = CustomToast.style;
            ToastBuilder.make(toastHelper.context, 2000, 1, "Low Memory").show();
            threadState.postValue(false);
        } catch (ProtocolException e2) {
            e2.printStackTrace();
            toastHelper.showErrorToast(R.string.something_went_wrong);
            threadState.postValue(false);
        } catch (Exception e3) {
            e3.printStackTrace();
            toastHelper.showErrorToast(R.string.unable_load_file);
            threadState.postValue(false);
        }
    }

    // Setup view listeners
    @Override
    public final void setupListeners() {

    }

    // Setup observers for ViewModel
    @Override
    public final void setupObservers() {
        ImportViewModel importViewModel = (ImportViewModel) viewModel.getValue();
        // Both observers use the same handler class and differ only in the int tag: 0 handles
        // progress and 1 handles currentStep. Both are bound to this activity's lifecycle.
        ImportM3uResultHandler progressHandler = new ImportM3uResultHandler(this, 0);
        TaggedDispatcher progressObserver = new TaggedDispatcher(6, progressHandler);
        importViewModel.progress.observe(this, progressObserver);

        ImportViewModel importViewModel1 = (ImportViewModel) viewModel.getValue();
        ImportM3uResultHandler stepHandler = new ImportM3uResultHandler(this, 1);
        TaggedDispatcher stepObserver = new TaggedDispatcher(6, stepHandler);
        importViewModel1.currentStep.observe(this, stepObserver);
    }

}
