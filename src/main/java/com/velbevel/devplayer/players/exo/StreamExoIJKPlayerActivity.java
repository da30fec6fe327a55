/*
 * Runs playback of a movie, series episode, playlist item or timeshift stream in either an
 * IJK-based or an Exo-based layout, picked by ExoPlayerActivity.isDefaultPlayer. onCreate reads
 * the stream type and models from the launching Intent and stores them in static fields of
 * ExoPlayerActivity, and every method here then reads and writes those fields as shared state.
 * Items come from one of two lists: favoriteItems holds episodes for non-M3U series and
 * recentItems holds streams otherwise, with ExoPlayerActivity.pendingSeek as the index into it.
 * Navigation methods pass a new index to playerHelper.setCurrentIndex and then call
 * playCurrentItem, which builds the URL, offers a resume dialog when a saved position exists and
 * hands the URL to playStream.
 */
package com.velbevel.devplayer.players.exo;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.q_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.i_2;
import androidx.lifecycle.LiveData;

import app.config.AppConfig;
import app.dialogs2.DialogButtonListener;
import app.dialogs2.FocusScaleListener;
import databinding.IjkPlayerBinding;
import app.databinding.PlayerControlsBinding;
import app.jalmebex.ui.AutoPlayDialogFragment;
import app.jalmebex.ui.PlayerEventListener;
import app.player.BasePlayerActivity;
import app.player.PlayerControlsManager;
import app.player.StreamPlaybackCommands;
import app.player.tasks.PlaybackLoader;
import prefs.AppPrefs;
import app.privirix.AppPreferences;
import app.ui.PlayerSettings;
import app.ui.TaggedDispatcher;
import app.urls.UrlBuilder;
import app.util.AppUtils;
import app.views.ViewUtils;

import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * onPlayerEvent, onPositionChanged, onOkPressed and commitChannelNumber are left empty here, so
 * only the playback-state, next and previous callbacks of PlayerEventListener do any work.
 */
public final class StreamExoIJKPlayerActivity extends BasePlayerActivity implements PlayerEventListener {


    /**
     * First list index, and also the fallback result of findItemIndex when no item matches.
     */
    public static final int START_INDEX = 0;
    /**
     * Set false in onPause and true in onPostResume. onPlaybackStateChanged only shows the
     * autoplay dialog while it is true, because DialogFragment.show commits a fragment
     * transaction, and that commit fails once the activity's state has been saved.
     */
    public boolean isResumed = true; // lifecycle safety for dialogs


    public StreamExoIJKPlayerActivity() {
        super(1);
    }

    /**
     * Picks the list the same way as playNextItem: favoriteItems of episodes for a non-M3U series,
     * otherwise recentItems of streams. The loop never stops early, so the last matching index is
     * kept. If nothing matches, the result stays START_INDEX, which plays the first item.
     */
    public static int findItemIndex(String itemID) {
        int targetOrderNumber = START_INDEX;

        if (Objects.equals(ExoPlayerActivity.defaultStreamType, "series") && !AppUtils.isM3uLogin()) {
            int index = START_INDEX;
            // The lists are stored without an element type, so they are cast through raw List. A
            // list holding the other model type would fail with ClassCastException here.
            for (EpisodeSeasonModel item : (List<EpisodeSeasonModel>) (List) ExoPlayerActivity.favoriteItems) {
                // Episode ids are turned into strings so they can be compared with the string id
                // passed in.
                String currentItemID = String.valueOf(item.getId());
                if (k_2.e(currentItemID, itemID)) {
                    targetOrderNumber = index;
                }
                index++;
            }
        } else {
            int index = START_INDEX;
            for (StreamDataModel item : (List<StreamDataModel>) (List) ExoPlayerActivity.recentItems) {
                String currentItemID = item.getStreamId();
                if (k_2.e(currentItemID, itemID)) {
                    targetOrderNumber = index;
                }
                index++;
            }
        }
        return targetOrderNumber;
    }

    @Override
    public void onPlayerEvent(int eventCode) {
    }

    @Override
    public void onPositionChanged(long currentPositionMs, boolean isSeeking) {
    }

    @Override
    public void onPlaybackStateChanged() {
        // Run the playback task for the current item on the view model's scope.
        PlayerViewModel viewModel = getViewModel();
        StreamDataModel stream = ExoPlayerActivity.streamData;
        EpisodeSeasonModel episode = ExoPlayerActivity.episodeSeason;
        String type = ExoPlayerActivity.defaultStreamType;
        k_2.N(AppConfig.getViewModelScope(viewModel), new PlaybackLoader(type, episode, stream, viewModel, null));

        boolean isAutoPlay;
        // Movies default to no autoplay. If the preferences are not loaded yet, the activity
        // finishes. Other types default to autoplay even without preferences.
        if (k_2.e(ExoPlayerActivity.defaultStreamType, "movie")) {
            SharedPreferences sharedPref = AppPreferences.prefs;
            if (sharedPref == null) {
                finish();
                return;
            } else {
                isAutoPlay = sharedPref.getBoolean("auto_play_next_movies", false);
            }
        } else {
            SharedPreferences sharedPref = AppPreferences.prefs;
            if (sharedPref != null) {
                isAutoPlay = sharedPref.getBoolean("auto_play_next_series", true);
            } else {
                isAutoPlay = true;
            }
        }

        if (!isAutoPlay) {
            finish();
            return;
        }

        // auto_play_next_series is read again for every type. So a movie reaches the dialog only
        // when both auto_play_next_movies and auto_play_next_series are on.
        boolean autoPlay = true;

        SharedPreferences sharedPref = AppPreferences.prefs;
        if (sharedPref != null) {
            autoPlay = sharedPref.getBoolean("auto_play_next_series", true);
        }

        if (autoPlay && !isDestroyed() && !isFinishing()) {
            // Nothing is shown while AppPrefs.isAutoPlayBlocked is set, even when autoplay is
            // enabled.
            boolean isDialogShowing = AppPrefs.isAutoPlayBlocked;
            if (!isDialogShowing) {
                String nextTitle = null;
                String nextBg = null;

                String currentType = ExoPlayerActivity.defaultStreamType;
                // The next item wraps around. With 5 items and pendingSeek 4, the next is index 0.
                // With pendingSeek 2, it is index 3.
                int position = ExoPlayerActivity.pendingSeek;
                ArrayList<StreamDataModel> videoDetailList = (ArrayList) ExoPlayerActivity.recentItems;
                List<EpisodeSeasonModel> episodeList = (List) ExoPlayerActivity.favoriteItems;

                if (k_2.e(currentType, "series") && !AppUtils.isM3uLogin()) {
                    if (!ExoPlayerActivity.favoriteItems.isEmpty()) {
                        EpisodeSeasonModel nextModel;
                        if (position == ExoPlayerActivity.favoriteItems.size() - 1) {
                            nextModel = episodeList.get(0);
                        } else {
                            nextModel = episodeList.get(position + 1);
                        }

                        nextTitle = nextModel.getTitle();
                        nextBg = nextModel.getBackdropPath();
                    }
                } else {
                    if (!videoDetailList.isEmpty()) {
                        StreamDataModel nextModel;
                        if (position == videoDetailList.size() - 1) {
                            nextModel = videoDetailList.get(0);
                        } else {
                            nextModel = videoDetailList.get(position + 1);
                        }

                        nextTitle = nextModel.getName();
                        nextBg = nextModel.getStreamIcon();
                    }
                }

                try {
                    // A blank or missing title, for example from an empty list, means no dialog is
                    // shown. The dialog only receives title and backdrop, under the keys "title"
                    // and "backdrop".
                    if (isResumed && nextTitle != null && nextTitle.length() != 0) {
                        FragmentManager fm = getSupportFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        // Adding to the back stack lets back dismiss the dialog before it leaves
                        // the player.
                        ft.addToBackStack(null);
                        AutoPlayDialogFragment dialog = new AutoPlayDialogFragment();

                        Bundle args = new Bundle();
                        args.putString("title", nextTitle);
                        args.putString("backdrop", nextBg);
                        dialog.setArguments(args);

                        dialog.show(ft, "dialog");
                    }
                } catch (Exception e) {
                    // A failed transaction, for example after state is saved, is only printed, and
                    // playback stays as it is.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void playNextItem() {
        if (Objects.equals(ExoPlayerActivity.defaultStreamType, "series") && !AppUtils.isM3uLogin()) {
            if (!ExoPlayerActivity.favoriteItems.isEmpty()) {
                if (ExoPlayerActivity.pendingSeek == ExoPlayerActivity.favoriteItems.size() - 1) {
                    ExoPlayerActivity.playerHelper.setCurrentIndex(0);
                } else {
                    ExoPlayerActivity.playerHelper.setCurrentIndex(ExoPlayerActivity.pendingSeek + 1);
                }
            }
        } else {
            if (!ExoPlayerActivity.recentItems.isEmpty()) {
                if (ExoPlayerActivity.pendingSeek == ExoPlayerActivity.recentItems.size() - 1) {
                    ExoPlayerActivity.playerHelper.setCurrentIndex(0);
                } else {
                    ExoPlayerActivity.playerHelper.setCurrentIndex(ExoPlayerActivity.pendingSeek + 1);
                }
            }
        }

        playCurrentItem();
    }

    @Override
    public void playPreviousItem() {
        if (Objects.equals(ExoPlayerActivity.defaultStreamType, "series") && !AppUtils.isM3uLogin()) {
            if (ExoPlayerActivity.pendingSeek == 0) {
                ExoPlayerActivity.playerHelper.setCurrentIndex(ExoPlayerActivity.favoriteItems.size() - 1);
            } else {
                ExoPlayerActivity.playerHelper.setCurrentIndex(ExoPlayerActivity.pendingSeek - 1);
            }
        } else {
            if (ExoPlayerActivity.pendingSeek == 0) {
                ExoPlayerActivity.playerHelper.setCurrentIndex(ExoPlayerActivity.recentItems.size() - 1);
            } else {
                ExoPlayerActivity.playerHelper.setCurrentIndex(ExoPlayerActivity.pendingSeek - 1);
            }
        }

        playCurrentItem();
    }

    @Override
    public void onOkPressed() {
    }

    @Override
    public void commitChannelNumber() {
    }


    /**
     * Plays whatever URL is in the shared ExoPlayerActivity.currentUrl. Callers must set it first,
     * as playCurrentItem and the timeshift path do.
     */
    public void playCurrentStream() {
        playStream(ExoPlayerActivity.currentUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before setContentView, so the inflated layout uses it.
        super.onCreate(savedInstanceState);

        AppUtils.applyThemeToActivity(this);

        // The content view is chosen once. Later code that touches controls follows the same
        // isDefaultPlayer choice between the IJK binding and the Exo controls manager.
        if (ExoPlayerActivity.isDefaultPlayer()) {
            setContentView(getIjkBinding().getRoot());
        } else {
            setContentView(getExoBinding().getRoot());
        }

        // Observe the view model's live data
        PlayerViewModel vm = getViewModel();
        LiveData liveData = vm.liveData;
        i_2 observer = new i_2(this, 10);
        // Registered with this activity as lifecycle owner, so updates to the view model's live
        // data only arrive while the activity is started.
        liveData.observe(this, new TaggedDispatcher(22, observer));

        String intentStreamType = null;
        Intent intent = getIntent();
        if (intent != null) intentStreamType = intent.getStringExtra("type");
        String streamType = intentStreamType;

        // A missing "type" extra is treated as "movie". The value goes into both defaultStreamType
        // and streamType, and later methods branch on it.
        if (streamType == null) {
            streamType = "movie";
        }

        ExoPlayerActivity.defaultStreamType = streamType;
        ExoPlayerActivity.streamType = streamType;

        // Controls are set up before the type branches below, which show or hide some of those
        // controls.
        setupControls();

        // Timeshift takes its URL straight from the "url" extra rather than from a model, and it
        // uses no item list.
        if (Objects.equals(ExoPlayerActivity.defaultStreamType, "timeshift")) {

            String url = null;
            Intent intntt = getIntent();
            if (intntt != null) url = intntt.getStringExtra("url");

            String title = getIntent().getStringExtra("title");
            if (title == null) {
                title = "";
            }

            setVideoTitle(title);

            // Makes certain control buttons visible in whichever control set the chosen layout
            // provides. Either holder may be null, in which case nothing is changed.
            if (ExoPlayerActivity.isDefaultPlayer()) {
                IjkPlayerBinding ijkBinding = getIjkBinding();
                if (ijkBinding.layout.controlsBinding != null) {
                    PlayerControlsBinding controls = ijkBinding.layout.controlsBinding.playerControls;
                    if (controls != null) {
                        ViewUtils.setVisible(controls.captionsButton, true);
                        ViewUtils.setVisible(controls.repeatButton, true);
                        ViewUtils.setVisibleButton(controls.nextButton, true);
                        ViewUtils.setVisibleButton(controls.fastForwardButton, true);
                    }
                }
            } else {
                PlayerControlsManager cm = getViewModel().holder;
                if (cm != null) {
                    ViewUtils.setVisible(cm.backButton, true);
                    ViewUtils.setVisible(cm.timerButton, true);
                    ImageButton pipButton = cm.pipButton;
                    if (pipButton != null) {
                        ViewUtils.setVisibleButton(pipButton, true);
                    }
                    ImageButton audioButton = cm.audioTrackButton;
                    if (audioButton != null) {
                        ViewUtils.setVisibleButton(audioButton, true);
                    }
                }
            }

            // An empty or missing URL shows a toast and goes back instead of starting playback.
            if (url != null && url.length() != 0) {
                ExoPlayerActivity.currentUrl = url;
                playCurrentStream();
            } else {
                PlayerSettings.makeToast(this, 3000, 3, "file not supported").show();
                getOnBackPressedDispatcher().onBackPressed();
            }

        } else if (k_2.e(ExoPlayerActivity.defaultStreamType, "series")) {
            // Series from an M3U login are handled like single streams. The others read the
            // episode, its series model and the full episode list from the Intent.
            if (AppUtils.isM3uLogin()) {
                loadStreamFromIntent();
            } else {
                StreamDataModel intentModel = null;
                // Android 13 and later read the parcelables through the q_2 helpers. Earlier
                // versions use the untyped extras "model", "episode_model" and "episode_list".
                if (AppUtils.isAndroid13OrLater()) {
                    Intent intnt = getIntent();
                    if (intnt != null) intentModel = (StreamDataModel) q_2.n(intnt);
                } else {
                    Intent intent2 = getIntent();
                    if (intent2 != null) intentModel = intent2.getParcelableExtra("model");
                }
                ExoPlayerActivity.streamData = intentModel;
                EpisodeSeasonModel intentEpisode = null;
                if (AppUtils.isAndroid13OrLater()) {
                    Intent intents = getIntent();
                    if (intents != null) intentEpisode = (EpisodeSeasonModel) q_2.k(intents);
                } else {
                    Intent intent3 = getIntent();
                    if (intent3 != null) intentEpisode = intent3.getParcelableExtra("episode_model");
                }
                ExoPlayerActivity.episodeSeason = intentEpisode;
                ArrayList<EpisodeSeasonModel> list = null;
                if (AppUtils.isAndroid13OrLater()) {
                    list = q_2.h(getIntent());
                    if (list == null) list = new ArrayList<>();
                } else {
                    list = getIntent().getParcelableArrayListExtra("episode_list");
                    if (list == null) list = new ArrayList<>();
                }
                ExoPlayerActivity.favoriteItems = (ArrayList) list;
                // finish() does not stop this method, so the lines below still run. With an empty
                // list, playItemById also reaches its own finish branch.
                if (list.isEmpty()) finish();
                EpisodeSeasonModel episode = ExoPlayerActivity.episodeSeason;
                if (episode != null) {
                    // Playback starts from the episode passed in, matched by id within the list.
                    // If the id is not found, findItemIndex returns index 0.
                    playItemById(String.valueOf(episode.getId()));
                } else finish();

            }
        } else {
            loadStreamFromIntent();
        }
    }

    public void loadStreamFromIntent() {
        // Recently watched entries of either kind are replayed as a single movie-type stream, and
        // both type fields are rewritten.
        if (k_2.e(ExoPlayerActivity.defaultStreamType, "recent_watch_series") || k_2.e(ExoPlayerActivity.defaultStreamType, "recent_watch_movie")) {
            ExoPlayerActivity.defaultStreamType = "movie";
            ExoPlayerActivity.streamType = "movie";
        }
        StreamDataModel intentData = null;
        if (AppUtils.isAndroid13OrLater()) {
            Intent intentt = getIntent();
            if (intentt != null) intentData = (StreamDataModel) q_2.n(intentt);
        } else {
            Intent intent = getIntent();
            if (intent != null) intentData = intent.getParcelableExtra("model");
        }
        ExoPlayerActivity.streamData = intentData;
        // Without a model there is nothing to play, so the activity closes.
        if (ExoPlayerActivity.streamData == null) {
            finish();
            return;
        }

        SharedPreferences sharedPref = AppPreferences.prefs;

        boolean isAutoPlay = false;
        if (sharedPref != null) {
            isAutoPlay = sharedPref.getBoolean("auto_play_next_movies", false);
        }

        // With autoplay for movies on, the whole category is loaded through the view model instead
        // of playing right away. Otherwise recentItems is reduced to this one stream.
        if (isAutoPlay) {
            Intent intentk = getIntent();
            String intentCategoryId = null;
            if (intentk != null) intentCategoryId = intentk.getStringExtra("category_id");
            // "-1" is the placeholder when the intent gives none; the model's category replaces it.
            String categoryId = "-1";
            if (intentCategoryId != null) {
                categoryId = intentCategoryId;
            }

            // An intent category of "-3" is passed on unchanged. Any other value is replaced by
            // the model's playlist category for "playlist", or by its category id for other types.
            if (!k_2.e(categoryId, "-3")) {
                StreamDataModel model = ExoPlayerActivity.streamData;
                if (k_2.e(ExoPlayerActivity.defaultStreamType, "playlist")) {
                    if (ExoPlayerActivity.streamData != null) {
                        categoryId = model.getPlaylistCategoryId();
                    }
                } else {
                    if (ExoPlayerActivity.streamData != null) {
                        categoryId = model.getCategoryId();
                    }
                }
            }

            PlayerViewModel viewModel = getViewModel();
            String type = ExoPlayerActivity.defaultStreamType;
            String streamType = null;
            if (ExoPlayerActivity.streamData != null) {
                streamType = ExoPlayerActivity.streamData.getStreamType();
            }

            // Passes the stored type, the chosen category and the model's own stream type to the
            // view model.
            viewModel.loadCategoryStreams(type, categoryId, streamType);
        } else {
            StreamDataModel item = ExoPlayerActivity.streamData;
            if (item != null) {
                // The shared list is cleared first, so items from an earlier session are not kept
                // next to this stream.
                ExoPlayerActivity.recentItems.clear();
                ExoPlayerActivity.recentItems.add(item);
            }
            playCurrentItem();
        }
    }

    /**
     * The autoplay dialog's "play next": gives the controller focus, then clicks the next button
     * of the IJK controller or of the Exo controls. The button may be absent.
     */
    public void clickPlayButton() {
        requestControllerFocus();
        if (ExoPlayerActivity.isDefaultPlayer()) {
            getIjkBinding().ijkController.nextButton.performClick();
        } else {
            PlayerControlsManager cm = getViewModel().holder;
            View backButton = null;
            // backButton here holds the result of getNextButton. A missing controls manager or
            // button means the click is skipped.
            if (cm != null) backButton = cm.getNextButton();
            if (backButton != null) {
                backButton.performClick();
            }
        }
    }

    /**
     * Resolves the current item into ExoPlayerActivity.currentUrl and the title. If a saved
     * position exists, it stores that position in seekTime and asks whether to resume through
     * showResumeDialog. If not, it plays directly. Any exception, including an index past the end
     * of the list, is only printed.
     */
    public void playCurrentItem() {
        try {
            // isRetrying is reset, so each newly chosen item starts without the retry state of the
            // one before.
            isRetrying = false;
            if (k_2.e(ExoPlayerActivity.defaultStreamType, "series")) {
                if (AppUtils.isM3uLogin()) {
                    SharedPreferences sharedPref = AppPreferences.prefs;
                    // With autoplay on, the item at pendingSeek replaces streamData. Otherwise the
                    // model from the Intent stays the one that plays.
                    if (sharedPref != null && sharedPref.getBoolean("auto_play_next_movies", false) && !ExoPlayerActivity.recentItems.isEmpty()) {
                        ExoPlayerActivity.streamData = (StreamDataModel) ExoPlayerActivity.recentItems.get(ExoPlayerActivity.pendingSeek);
                    }

                    StreamDataModel data = ExoPlayerActivity.streamData;
                    if (data != null) {
                        setVideoTitle(data.getName());
                        String streamId = data.getStreamId();
                        // For M3U series the stream id itself is used as the URL, and null becomes
                        // an empty string.
                        ExoPlayerActivity.currentUrl = streamId != null ? streamId : "";

                        if (getViewModel().repository.dao.hasStreamPosition(data.getStreamId(), data.getStreamType())) {
                            ExoPlayerActivity.seekTime = getViewModel().getPosition(data.getStreamId());

                            PlayerControlsManager controlsManager = getViewModel().holder;
                            // The controls manager gets the saved position as its start, or 0 when
                            // there is none. This way the Exo controls start from the same point
                            // as seekTime.
                            if (controlsManager != null)
                                controlsManager.startPositionMs = ExoPlayerActivity.seekTime;

                            if (data.hasUrl()) {
                                SharedPreferences resumePref = AppPreferences.prefs;
                                // resumeEnable defaults to true, so the dialog is shown unless the
                                // user turned it off. If the preferences are missing, the dialog
                                // is shown too.
                                if (resumePref != null && !resumePref.getBoolean("resumeEnable", true)) {
                                    playCurrentStream();
                                } else {
                                    String streamName = data.getName();
                                    showResumeDialog(streamName != null ? streamName : "");
                                }
                            }
                        } else {
                            PlayerControlsManager controlsManager = getViewModel().holder;
                            if (controlsManager != null) controlsManager.startPositionMs = 0L;
                            playCurrentStream();
                        }
                    }
                } else {
                    if (!ExoPlayerActivity.favoriteItems.isEmpty()) {
                        // Non-M3U series play the episode at pendingSeek and also store it in
                        // episodeSeason, which onPlaybackStateChanged passes to PlaybackLoader.
                        EpisodeSeasonModel item = (EpisodeSeasonModel) ExoPlayerActivity.favoriteItems.get(ExoPlayerActivity.pendingSeek);
                        ExoPlayerActivity.episodeSeason = item;

                        setVideoTitle(item.getTitle());
                        ExoPlayerActivity.currentUrl = UrlBuilder.buildSeriesUrl(ExoPlayerActivity.episodeSeason);

                        // Episodes keep their saved position by episode id, while streams use
                        // stream id and stream type.
                        if (getViewModel().repository.dao.hasEpisodePosition(item != null ? item.getId() : null)) {
                            ExoPlayerActivity.seekTime = getViewModel().getEpisodePosition(item != null ? item.getId() : null);

                            SharedPreferences sharedPref = AppPreferences.prefs;
                            if (sharedPref != null && !sharedPref.getBoolean("resumeEnable", true)) {
                                playCurrentStream();
                            } else {
                                String name = "";
                                if (ExoPlayerActivity.episodeSeason != null) {
                                    name = ExoPlayerActivity.episodeSeason.getTitle();
                                    if (name == null) name = "";
                                }
                                showResumeDialog(name);
                            }

                        } else {
                            playCurrentStream();
                        }
                    }
                }
            } else {
                SharedPreferences sharedPref = AppPreferences.prefs;
                if (sharedPref != null && sharedPref.getBoolean("auto_play_next_movies", false) && !ExoPlayerActivity.recentItems.isEmpty()) {
                    ExoPlayerActivity.streamData = (StreamDataModel) ExoPlayerActivity.recentItems.get(ExoPlayerActivity.pendingSeek);
                }
                StreamDataModel data = ExoPlayerActivity.streamData;
                if (data != null) {
                    setVideoTitle(data.getName());
                    ExoPlayerActivity.currentUrl = UrlBuilder.buildStreamUrl(data);
                    // seekTime is cleared before the lookup, so a position left in the shared
                    // field by an earlier item is not reused for this one.
                    ExoPlayerActivity.seekTime = 0L;

                    if (getViewModel().repository.dao.hasStreamPosition(data.getStreamId(), data.getStreamType())) {
                        ExoPlayerActivity.seekTime = getViewModel().getPosition(data.getStreamId());

                        // Playback only starts when the model reports a URL. In that case the
                        // resume choice is offered, or the stream is played directly.
                        if (data.hasUrl()) {
                            SharedPreferences resumePref = AppPreferences.prefs;
                            if (resumePref != null && !resumePref.getBoolean("resumeEnable", true)) {
                                playCurrentStream();
                            } else {
                                String name = data.getName();
                                showResumeDialog(name != null ? name : "");
                            }
                        }

                    } else if (data.hasUrl()) {
                        playCurrentStream();
                    }
                } else {
                    // Without a current model the activity closes.
                    finish();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the position of the given id in the list for the current type, then plays from that
     * position. An empty list closes the activity instead.
     */
    public void playItemById(String currentItemID) {
        if (Objects.equals(ExoPlayerActivity.defaultStreamType, "series") && !AppUtils.isM3uLogin()) {
            if (!ExoPlayerActivity.favoriteItems.isEmpty()) {
                ExoPlayerActivity.playerHelper.setCurrentIndex(findItemIndex(currentItemID));
                playCurrentItem();
            } else {
                finish();
            }
        } else {
            if (!ExoPlayerActivity.recentItems.isEmpty()) {
                ExoPlayerActivity.playerHelper.setCurrentIndex(findItemIndex(currentItemID));
                playCurrentItem();
            } else {
                finish();
            }
        }
    }


    /**
     * Controls are hidden first so the dialog has input focus. All three clickable views share one
     * StreamPlaybackCommands, and each one's DialogButtonListener gets its own code: 0 for the
     * close icon, 1 for the resume button, 2 for the start-over button.
     */
    public void showResumeDialog(String streamName) {
        hideControls();

        StreamPlaybackCommands callback = new StreamPlaybackCommands(this);

        final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window != null ? window.getAttributes() : null;
        // The enter and exit animation is set on the window attributes before the content is set.
        if (lp != null) lp.windowAnimations = R.style.DialogAnimationBottomToTop;

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.resume_start_alert);
        // Only the buttons or the close icon dismiss the dialog. Touching outside does not.
        dialog.setCanceledOnTouchOutside(false);

        if (dialog.getWindow() != null) {
            final Button buttonPositive = dialog.findViewById(R.id.buttonPositive);
            // The positive button is labelled start over and the negative button resume, so their
            // labels do not follow positive or negative meaning.
            buttonPositive.setText(getString(R.string.start_over));
            final Button buttonNegative = dialog.findViewById(R.id.buttonNegative);
            buttonNegative.setText(getString(R.string.resume));
            final TextView tvStreamName = dialog.findViewById(R.id.tv_video_name);
            final View ivCancel = dialog.findViewById(R.id.ic_cancel);

            tvStreamName.setText(streamName);

            ivCancel.setOnClickListener(new DialogButtonListener(callback, dialog, 0));
            buttonNegative.setOnClickListener(new DialogButtonListener(callback, dialog, 1));
            buttonPositive.setOnClickListener(new DialogButtonListener(callback, dialog, 2));

            // Both buttons scale on focus, which makes the selection visible when using a remote.
            buttonPositive.setOnFocusChangeListener(new FocusScaleListener(buttonPositive, this, false));
            buttonNegative.setOnFocusChangeListener(new FocusScaleListener(buttonNegative, this, false));

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // A transparent window background lets the layout's own background shape show
                // instead of the default dialog frame.
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Blocks autoplay dialogs from being committed while the activity is paused.
        isResumed = false;
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // onPostResume runs after fragments are resumed, so dialogs can be committed again from
        // this point.
        isResumed = true;
    }
}
