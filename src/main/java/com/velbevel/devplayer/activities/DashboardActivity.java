/*
 * Hosts the main dashboard screen: a bottom bar of tabs (home, movies, series, live, menu,
 * playlist), an app bar header, a content container and an optional drawer. The selected tab lives
 * in the static AppPrefs.selectedTab. Each show...Tab method stores that index, redraws the header
 * through updateHeader and setHeader, and highlights the bar through updateBottomBar with a mask.
 * It then puts a fragment in R.id.container via showFragment, with showContent choosing the
 * fragment type from a per-tab view-mode preference. setupViews opens the stored tab and wires
 * Cast and login observation, setupListeners binds DashboardClickListener indices to controls, and
 * the lifecycle callbacks attach and detach Cast listeners, restore bottom-bar focus and restart
 * the activity on configuration changes.
 */
package com.velbevel.devplayer.activities;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.q0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.i_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.mediarouter.app.MediaRouteButton;

import app.util.AppUtils;

import ui.ClickUtils;

import androidx.activity.result.ActivityResultLauncher;

import contract.RequestPermissionContract;

import compat.ContextColors;

import com.velbevel.devplayer.viewmodels.LogViewModel;
import com.velbevel.kobralive.R;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.material.internal.k_2;

import prefs.AppPrefs;

import app.config.AppConfig;

import app.dialogs.CollectionUtils;
import app.dialogs.DialogHelper;

import jobs.DataSource;

import app.views.ViewUtils;

import app.databinding.AppBarSearchBinding;
import app.databinding.BottomBarBinding;
import app.databinding.DashboardBinding;

import app.ui.ActivityCreationExtras;
import app.ui.ActivityEventObserver;
import app.ui.ActivityViewModelSource;
import app.ui.BaseInjectedActivity;
import app.ui.ContentNewDashboardBindingInflater;
import app.ui.DashboardCastSessionListener;
import base.DashboardCastStateListener;
import app.ui.DashboardClickListener;

import reflect.ClassReflection;

import app.privirix.AppPreferences;
import app.privirix.PriviRixDbHelper;

import app.binding.CategoryFragment;
import app.binding.CategoryListFragment;
import app.binding.HiltFragmentBase;
import app.binding.ManageProfileFragment;
import app.binding.StreamCategoryFragment;
import app.binding.StreamFragment;

import text.Strings;

public final class DashboardActivity extends BaseInjectedActivity {

    /**
     * Passed as listViewVisibility to setHeader for the menu, playlist and home headers; since it
     * is 0 and not 2, setHeader applies deleteVisibility to the option view instead of hiding it.
     */
    public static final int DEFAULT_INDEX = 0;
    // Read under this name by the dashboard's click listener (a dead read of the companion's constant).
    public static final int DEFAULT_ONE = DEFAULT_INDEX;
    /**
     * Fragment most recently placed by showHomeTab, showMenuTab or showContent; replaced on every
     * tab change and never cleared here.
     */
    public HiltFragmentBase currentFragment;
    /**
     * Set only in setupViews and only when the device is not flagged as a TV, so it stays null on
     * TV and every use below is null-checked.
     */
    public CastContext castContext;
    /**
     * Cached Cast session; onResume fills it from the shared CastContext only while it is still
     * null, so a non-null session is kept across resumes.
     */
    public CastSession castSession;
    /**
     * Created in setupViews beside castContext (not on TV); onResume adds it to castContext and
     * onPause removes it.
     */
    public DashboardCastStateListener castStateListener;
    /**
     * Found by R.id.media_route_button in setupViews and handed to CastButtonFactory; null if the
     * layout lacks that view.
     */
    public MediaRouteButton mediaRouteButton;
    /**
     * Read by showLiveTab, which stores a writable database on it before querying recent watches.
     */
    public PriviRixDbHelper priviRixDb;
    public DialogHelper dialogManager;
    /**
     * Created once per activity so the instance removed in onStop and onPause is the same one
     * added in onStart and onResume.
     */
    public final DashboardCastSessionListener sessionListener;
    /**
     * Length in ms of one half of the icon pulse; with one REVERSE repeat, a pulse grows for 300
     * ms and shrinks back for 300 ms, 600 ms in all.
     */
    public final int animationDuration;
    // The name the dashboard's click listener reads the icon pulse duration under.
    public final int animDuration;
    /**
     * Resolved lazily on the first getValue, which setupViews calls only for non-M3U logins; both
     * reads there return the same LogViewModel instance.
     */
    public final ViewModelLazy viewModel;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity reaches the started state; results go to a DashboardCastStateListener built for
     * this activity.
     */
    public final ActivityResultLauncher permissionLauncher;

    /**
     * Builds only the final collaborators; views and Cast objects are not touched here but in
     * setupViews and setupListeners.
     */
    public DashboardActivity() {
        super(5, ContentNewDashboardBindingInflater.bindingFactory);
        this.sessionListener = new DashboardCastSessionListener(this);
        this.animationDuration = 300;
        // Copies the same 300 ms under the second name, so both final fields always hold equal
        // values.
        this.animDuration = this.animationDuration;
        ActivityViewModelSource factoryProducer = new ActivityViewModelSource(this, 12);
        this.viewModel = new ViewModelLazy(
                ClassReflection.getKotlinClass(LogViewModel.class),
                new ActivityViewModelSource(this, 13),
                factoryProducer,
                new ActivityCreationExtras(this, 6)
        );
        this.permissionLauncher = this.registerForActivityResult(
                new RequestPermissionContract(), new DashboardCastStateListener(this));
    }

    /**
     * Highlights the selected bottom bar item; every set bit of mask resets the matching flag to false.
     */
    public static void updateBottomBar(
            DashboardActivity activity,
            boolean isHomeSelected,
            boolean isMoviesSelected,
            boolean isSeriesSelected,
            boolean isLiveSelected,
            boolean isMenuSelected,
            boolean isPlaylistSelected,
            int mask) {
        // Bit values follow parameter order: 1 home, 2 movies, 4 series, 8 live, 16 menu, 32
        // playlist. Each tab method passes 63 minus its own bit, e.g. showLiveTab passes 55 = 63 -
        // 8, which clears every flag but live whatever the caller passed.
        if ((mask & 1) != 0) isHomeSelected = false;
        if ((mask & 2) != 0) isMoviesSelected = false;
        if ((mask & 4) != 0) isSeriesSelected = false;
        if ((mask & 8) != 0) isLiveSelected = false;
        if ((mask & 16) != 0) isMenuSelected = false;
        if ((mask & 32) != 0) isPlaylistSelected = false;
        // Selected items use the app accent color and unselected ones Grey_400; each icon swaps
        // between its selected and unselected drawable in step with its label color.
        int accent = AppUtils.getAccentColor(activity);
        int inactive = ContextColors.getColor(activity, R.color.Grey_400);
        BottomBarBinding binding = ((DashboardBinding) activity.getBinding()).bottomBar;
        binding.homeIcon.setImageResource(isHomeSelected ? R.drawable.ic_home_selected : R.drawable.ic_home_unselected);
        int color = isHomeSelected ? accent : inactive;
        binding.homeLabel.setTextColor(color);
        binding.moviesIcon.setImageResource(isMoviesSelected ? R.drawable.ic_movies_selected : R.drawable.ic_movies_unselected);
        color = isMoviesSelected ? accent : inactive;
        binding.moviesLabel.setTextColor(color);
        binding.seriesIcon.setImageResource(isSeriesSelected ? R.drawable.ic_series_selected : R.drawable.ic_series_unselected);
        color = isSeriesSelected ? accent : inactive;
        binding.seriesLabel.setTextColor(color);
        color = isLiveSelected ? accent : inactive;
        binding.liveLabel.setTextColor(color);
        binding.liveIcon.setImageResource(isLiveSelected ? R.drawable.ic_live_selected : R.drawable.ic_live_unselected);
        color = isMenuSelected ? accent : inactive;
        binding.menuLabel.setTextColor(color);
        binding.menuIcon.setImageResource(isMenuSelected ? R.drawable.ic_menu : R.drawable.ic_menu_unselected);
        int value = isPlaylistSelected ? accent : inactive;
        binding.playlistLabel.setTextColor(value);
        binding.playlistIcon.setImageResource(isPlaylistSelected ? R.drawable.ic_playlist_selected : R.drawable.ic_playlist_unselected);
        // Label visibility depends only on the dashboard-label preference, read once per label,
        // not on which tab is selected.
        ViewUtils.setVisible(binding.homeLabel, AppPreferences.isShowDashboardLabel());
        ViewUtils.setVisible(binding.moviesLabel, AppPreferences.isShowDashboardLabel());
        ViewUtils.setVisible(binding.seriesLabel, AppPreferences.isShowDashboardLabel());
        ViewUtils.setVisible(binding.liveLabel, AppPreferences.isShowDashboardLabel());
        ViewUtils.setVisible(binding.playlistLabel, AppPreferences.isShowDashboardLabel());
        ViewUtils.setVisible(binding.menuLabel, AppPreferences.isShowDashboardLabel());
    }

    /**
     * Targets R.id.container with the given fragment through a transaction on the support fragment
     * manager; all tab content in this class passes through here, while the drawer uses
     * R.id.llDrawer in setupViews.
     */
    public final void showFragment(HiltFragmentBase fragment) {
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
        transaction.d(fragment, R.id.container);
        transaction.f(false);
    }

    /**
     * Maps the stored tab index to its show method; any value outside 1 to 4, including 0 and the
     * playlist index 5, falls back to the home tab, which then stores 0.
     */
    public final void showSelectedTab() {
        switch (AppPrefs.selectedTab) {
            case 1:
                this.showMoviesTab();
                return;
            case 2:
                this.showSeriesTab();
                return;
            case 3:
                this.showLiveTab();
                return;
            case 4:
                this.showMenuTab();
                return;
            default:
                this.showHomeTab();
        }
    }

    /**
     * Hides the search controls and option view, puts a StreamFragment in the container and gives
     * focus to the home container so key navigation starts on the bar.
     */
    public final void showHomeTab() {
        DashboardBinding binding = (DashboardBinding) this.getBinding();
        AppBarSearchBinding appBar = binding.appBar;
        ViewUtils.setHidden(appBar.searchButton, true);
        ViewUtils.setHidden(appBar.ivSearch, true);
        ViewUtils.setHidden((ConstraintLayout) appBar.optionView, true);
        // Stored before updateHeader in every tab method, because updateHeader picks the header
        // from AppPrefs.selectedTab.
        AppPrefs.selectedTab = 0;
        this.updateHeader();
        // Mask 62 = 2+4+8+16+32 clears every flag except home.
        updateBottomBar(this, true, false, false, false, false, false, 62);
        BottomBarBinding bottomBar = binding.bottomBar;
        bottomBar.homeContainer.requestFocus();
        this.currentFragment = new StreamFragment();
        showFragment(this.currentFragment);
        ImageView imageView = bottomBar.homeIcon;
        if (imageView != null) {
            // Pulses the icon to 1.2 times its size and back, using animationDuration for each
            // half.
            ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView, PropertyValuesHolder.ofFloat("scaleX", 1.2f), PropertyValuesHolder.ofFloat("scaleY", 1.2f));
            scaleAnimator.cancel();
            scaleAnimator.setDuration(animationDuration);
            scaleAnimator.setRepeatCount(1);
            scaleAnimator.setRepeatMode(ValueAnimator.REVERSE);
            scaleAnimator.start();
        }
    }

    /**
     * Stores tab 3, shows live content in the mode from liveDashboardView (default 2, a
     * StreamCategoryFragment) and, when auto_play_live_channel is on, offers to resume the user's
     * last live stream.
     */
    public final void showLiveTab() {
        AppPrefs.selectedTab = 3;
        this.updateHeader();
        // Mask 55 = 1+2+4+16+32 clears every flag except live.
        updateBottomBar(this, false, false, false, true, false, false, 55);
        SharedPreferences prefs = AppPreferences.prefs;
        this.showContent(prefs != null ? prefs.getInt("liveDashboardView", 2) : 2, "live");
        SharedPreferences autoPlayPrefs = AppPreferences.prefs;
        if (autoPlayPrefs != null && autoPlayPrefs.getBoolean("auto_play_live_channel", false)) {
            PriviRixDbHelper priviRixDataBase = this.priviRixDb;
            // Opens the writable database and keeps it on the helper, because the query below
            // reads it back from priviRixDataBase.database.
            priviRixDataBase.database = priviRixDataBase.getWritableDatabase();
            SharedPreferences userPrefs = AppPreferences.prefs;
            // Falls back to "-1" when preferences are missing or the stored id is null, and the
            // query runs with that id.
            String userId = "-1";
            if (userPrefs != null) {
                String string = userPrefs.getString("userId", "-1");
                if (string != null) {
                    userId = string;
                }
            }
            // Newest live entry for the user comes first and at most one row is returned, so the
            // loop below runs at most once and lastStream is that row.
            String query = "SELECT * FROM table_recent_watches WHERE userid=? AND stream_type='live' ORDER BY id DESC LIMIT 1";
            // The last live stream the current user watched, if any
            Object lastStream = null;
            Cursor cursor = null;
            // A failed query only leaves lastStream null; the finally block closes the cursor
            // whether or not an exception occurred.
            try {
                SQLiteDatabase database = priviRixDataBase.database;
                if (database != null) {
                    cursor = database.rawQuery(query, new String[]{userId});
                }
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        lastStream = PriviRixDbHelper.cursorToStreamModel(cursor);
                    } while (cursor.moveToNext());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                androidx.leanback.transition.g_2.j(priviRixDataBase, String.valueOf(ex.getCause()));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Nothing is prompted without a recent live watch; otherwise the prompt shows at once
            // and a task holding the stream is posted to the main thread 2000 ms later.
            if (lastStream != null) {
                CollectionUtils.showResumePrompt(this);
                new Handler(Looper.getMainLooper()).postDelayed(new q0_2(this, lastStream, 28), 2000L);
            }
        }
    }

    /**
     * Stores tab 4, shows ManageProfileFragment in the container and pulses the menu icon; mask 47
     * = 1+2+4+8+32 clears every flag except menu.
     */
    public final void showMenuTab() {
        AppPrefs.selectedTab = 4;
        this.updateHeader();
        updateBottomBar(this, false, false, false, false, true, false, 47);
        this.currentFragment = new ManageProfileFragment();
        showFragment(this.currentFragment);
        ImageView imageView = ((DashboardBinding) this.getBinding()).bottomBar.menuIcon;
        if (imageView != null) {
            ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView, PropertyValuesHolder.ofFloat("scaleX", 1.2f), PropertyValuesHolder.ofFloat("scaleY", 1.2f));
            scaleAnimator.cancel();
            scaleAnimator.setDuration(animationDuration);
            scaleAnimator.setRepeatCount(1);
            scaleAnimator.setRepeatMode(ValueAnimator.REVERSE);
            scaleAnimator.start();
        }
    }

    /**
     * Stores tab 1 and shows movie content in the mode from movieDashboardContentView, default 1,
     * which showContent maps to CategoryListFragment; mask 61 = 1+4+8+16+32 clears every flag
     * except movies.
     */
    public final void showMoviesTab() {
        AppPrefs.selectedTab = 1;
        this.updateHeader();
        updateBottomBar(this, false, true, false, false, false, false, 61);
        SharedPreferences prefs = AppPreferences.prefs;
        this.showContent(prefs != null ? prefs.getInt("movieDashboardContentView", 1) : 1, "movie");
        ImageView imageView = ((DashboardBinding) this.getBinding()).bottomBar.moviesIcon;
        if (imageView != null) {
            ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView, PropertyValuesHolder.ofFloat("scaleX", 1.2f), PropertyValuesHolder.ofFloat("scaleY", 1.2f));
            scaleAnimator.cancel();
            scaleAnimator.setDuration(animationDuration);
            scaleAnimator.setRepeatCount(1);
            scaleAnimator.setRepeatMode(ValueAnimator.REVERSE);
            scaleAnimator.start();
        }
    }

    /**
     * Works like showMoviesTab for series: tab 2, mode from seriesDashboardContentView (default
     * 1), and mask 59 = 1+2+8+16+32 leaving only series set.
     */
    public final void showSeriesTab() {
        AppPrefs.selectedTab = 2;
        this.updateHeader();
        updateBottomBar(this, false, false, true, false, false, false, 59);
        SharedPreferences prefs = AppPreferences.prefs;
        this.showContent(prefs != null ? prefs.getInt("seriesDashboardContentView", 1) : 1, "series");
        ImageView imageView = ((DashboardBinding) this.getBinding()).bottomBar.seriesIcon;
        if (imageView != null) {
            ObjectAnimator scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView, PropertyValuesHolder.ofFloat("scaleX", 1.2f), PropertyValuesHolder.ofFloat("scaleY", 1.2f));
            scaleAnimator.cancel();
            scaleAnimator.setDuration(animationDuration);
            scaleAnimator.setRepeatCount(1);
            scaleAnimator.setRepeatMode(ValueAnimator.REVERSE);
            scaleAnimator.start();
        }
    }

    /**
     * Sets header text and visibilities using Android View constants (0 visible, 8 gone). The
     * option view's background changes only when bgColor is non-null, and the view is hidden
     * outright when listViewVisibility is 2, the tab's view-mode value; otherwise it gets
     * deleteVisibility. Example: the live tab in its default mode 2 hides the option view even
     * though updateHeader passes 0.
     */
    public final void setHeader(String headerText, int cancelVisibility, int deleteVisibility, Integer bgColor, int listViewVisibility) {
        DashboardBinding binding = (DashboardBinding) this.getBinding();
        ((TextView) ((DashboardBinding) this.getBinding()).appBar.searchAppBar).setText(headerText);
        AppBarSearchBinding appBar = binding.appBar;
        ((Group) appBar.searchCancelButton).setVisibility(cancelVisibility);
        ViewGroup optionView = appBar.optionView;
        if (bgColor != null) {
            int i = bgColor.intValue();
            ((ConstraintLayout) optionView).setBackgroundColor(i);
        }

        if (listViewVisibility == 2) {
            ViewUtils.setHidden((ConstraintLayout) optionView, true);
        } else {
            ((ConstraintLayout) optionView).setVisibility(deleteVisibility);
        }
    }

    /**
     * Picks the content fragment from a tab's stored view mode: 2 gives StreamCategoryFragment, 3
     * gives CategoryFragment, and any other value, including the movie and series default 1, gives
     * CategoryListFragment. streamType is "live", "movie" or "series" from the tab methods and
     * reaches the fragment as its "type" argument.
     */
    public final void showContent(int usePreference, String streamType) {
        HiltFragmentBase drawerFragment;
        Bundle args;
        switch (usePreference) {
            case 2:
                drawerFragment = new StreamCategoryFragment();
                args = new Bundle();
                // The stream category fragment is told it is not opened for search or from an
                // activity, and gets no model.
                args.putBoolean("action_search", false);
                args.putBoolean("is_from_activity", false);
                args.putString("type", streamType);
                args.putParcelable("model", null);
                drawerFragment.setArguments(args);
                break;
            case 3:
                drawerFragment = new CategoryFragment();
                args = new Bundle();
                // Only CategoryFragment leaves "type" out when streamType is empty; the tab
                // methods here always pass a non-empty type.
                if (streamType.length() != 0) {
                    args.putString("type", streamType);
                }
                drawerFragment.setArguments(args);
                break;
            default:
                drawerFragment = new CategoryListFragment();
                args = new Bundle();
                args.putString("type", streamType);
                drawerFragment.setArguments(args);
        }

        // Each of the three fragment types reaches showFragment, so the chosen fragment is always
        // shown and stored as currentFragment.
        this.currentFragment = drawerFragment;
        if (drawerFragment instanceof CategoryListFragment) {
            this.showFragment(drawerFragment);
        } else if (drawerFragment instanceof StreamCategoryFragment) {
            this.showFragment(drawerFragment);
        } else if (drawerFragment instanceof CategoryFragment) {
            this.showFragment(drawerFragment);
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Action 0 is KeyEvent.ACTION_DOWN; any other action, including up, is routed to onKeyUp.
        boolean isDown = event.getAction() == 0;
        // 82 is the menu key
        if (keyCode == 82) {
            ((DashboardBinding) this.getBinding()).bottomBar.homeContainer.requestFocus();
            ((DashboardBinding) this.getBinding()).bottomBar.homeContainer.requestFocusFromTouch();
            return isDown ? this.onKeyDown(keyCode, event) : this.onKeyUp(keyCode, event);
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Refreshes the app bar for AppPrefs.selectedTab. Content tabs pass their stored view mode as
     * listViewVisibility, so a tab in mode 2 hides the option view. Menu hides the cancel group
     * and options, while playlist and home pass DEFAULT_INDEX so the option view takes the
     * visibility 0 given with it.
     */
    public final void updateHeader() {
        AppBarSearchBinding appBar = ((DashboardBinding) this.getBinding()).appBar;
        ((TextView) appBar.sortButton).setText(androidx.leanback.transition.g_2.q());
        String title = androidx.leanback.transition.g_2.o();
        appBar.titleText.setText(title);
        String header;
        SharedPreferences prefs;
        switch (AppPrefs.selectedTab) {
            case 1: {
                header = this.getString(R.string.movies);
                Integer bgColor = AppUtils.getBackgroundColor(this);
                prefs = AppPreferences.prefs;
                this.setHeader(header, 0, 0, bgColor, prefs != null ? prefs.getInt("movieDashboardContentView", 1) : 1);
                break;
            }
            case 2: {
                header = this.getString(R.string.series);
                Integer bgColor = AppUtils.getBackgroundColor(this);
                prefs = AppPreferences.prefs;
                this.setHeader(header, 0, 0, bgColor, prefs != null ? prefs.getInt("seriesDashboardContentView", 1) : 1);
                break;
            }
            case 3: {
                header = this.getString(R.string.live);
                Integer bgColor = AppUtils.getBackgroundColor(this);
                prefs = AppPreferences.prefs;
                this.setHeader(header, 0, 0, bgColor, prefs != null ? prefs.getInt("liveDashboardView", 2) : 2);
                break;
            }
            case 4:
                this.setHeader("", 8, 8, null, DEFAULT_INDEX);
                break;
            case 5:
                header = this.getString(R.string.playlist);
                this.setHeader(header, 0, 0, AppUtils.getBackgroundColor(this), DEFAULT_INDEX);
                break;
            default:
                prefs = AppPreferences.prefs;
                // Missing preferences count as not running on a TV; the home title shows only on a
                // non-TV device in landscape, otherwise the header is blank.
                if ((prefs != null ? !prefs.getBoolean("isAppRunningInTV", false) : true) && !AppUtils.isPortrait(this)) {
                    header = this.getString(R.string.home);
                } else {
                    header = "";
                }
                // Home hides the cancel group (8) and shows the option view (0) on a transparent
                // background.
                this.setHeader(header, 8, 0, ContextColors.getColor(this, R.color.transparent), DEFAULT_INDEX);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.fontScale != getResources().getConfiguration().fontScale) {
            Log.d("ConfigurationChanged", "Font Scale Changed");
        }
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null || prefs.getBoolean("isAutoClearCache", true)) {
            AppUtils.clearCache(this, false);
        }
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        if (keyCode == 82) {
            ((DashboardBinding) this.getBinding()).bottomBar.homeContainer.requestFocus();
            ((DashboardBinding) this.getBinding()).bottomBar.homeContainer.requestFocusFromTouch();
            handled = true;
        } else {
            handled = super.onKeyUp(keyCode, event);
        }

        return handled;
    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences prefs = AppPreferences.prefs;
        String language;
        if (prefs == null || (language = prefs.getString("language", "en")) == null) {
            language = "en";
        }
        if (!Strings.equals(language, "en", true)) {
            AppUtils.applyLanguage(this);
        }
        try {
            DashboardCastStateListener stateListener = this.castStateListener;
            if (stateListener != null) {
                CastContext context = this.castContext;
                if (context != null) {
                    context.removeCastStateListener(stateListener);
                }
            }
            CastContext cast = this.castContext;
            if (cast != null) {
                SessionManager sessionManager = cast.getSessionManager();
                if (sessionManager != null) {
                    sessionManager.removeSessionManagerListener(this.sessionListener, CastSession.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("df", "" + e);
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        if (AppPrefs.needsRecreate) {
            AppPrefs.needsRecreate = false;
            this.recreate();
            ((DashboardBinding) this.getBinding()).bottomBar.homeContainer.requestFocus();
            ((DashboardBinding) this.getBinding()).bottomBar.homeContainer.requestFocusFromTouch();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            ViewUtils.setHidden(((DashboardBinding) this.getBinding()).appBar.searchBackButton, true);
            DashboardBinding binding = (DashboardBinding) this.getBinding();
            SharedPreferences prefs = AppPreferences.prefs;
            boolean hideLiveTv = prefs != null ? prefs.getBoolean("hideLiveTv", false) : false;
            BottomBarBinding bottomBar = binding.bottomBar;
            // With live TV hidden, the live container is hidden and a stored playlist tab (5) is
            // sent back to home; otherwise live is shown and the playlist container hidden.
            if (hideLiveTv) {
                if (AppPrefs.selectedTab == 5) {
                    this.showHomeTab();
                }
                ViewUtils.setHidden(bottomBar.liveContainer, true);
            } else {
                ViewUtils.setVisible(bottomBar.liveContainer, true);
                ViewUtils.setHidden(bottomBar.playlistContainer, true);
            }

            AppUtils.applyLanguage(this);
            SharedPreferences tvPrefs = AppPreferences.prefs;
            // TV or portrait devices get focus restored to the stored tab's container, with the
            // delete-all button shown on a TV in landscape and hidden in portrait; non-TV
            // landscape only shows the button.
            if (tvPrefs != null && tvPrefs.getBoolean("isAppRunningInTV", false) || AppUtils.isPortrait(this)) {
                if (!AppUtils.isPortrait(this)) {
                    ViewUtils.setVisible(((DashboardBinding) this.getBinding()).appBar.deleteAllButton, true);
                } else {
                    ViewUtils.setHidden(((DashboardBinding) this.getBinding()).appBar.deleteAllButton, true);
                }

                switch (AppPrefs.selectedTab) {
                    case 1:
                        ((DashboardBinding) this.getBinding()).bottomBar.moviesContainer.requestFocus();
                        break;
                    case 2:
                        ((DashboardBinding) this.getBinding()).bottomBar.seriesContainer.requestFocus();
                        break;
                    case 3:
                        ((DashboardBinding) this.getBinding()).bottomBar.liveContainer.requestFocus();
                        break;
                    case 4:
                        ((DashboardBinding) this.getBinding()).bottomBar.menuContainer.requestFocus();
                        break;
                    // Home and any unmatched tab value, such as the playlist index 5, focus the
                    // home container.
                    default:
                        ((DashboardBinding) this.getBinding()).bottomBar.homeContainer.requestFocus();
                        ((DashboardBinding) this.getBinding()).bottomBar.homeContainer.requestFocusFromTouch();
                }
            } else {
                ViewUtils.setVisible(((DashboardBinding) this.getBinding()).appBar.deleteAllButton, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            SharedPreferences prefs = AppPreferences.prefs;
            // Cast is skipped on TV, and missing preferences count as not TV, the same test
            // setupViews uses when it creates castContext and castStateListener.
            if (prefs == null || !prefs.getBoolean("isAppRunningInTV", false)) {
                DashboardCastStateListener stateListener = this.castStateListener;
                if (stateListener != null) {
                    CastContext context = this.castContext;
                    if (context != null) {
                        context.addCastStateListener(stateListener);
                    }
                }

                CastContext cast = this.castContext;
                if (cast != null) {
                    SessionManager sessionManager = cast.getSessionManager();
                    if (sessionManager != null) {
                        sessionManager.addSessionManagerListener(this.sessionListener, CastSession.class);
                    }
                }

                // Picks up a session already running in the shared CastContext, leaving
                // castSession null when there is none.
                if (this.castSession == null) {
                    CastContext sharedInstance = CastContext.getSharedInstance();
                    SessionManager sessionManager;
                    CastSession currentCastSession;
                    if (sharedInstance != null && (sessionManager = sharedInstance.getSessionManager()) != null) {
                        currentCastSession = sessionManager.getCurrentCastSession();
                    } else {
                        currentCastSession = null;
                    }

                    this.castSession = currentCastSession;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStart() {
        try {
            CastContext sharedInstance = CastContext.getSharedInstance();
            if (sharedInstance != null) {
                SessionManager sessionManager = sharedInstance.getSessionManager();
                if (sessionManager != null) {
                    sessionManager.addSessionManagerListener(this.sessionListener, CastSession.class);
                }
            }
        } catch (Exception e) {
            Log.e("df", "" + e);
        }
        super.onStart();
    }

    @Override
    public final void onStop() {
        try {
            CastContext sharedInstance = CastContext.getSharedInstance();
            if (sharedInstance != null) {
                SessionManager sessionManager = sharedInstance.getSessionManager();
                if (sessionManager != null) {
                    sessionManager.removeSessionManagerListener(this.sessionListener, CastSession.class);
                }
            }
        } catch (Exception e) {
            Log.e("df", "" + e);
        }
        super.onStop();
    }

    @Override
    public final void setupListeners() {
        DashboardBinding binding = (DashboardBinding) this.getBinding();
        AppBarSearchBinding appBar = binding.appBar;
        View gridViewButton = appBar.gridViewButton;
        if (gridViewButton != null) {
            gridViewButton.setOnClickListener(new DashboardClickListener(this, 0));
        }

        SharedPreferences loginPrefs = AppConfig.prefs;
        String username = "";
        if (loginPrefs != null) {
            String string = loginPrefs.getString("username", "");
            if (string != null) {
                username = string;
            }
        }
        if (username.length() == 0) {
            AppUtils.logoutUser(this);
        }

        ImageView ivSearch = appBar.ivSearch;
        // The search icon gets a debounced click handler instead of a plain listener.
        ClickUtils.setDebouncedClickLambda(ivSearch, new i_2(this, 4));
        DashboardClickListener deleteAllListener = new DashboardClickListener(this, 1);
        appBar.deleteAllButton.setOnClickListener(deleteAllListener);
        DashboardClickListener searchListener = new DashboardClickListener(this, 2);
        appBar.searchButton.setOnClickListener(searchListener);
        DashboardClickListener searchBackListener = new DashboardClickListener(this, 3);
        appBar.searchBackButton.setOnClickListener(searchBackListener);
        BottomBarBinding bottomBar = binding.bottomBar;
        // Each DashboardClickListener index selects one control's action: 0 to 3 are the app bar's
        // refresh, menu (drawer), sort and VPN buttons (the dashboard's app bar binds them as the
        // grid, delete-all, search and search-back fields), and 4 to 9 are the bottom tabs in bar order.
        bottomBar.homeContainer.setOnClickListener(new DashboardClickListener(this, 4));
        DashboardClickListener moviesListener = new DashboardClickListener(this, 5);
        bottomBar.moviesContainer.setOnClickListener(moviesListener);
        DashboardClickListener seriesListener = new DashboardClickListener(this, 6);
        bottomBar.seriesContainer.setOnClickListener(seriesListener);
        DashboardClickListener liveListener = new DashboardClickListener(this, 7);
        bottomBar.liveContainer.setOnClickListener(liveListener);
        DashboardClickListener menuListener = new DashboardClickListener(this, 8);
        bottomBar.menuContainer.setOnClickListener(menuListener);
        DashboardClickListener playlistListener = new DashboardClickListener(this, 9);
        bottomBar.playlistContainer.setOnClickListener(playlistListener);
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupViews() {
        // 1024 is the fullscreen window flag
        getWindow().setFlags(1024, 1024);
        // The back callback is tied to this activity's lifecycle, so the dispatcher drops it when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new androidx.fragment.app.p0_2(this, 2));
        this.enableImmersiveMode();
        if (AppConfig.getServerUrl().length() == 0 || AppConfig.getUsername().length() == 0 || AppConfig.getPassword().length() == 0) {
            AppUtils.logoutUser(this);
        }

        ImageView backButton = ((DashboardBinding) this.getBinding()).appBar.backButton;
        if (backButton != null) {
            ViewUtils.setHidden(backButton, true);
        }

        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null || !prefs.getBoolean("isAppRunningInTV", false)) {
            try {
                // Cast objects are created only off TV; if a step throws, the fields assigned
                // before it keep their values, the rest stay null, and later Cast calls are
                // skipped by their null checks.
                this.castContext = CastContext.getSharedInstance();
                MediaRouteButton button = (MediaRouteButton) this.findViewById(R.id.media_route_button);
                this.mediaRouteButton = button;
                if (button != null) {
                    CastButtonFactory.setUpMediaRouteButton(this.getApplicationContext(), button);
                }
                this.castStateListener = new DashboardCastStateListener(this);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("df", "" + e);
            }
        }

        // Opens the tab stored in AppPrefs.selectedTab, so a recreated activity comes back on the
        // same tab.
        this.showSelectedTab();

        // The drawer is shown on phones and tablets, but not on plain TV devices
        SharedPreferences tvPrefs = AppPreferences.prefs;
        boolean showDrawer = true;
        if (tvPrefs != null && tvPrefs.getBoolean("isAppRunningInTV", false)) {
            SharedPreferences tabletPrefs = AppPreferences.prefs;
            showDrawer = tabletPrefs != null && tabletPrefs.getBoolean("isAppRunningInTablet", false);
        }

        // The drawer also needs drawerContainer in the current layout; its ManageProfileFragment
        // goes into R.id.llDrawer, separate from the tab container.
        if (showDrawer && ((DashboardBinding) this.getBinding()).drawerContainer != null) {
            ManageProfileFragment drawerFragment = new ManageProfileFragment();
            FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
            transaction.d(drawerFragment, R.id.llDrawer);
            transaction.f(false);
        }

        // For non-M3U logins, the view model's success state is observed with an
        // ActivityEventObserver, and its login flow is handed, with a DataSource wrapping the same
        // view model, to k_2.N.
        if (!AppUtils.isM3uLogin()) {
            ViewModelLazy lazyViewModel = this.viewModel;
            LogViewModel logViewModel = (LogViewModel) lazyViewModel.getValue();
            ActivityEventObserver observer = new ActivityEventObserver(this, 0);
            ViewUtils.observeLiveData(logViewModel.successState, this, observer);
            LogViewModel loginViewModel = (LogViewModel) lazyViewModel.getValue();
            k_2.N(AppConfig.getLoginFlow(loginViewModel), new DataSource(loginViewModel, null, false));
        }
    }

    // The names the dashboard's click listener (DashboardClickListener) uses for the tab steps: the
    // bottom-bar buttons open home, movies, series, live and menu; clearSelection redraws the header
    // for the newly selected tab; setMenuState$default is updateBottomBar.
    public final void openFirstTab() {
        showHomeTab();
    }

    public final void openSecondTab() {
        showMoviesTab();
    }

    public final void openThirdTab() {
        showSeriesTab();
    }

    public final void openFourthTab() {
        showLiveTab();
    }

    public final void openFifthTab() {
        showMenuTab();
    }

    public final void clearSelection() {
        updateHeader();
    }

    /**
     * Forwards every argument unchanged, so the mask rules of updateBottomBar apply as they are;
     * mask 0 keeps each flag as passed.
     */
    public static void setMenuState$default(DashboardActivity activity, boolean isHomeSelected, boolean isMoviesSelected,
            boolean isSeriesSelected, boolean isLiveSelected, boolean isMenuSelected, boolean isPlaylistSelected, int mask) {
        updateBottomBar(activity, isHomeSelected, isMoviesSelected, isSeriesSelected, isLiveSelected, isMenuSelected,
                isPlaylistSelected, mask);
    }
}
