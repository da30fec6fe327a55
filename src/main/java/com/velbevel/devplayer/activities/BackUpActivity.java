package com.velbevel.devplayer.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.leanback.transition.g_2;
import androidx.lifecycle.ViewModelLazy;

import com.velbevel.devplayer.viewmodels.BackUpViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import contract.DocumentContract;

import core.AppConfig;

import app.databinding.ActivityBackUpBinding;
import app.databinding.DialogBinding;
import app.databinding.IncludeAppBarBinding;

import app.dialogs2.FocusScaleListener;
import app.dialogs2.PermissionClickListener;
import helpers.ToastHelper;

import java.io.File;

import app.viewmodel.jobs.BackupAvailabilityJob;
import app.viewmodel.jobs.BackupRestorer;
import app.viewmodel.jobs.BackupWriter;

import app.dialogs.CollectionUtils;

import app.util3.Reflection;

import androidx.activity.result.ActivityResultLauncher;

import app.ui.ActivityBackUpBindingInflater;
import app.ui.ActivityCreationExtras;
import app.ui.ActivityViewModelSource;
import app.ui.BackUpClickListener;
import app.ui.BackUpResultHandler;
import app.ui.BaseInjectedActivity;
import app.ui.DialogDismissListener;
import app.ui.FilePickResultCallback;
import app.ui.TaggedDispatcher;
import ui.ToastFactory;

import app.util2.AppUtils;

import app.views.ViewUtils;

/**
 * Backup and restore screen. The intent action "restore" selects restore mode; any other action,
 * or none, means backup. The include flags choose which data sets the job handles.
 */
public final class BackUpActivity extends BaseInjectedActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * These defaults only matter before the first action click, because onActionClicked overwrites
     * every flag from its checkbox.
     */
    public boolean isBackUp = true;
    public boolean includeChannels = true;
    public boolean includeMovies = true;
    public boolean includeSeries = true;
    public boolean includeFavorites = true;
    public boolean includeEpg = true;
    public boolean includeSettings = true;
    public Uri backupUri;
    /**
     * An empty path means no file is chosen, and restore refuses to start with it.
     */
    public String selectedPath = "";

    public final ViewModelLazy viewModelDelegate;
    public final ActivityResultLauncher backupLauncher;
    public final ActivityResultLauncher restoreLauncher;

    public final BackUpViewModel getViewModel() {
        return (BackUpViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Opens the system create-document picker with a suggested name of "backup" + g_2.p() +
     * ".dev". Any launch failure, such as no app handling the intent, is only logged.
     */
    public final void createBackupFile() {
        try {
            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            // CATEGORY_OPENABLE limits the picker to documents that can be opened as streams.
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/whatever");
            intent.putExtra(Intent.EXTRA_TITLE, "backup" + g_2.p() + ".dev");
            backupLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onActionClicked() {
        ActivityBackUpBinding binding = (ActivityBackUpBinding) getBinding();
        // The checkboxes are read first so both backup and restore use the current choices.
        includeChannels = binding.channelsCheckBox.isChecked();
        includeMovies = binding.moviesCheckBox.isChecked();
        includeSeries = binding.seriesCheckBox.isChecked();
        includeEpg = binding.epgCheckBox.isChecked();
        includeFavorites = binding.favoritesCheckBox.isChecked();
        includeSettings = binding.settingsCheckBox.isChecked();

        if (!isBackUp) {
            // With no path, a toast is shown and no job starts.
            if (selectedPath.length() == 0) {
                String msg = getString(R.string.please_select_file);
                if (msg != null && msg.length() != 0) {
                    int toastStyle = ToastHelper.defaultStyle;
                    ToastFactory.create(this, 3000, 3, msg).show();
                }
            } else {
                // On API 30 and above the path is not checked through File. Below 30, a file that
                // doesn't exist gets the same toast and an early return.
                if (Build.VERSION.SDK_INT >= 30) {
                    BackUpViewModel model = getViewModel();
                    k_2.N(AppConfig.getScope(model), new BackupAvailabilityJob(model, null));
                } else {
                    File file = new File(selectedPath);
                    if (!file.exists()) {
                        String msg = getString(R.string.please_select_file);
                        if (msg != null && msg.length() != 0) {
                            int toastStyle = ToastHelper.defaultStyle;
                            ToastFactory.create(this, 3000, 3, msg).show();
                        }
                        return;
                    }
                    BackUpViewModel model = getViewModel();
                    k_2.N(AppConfig.getScope(model), new BackupAvailabilityJob(model, null));
                }
            }
        } else {
            executeBackupOrRestore();
        }
    }

    public final void executeBackupOrRestore() {
        // CollectionUtils.prepare runs before either job. The two job constructors take their
        // arguments in different orders: backupUri comes first for BackupRestorer. Restore also
        // receives selectedPath.
        CollectionUtils.prepare(this);
        if (isBackUp) {
            BackUpViewModel model = getViewModel();
            k_2.N(AppConfig.getScope(model), new BackupWriter(
                    model,
                    includeChannels,
                    includeMovies,
                    includeSeries,
                    includeEpg,
                    includeFavorites,
                    includeSettings,
                    backupUri,
                    null
            ));
        } else {
            BackUpViewModel model = getViewModel();
            k_2.N(AppConfig.getScope(model), new BackupRestorer(
                    backupUri,
                    model,
                    includeChannels,
                    includeMovies,
                    includeSeries,
                    includeEpg,
                    includeFavorites,
                    includeSettings,
                    selectedPath,
                    null
            ));
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        k_2.p(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // 2 is Configuration.ORIENTATION_LANDSCAPE. Only a switch to landscape recreates the
        // activity, which reruns setup and rereads the intent action.
        if (newConfig.orientation == 2) {
            recreate();
        }
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        k_2.p(permissions, "permissions");
        k_2.p(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 200 is handled, and only the first result is checked (0 is
        // PERMISSION_GRANTED).
        if (requestCode == 200) {
            if (grantResults.length != 0 && grantResults[0] == 0) {
                Log.i("BackUpActivity", "Permission granted");
            } else if (permissions.length != 0
                    && !shouldShowRequestPermissionRationale(permissions[0])) {
                try {
                    Dialog dialog = AppUtils.createDialog(this, R.layout.confirmation_dialog);
                    // Touching outside does not dismiss it, so only the two buttons close it.
                    dialog.setCanceledOnTouchOutside(false);

                    TextView tvDesc = dialog.findViewById(R.id.tvDescription);
                    TextView tvTitle = dialog.findViewById(R.id.tvTitle);

                    if (tvTitle != null) tvTitle.setText(getString(R.string.permission));
                    if (tvDesc != null) tvDesc.setText(getString(R.string.permission_required));

                    Button btnPositive = dialog.findViewById(R.id.buttonPositive);
                    btnPositive.setText(getString(R.string.ok));
                    btnPositive.setOnClickListener(new PermissionClickListener(this, dialog));

                    Button btnNegative = dialog.findViewById(R.id.buttonNegative);
                    btnNegative.setOnClickListener(new DialogDismissListener(dialog, 17));
                    btnPositive.setOnFocusChangeListener(new FocusScaleListener(btnPositive, this, false));
                    btnNegative.setOnFocusChangeListener(new FocusScaleListener(btnNegative, this, false));
                    // Showing a dialog while the activity is finishing can fail with a bad window
                    // token, so it is skipped then.
                    if (!isFinishing()) {
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityBackUpBinding binding = (ActivityBackUpBinding) getBinding();
        RelativeLayout topLayout = (RelativeLayout) binding.progressLayout.topLayout;
        RelativeLayout bottomLayout = (RelativeLayout) binding.progressLayout.bottomLayout;
        hideLayouts(topLayout, bottomLayout);
    }

    @Override
    public final void setupListeners() {
        ActivityBackUpBinding binding = (ActivityBackUpBinding) getBinding();
        ((ImageView) binding.headerBinding.closeButton).setOnClickListener(new BackUpClickListener(this, 0));

        DialogBinding dialog = binding.dialogBinding;
        ((Button) dialog.firstView).setText(getString(R.string.back));
        ((Button) dialog.secondView).setOnClickListener(new BackUpClickListener(this, 1));
        ((Button) dialog.firstView).setOnClickListener(new BackUpClickListener(this, 2));
        ((Button) dialog.secondView).setOnFocusChangeListener(new FocusScaleListener((Button) dialog.secondView, this, false));
        ((Button) dialog.firstView).setOnFocusChangeListener(new FocusScaleListener((Button) dialog.firstView, this, false));
        binding.actionButton.setOnFocusChangeListener(new FocusScaleListener(binding.actionButton, this, false));
        binding.actionButton.setOnClickListener(new BackUpClickListener(this, 3));
    }

    @Override
    public final void setupObservers() {
        // Each LiveData goes through TaggedDispatcher(2, …). Handler index 0, 1 and 2 selects the
        // status, message or result handling.
        getViewModel().statusLiveData.observe(this, new TaggedDispatcher(2, new BackUpResultHandler(this, 0)));
        getViewModel().messageLiveData.observe(this, new TaggedDispatcher(2, new BackUpResultHandler(this, 1)));
        getViewModel().resultLiveData.observe(this, new TaggedDispatcher(2, new BackUpResultHandler(this, 2)));
    }

    @Override
    public final void setupViews() {
        ActivityBackUpBinding binding = (ActivityBackUpBinding) getBinding();
        Intent intent = getIntent();
        String action = intent != null ? intent.getAction() : null;
        TextView pathText = binding.pathText;
        View actionButton = binding.actionButton;

        TextView statusText = binding.statusText;
        IncludeAppBarBinding appBar = binding.headerBinding;
        DialogBinding dialog = binding.dialogBinding;
        // The hash is only a pre-check; equals decides, so only the exact action "restore"
        // switches to restore mode.
        if (action != null && action.hashCode() == 1097519758 && action.equals("restore")) {
            isBackUp = false;
            ((Button) dialog.secondView).setText(getString(R.string.restore));
            ((TextView) appBar.titleText).setText(getString(R.string.restore));
            statusText.setText(getString(R.string.restore));
            actionButton.setVisibility(View.VISIBLE);
            // Restore mode pre-fills the path from ViewUtils.restorePath(null). Backup mode uses
            // ViewUtils.defaultBackupPath().
            selectedPath = ViewUtils.restorePath(null);
            pathText.setText(selectedPath);
        } else {
            isBackUp = true;
            ((Button) dialog.secondView).setText(getString(R.string.back_up));
            ((TextView) appBar.titleText).setText(getString(R.string.back_up));
            statusText.setText(getString(R.string.back_up));
            selectedPath = ViewUtils.defaultBackupPath();
            pathText.setText(selectedPath);
            actionButton.setVisibility(View.VISIBLE);
        }
        g_2.z(this);
    }

    public BackUpActivity() {
        super(2, ActivityBackUpBindingInflater.INSTANCE);
        ActivityViewModelSource factoryProducer = new ActivityViewModelSource(this, 6);
        // The view model is resolved on the first getViewModel() call, not here.
        this.viewModelDelegate = new ViewModelLazy(
                Reflection.kotlinClass(BackUpViewModel.class),
                new ActivityViewModelSource(this, 7),
                factoryProducer,
                new ActivityCreationExtras(this, 3)
        );

        // registerForActivityResult must be called before the activity is started, so both
        // launchers are created in the constructor. They share DocumentContract; callback tag 0 is
        // for backup and 1 for restore.
        ActivityResultLauncher callback1 = registerForActivityResult(
                new DocumentContract(),
                new FilePickResultCallback(this, 0)
        );
        k_2.n(callback1, "this.registerForActivity\u2026Restore()\n        }\n    }");
        this.backupLauncher = callback1;

        ActivityResultLauncher callback2 = registerForActivityResult(
                new DocumentContract(),
                new FilePickResultCallback(this, 1)
        );
        k_2.n(callback2, "this.registerForActivity\u2026Restore()\n        }\n    }");
        this.restoreLauncher = callback2;
    }
}
