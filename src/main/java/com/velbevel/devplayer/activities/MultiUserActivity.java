/*
 * Shows the list of user profiles and keeps it in step with a MultiUserViewModel. setupViews
 * starts the first fetch, which runs as a MultiUserFetchJob in the view model's scope.
 * setupObservers hooks four MultiUserCallback handlers, numbered 0 to 3, to the view model's user
 * list, loading, add and delete live data. Layout choice and configuration handling both read the
 * "isAppRunningInTV" preference, and a null preferences object counts as not running on TV.
 */
package com.velbevel.devplayer.activities;

import app.util.AppUtils;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.p0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.privirix.AppPreferences;

import androidx.activity.result.ActivityResultLauncher;

import com.velbevel.devplayer.viewmodels.MultiUserViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import app.config.AppConfig;

import java.util.ArrayList;

import app.viewmodel.jobs.MultiUserFetchJob;

import app.databinding.MultiUserBinding;

import app.ui.MultiUserBindingFactory;
import app.ui.MultiUserCallback;
import app.ui.BaseInjectedActivity;
import app.ui.ActivityCreationExtras;
import app.ui.MultiUserClickListener;
import app.ui.TaggedDispatcher;
import app.ui.ActivityViewModelSource;

import app.ui2.MultiTypeAdapter;

import app.util3.Reflection;

import app.listeners.UserActionListener;

import app.contracts.ResultContract;

import app.callbacks.ResultCallbackHandler;

public final class MultiUserActivity extends BaseInjectedActivity<MultiUserBinding> implements UserActionListener {
    // Read under this name by the screen's listeners (a dead read of the companion's constant).
    public static final int defaultValue = 0;


    /**
     * Registered in the constructor because AndroidX only accepts registerForActivityResult calls
     * made before the activity reaches the started state; its ResultCallbackHandler (index 27)
     * receives the returned result.
     */
    public final ActivityResultLauncher resultLauncher;
    public ArrayList users = new ArrayList<>();
    public MultiTypeAdapter adapter;

    /**
     * Created lazily on the first getValue call, so getViewModel hands back the same
     * MultiUserViewModel each time within this activity's view model store.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MultiUserViewModel.class), new ActivityViewModelSource(this, 25), new ActivityViewModelSource(this, 24), new ActivityCreationExtras(this, 12));

    public MultiUserActivity() {
        super(11, MultiUserBindingFactory.INSTANCE);
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ResultContract(), new ResultCallbackHandler(this, 27));
        k_2.n(registerForActivityResult, "this.registerForActivity…AllUser()\n        }\n    }");
        this.resultLauncher = registerForActivityResult;
    }

    public final void loadAllUsers() {
        MultiUserViewModel viewModel = getViewModel();
        // getClass() throws NullPointerException if the view model is null, so the job is never
        // launched without one.
        viewModel.getClass();
        k_2.N(AppConfig.getViewModelScope(viewModel), new MultiUserFetchJob(viewModel, null));
    }

    public final MultiUserViewModel getViewModel() {
        return (MultiUserViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        k_2.p(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        SharedPreferences prefs = AppPreferences.prefs;
        // On TV the configuration change is absorbed in place; elsewhere, including when prefs is
        // null, the activity is recreated.
        if (prefs != null && prefs.getBoolean("isAppRunningInTV", false)) {
            return;
        }
        recreate();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both text views are checked for null before use and are rewritten on every resume, so
        // the shown time and date refresh each time the screen returns.
        TextView textView = ((MultiUserBinding) getBinding()).tvTime;
        if (textView != null) {
            textView.setText(androidx.leanback.transition.g_2.q());
        }
        TextView textView2 = ((MultiUserBinding) getBinding()).tvDate;
        if (textView2 != null) {
            textView2.setText(androidx.leanback.transition.g_2.o());
        }
        SharedPreferences prefs = AppPreferences.prefs;
        // The navigation bar colour is only set off TV; any exception from the window or colour
        // lookup is printed and ignored, so resume still completes.
        if (prefs == null || !prefs.getBoolean("isAppRunningInTV", false)) {
            try {
                Window window = getWindow();
                if (window != null) {
                    window.setNavigationBarColor(AppUtils.getMainBackgroundColor(this));
                }
            } catch (Exception e10) {
                e10.printStackTrace();
            }
        }
    }


    @Override
    public final void setupListeners() {
        MultiUserBinding binding = (MultiUserBinding) getBinding();
        LinearLayoutManager layoutManager;
        SharedPreferences prefs = AppPreferences.prefs;
        // TV or portrait gets a two-column grid, and landscape off TV gets a single-column list.
        // GridLayoutManager extends LinearLayoutManager, which is why one variable can hold
        // either.
        if ((prefs != null && prefs.getBoolean("isAppRunningInTV", false)) || AppUtils.isPortrait(this)) {
            layoutManager = new GridLayoutManager(this, 2);
        } else {
            layoutManager = new LinearLayoutManager(this);
        }

        binding.recyclerView.setLayoutManager(layoutManager);
        // The three buttons share MultiUserClickListener and are told apart by the index 0, 1 or
        // 2.
        binding.addUserButton.setOnClickListener(new MultiUserClickListener(this, 0));
        binding.editButton.setOnClickListener(new MultiUserClickListener(this, 1));
        binding.optionButton.setOnClickListener(new MultiUserClickListener(this, 2));
        // 8 is View.GONE, so the option button has a listener but stays hidden.
        binding.optionButton.setVisibility(8);
    }

    @Override
    public final void setupObservers() {
        // Each observer is bound to this activity's lifecycle and gets its own MultiUserCallback
        // index, one per live data: 0 users, 1 loading, 2 add, 3 delete.
        this.getViewModel().userListLiveData.observe(MultiUserActivity.this, new TaggedDispatcher(8, new MultiUserCallback(this, 0)));
        this.getViewModel().loadingLiveData.observe(MultiUserActivity.this, new TaggedDispatcher(8, new MultiUserCallback(this, 1)));
        this.getViewModel().addLiveData.observe(MultiUserActivity.this, new TaggedDispatcher(8, new MultiUserCallback(this, 2)));
        this.getViewModel().deleteLiveData.observe(MultiUserActivity.this, new TaggedDispatcher(8, new MultiUserCallback(this, 3)));
    }

    @Override
    public final void setupViews() {
        // Back handling is registered with this activity as the lifecycle owner, so the dispatcher
        // drops it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new p0_2(this, 3));
        enableImmersiveMode();

        MultiUserBinding binding = (MultiUserBinding) getBinding();
        binding.titleText.setText(this.getString(R.string.profile));
        binding.addUserText.setText(this.getString(R.string.add_user));
        // 0 is View.VISIBLE. The user fetch starts only after the title and buttons are set.
        binding.editButton.setVisibility(0);
        loadAllUsers();
    }


    /**
     * The name the profile confirm callback (ActionCallback) reloads the users under.
     */
    public final void loadUsers() {
        loadAllUsers();
    }
}
