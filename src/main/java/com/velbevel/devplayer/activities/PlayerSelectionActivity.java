/*
 * Lets the user pick which player handles live TV, movies, series and catch-up, through four
 * spinners that share one list of player names. setupViews hides the bottom layout, may hide the
 * live TV section, and adds MX Player and VLC entries to externalPlayerDataBase when its check
 * returns false for their packages. onResume rebuilds the list from the database with Native
 * Player and Default Player in front. It then preselects each spinner from the saved package names
 * and attaches PlayerItemSelectedListener with indices 0 to 3.
 */
package com.velbevel.devplayer.activities;

import android.content.SharedPreferences;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbevel.devplayer.models.ExternalPlayerModelClass;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;
import java.util.Iterator;

import app.dialogs.CollectionUtils;

import app.views.ViewUtils;

import app.databinding.IncludeAppBarBinding;
import app.databinding.ActivityPlayerSelectionBinding;

import app.ui.BaseInjectedActivity;
import app.ui.PlayerSelectionClickListener;
import app.ui.ActivityPlayerSelectionBindingInflater;
import app.ui.PlayerItemSelectedListener;

import app.privirix.ExternalPlayerDatabase;
import app.privirix.AppPreferences;

public final class PlayerSelectionActivity extends BaseInjectedActivity {
    // Read under this name by the screen's listeners (a dead read of the companion's constant).
    public static final int defaultInt = 0;

    /**
     * Holds the rows behind every spinner, so a spinner position is also an index into this list.
     */
    public ArrayList<ExternalPlayerModelClass> playerList = new ArrayList<>();
    public ExternalPlayerDatabase externalPlayerDataBase;


    public PlayerSelectionActivity() {
        super(13, ActivityPlayerSelectionBindingInflater.INSTANCE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ExternalPlayerDatabase externalPlayerDatabase = this.externalPlayerDataBase;
        if (externalPlayerDatabase == null) {
            k_2.e0("externalPlayerDataBase");
            throw null;
        }
        ArrayList<ExternalPlayerModelClass> play = externalPlayerDatabase.getPlayers();
        this.playerList = play;
        // An empty result is replaced by a fresh list before the two built-in entries are
        // inserted.
        if (play.isEmpty()) {
            this.playerList = new ArrayList<>();
        }

        ExternalPlayerModelClass defaultPlayer = new ExternalPlayerModelClass("Default Player", "Default Player");
        ExternalPlayerModelClass nativePlayer = new ExternalPlayerModelClass("Native Player", "Native Player");
        playerList.add(0, defaultPlayer);
        // Both inserts go to index 0, so Native Player ends at position 0 and Default Player at 1,
        // with database players from position 2 on.
        playerList.add(0, nativePlayer);


        ArrayList<String> arrayList2 = new ArrayList<>();
        Iterator<ExternalPlayerModelClass> it = this.playerList.iterator();

        while (it.hasNext()) {
            arrayList2.add(it.next().getAppName());
        }

        // Each starts at 0, so a spinner whose saved package matches no row falls back to Native
        // Player.
        int result1 = 0;
        int result2 = 0;
        int result3 = 0;
        int result4 = 0;
        // One adapter serves all four spinners, so they always show the same names in the same
        // order.
        ArrayAdapter moviePlayerAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, arrayList2);
        moviePlayerAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        ((ActivityPlayerSelectionBinding) this.getBinding()).liveSpinner.setAdapter(moviePlayerAdapter);
        ((ActivityPlayerSelectionBinding) this.getBinding()).movieSpinner.setAdapter(moviePlayerAdapter);
        ((ActivityPlayerSelectionBinding) this.getBinding()).seriesSpinner.setAdapter(moviePlayerAdapter);
        ((ActivityPlayerSelectionBinding) this.getBinding()).catchupSpinner.setAdapter(moviePlayerAdapter);

        int i = 0;
        for (Object obj : this.playerList) {
            int i2 = i + 1;
            // Guards the running index against wrapping negative on int overflow before it is used
            // as a spinner position.
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            ExternalPlayerModelClass playerItem = (ExternalPlayerModelClass) obj;
            // When several rows share a package name, the last match wins. Example: a saved movie
            // package of "Default Player" matches row 1, so movie selection becomes 1. The movie,
            // series and catch-up preferences default to "Native Player", which matches row 0.
            if (k_2.e(playerItem.getPackageName(), AppPreferences.getLivePlayerPackageName())) {
                result1 = i;
            }
            if (k_2.e(playerItem.getPackageName(), AppPreferences.getString("Movie_player_package_name", "Native Player"))) {
                result2 = i;
            }
            if (k_2.e(playerItem.getPackageName(), AppPreferences.getString("series_player_package_name", "Native Player"))) {
                result3 = i;
            }
            if (k_2.e(playerItem.getPackageName(), AppPreferences.getString("catchup_player_package_name", "Native Player"))) {
                result4 = i;
            }
            i = i2;
        }
        // Selection errors are printed and do not stop the listeners below from being attached.
        try {
            ((ActivityPlayerSelectionBinding) this.getBinding()).liveSpinner.setSelection(result1);
            ((ActivityPlayerSelectionBinding) this.getBinding()).movieSpinner.setSelection(result2);
            ((ActivityPlayerSelectionBinding) this.getBinding()).seriesSpinner.setSelection(result3);
            ((ActivityPlayerSelectionBinding) this.getBinding()).catchupSpinner.setSelection(result4);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        ((ActivityPlayerSelectionBinding) this.getBinding()).liveSpinner.setOnItemSelectedListener(new PlayerItemSelectedListener(this, 0));
        ((ActivityPlayerSelectionBinding) this.getBinding()).movieSpinner.setOnItemSelectedListener(new PlayerItemSelectedListener(this, 1));
        ((ActivityPlayerSelectionBinding) this.getBinding()).seriesSpinner.setOnItemSelectedListener(new PlayerItemSelectedListener(this, 2));
        ((ActivityPlayerSelectionBinding) this.getBinding()).catchupSpinner.setOnItemSelectedListener(new PlayerItemSelectedListener(this, 3));

    }

    @Override
    public final void setupListeners() {
        IncludeAppBarBinding includeAppBarBinding = ((ActivityPlayerSelectionBinding) this.getBinding()).appBar;
        ((TextView) includeAppBarBinding.titleText).setText(this.getString(R.string.player_selection));
        ((ImageView) includeAppBarBinding.backButton).setOnClickListener(new PlayerSelectionClickListener(this, 0));

        // The action layout is made visible and, like its icon, gets its own listener: index 1 for
        // the layout, 2 for the icon, and 0 for the back button.
        LinearLayout linearLayout = (LinearLayout) includeAppBarBinding.actionLayout;
        ViewUtils.setVisible(linearLayout, true);
        linearLayout.setOnClickListener(new PlayerSelectionClickListener(this, 1));
        ImageView imageView = (ImageView) includeAppBarBinding.actionIcon;
        imageView.setOnClickListener(new PlayerSelectionClickListener(this, 2));

        SharedPreferences prefs = AppPreferences.prefs;
        // A null prefs object or a null stored value falls back to "xtream code api".
        String loginType = "xtream code api";
        if (prefs != null) {
            String string = prefs.getString("login_type", "xtream code api");
            if (string != null) {
                loginType = string;
            }
        }
        // Only the "xtream code m3u" login type hides the Xtream-only section; every other type
        // leaves it as it is.
        if (k_2.e(loginType, "xtream code m3u")) {
            ViewUtils.setGone(((ActivityPlayerSelectionBinding) this.getBinding()).xtreamOnlyLayout, true);
        } else {
            return;
        }
    }

    @Override
    public final void setupObservers() {
        // No observers in this Activity

    }

    @Override
    public final void setupViews() {
        hideLayouts((RelativeLayout) ((ActivityPlayerSelectionBinding) getBinding()).bottomLayout.container, (RelativeLayout) ((ActivityPlayerSelectionBinding) getBinding()).bottomLayout.innerContainer);

        SharedPreferences prefs = AppPreferences.prefs;
        // The live TV row is hidden only when the hideLiveTv flag is true.
        if (prefs != null && prefs.getBoolean("hideLiveTv", false)) {
            ViewUtils.setGone(((ActivityPlayerSelectionBinding) getBinding()).liveTvLayout, true);
        }

        ExternalPlayerDatabase dataBase = this.externalPlayerDataBase;
        if (dataBase == null) {
            k_2.e0("externalPlayerDataBase");
            throw null;
        }
        // When the database check returns false for a package, the player is added under its
        // label, so it becomes a database entry.
        if (!dataBase.isPlayerInstalled("com.mxtech.videoplayer.ad")) {
            dataBase.addPlayer("MX Player", "com.mxtech.videoplayer.ad");
        }
        if (!dataBase.isPlayerInstalled("org.videolan.vlc")) {
            dataBase.addPlayer("VLC Player", "org.videolan.vlc");
        }

    }
}
