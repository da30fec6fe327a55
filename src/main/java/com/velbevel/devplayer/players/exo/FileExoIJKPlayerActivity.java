/*
 * Plays a local video or audio file chosen through the launch intent, building a playlist from the
 * shared file list of its folder and stepping through it with wrap-around next and previous.
 * onCreate picks the Exo or IJK layout from a saved preference, fills the playlist, finds the
 * start index and calls playCurrentItem. playCurrentItem may first show a resume dialog;
 * startPlayback then records the item in preferences and hands its path to ExoPlayerActivity.
 * Playlist, index, current model and type are static, so every instance shares them, and they
 * outlive one activity until onDestroy clears the model and playlist. Seeks launch a watch-time
 * task in the PlayerViewModel's scope, and rotating the screen toggles which control buttons are
 * shown.
 */
package com.velbevel.devplayer.players.exo;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.q_2;
import androidx.fragment.app.i_2;
import androidx.lifecycle.ViewModelLazy;

import com.velbevel.devplayer.ndplayer.models.FileModel;
import com.velbevel.devplayer.ndplayer.viewmodels.PlayerViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import app.databinding.PlayerControlsBinding;
import app.dialogs2.FocusScaleListener;
import history.WatchProgressStore;
import listeners.ClickHandlerController;
import app.player.BasePlayerActivity;
import app.player.FilePlaybackCommands;
import app.player.PlayerControlsManager;
import prefs.AppPrefs;
import app.util3.r_2;
import scope.ScopeUtils;
import app.privirix.AppPreferences;
import app.viewmodel.tasks.PlayerWatchTimeCoroutine;
import app.text.MiscUtils;
import ui.ActivityCompanion;
import app.ui.ActivityCreationExtras;
import app.ui.ActivityViewModelProvider;
import app.ui.TaggedDispatcher;
import app.util.AppUtils;
import app.views.ViewUtils;

import java.util.ArrayList;

/**
 * Exo/IJK player for local file playback (video, audio).
 *
 * <p>Plays the files of the selected file's folder as a playlist, or the single
 * file when that folder list is empty. Manages orientation-specific UI for both
 * Exo and IJK paths.</p>
 *
 * @see BasePlayerActivity
 * @see PlayerViewModel
 */
public final class FileExoIJKPlayerActivity extends BasePlayerActivity {

    /**
     * Position in playlist of the item being played; it is static and onDestroy does not reset it.
     */
    public static int currentIndex = 0;

    public static final ActivityCompanion companion = new ActivityCompanion(18, 0);

    /**
     * PlayerViewModel is created on the first getValue() call, from the store, factory and
     * creation extras that the three producers supply.
     */
    public final ViewModelLazy playerViewModel = new ViewModelLazy(
            r_2.a(PlayerViewModel.class),
            new ActivityViewModelProvider(this, 5),
            new ActivityViewModelProvider(this, 4),
            new ActivityCreationExtras(this, 17)
    );

    /**
     * Raw list of FileModel entries, replaced in onCreate on each launch and emptied in onDestroy;
     * next and previous index into it.
     */
    public static ArrayList playlist = new ArrayList<>();

    /**
     * Item last loaded by onCreate or playCurrentItem; startPlayback does nothing while it is
     * null.
     */
    public static FileModel currentModel;

    /**
     * Media type of the current item, taken from the launch model; it selects the video or audio
     * source list and whether the resume prompt can appear.
     */
    public static String currentType = "type_video";

    public FileExoIJKPlayerActivity() {
        super(0);
    }

    @Override
    public final void onSeek(long position, boolean fromUser) {
        PlayerViewModel viewModel = (PlayerViewModel) playerViewModel.getValue();
        // The boxed position goes to a PlayerWatchTimeCoroutine started in the view model's scope,
        // together with the current model, type, autoPlayNext flag and whether the user caused the
        // seek.
        Long boxedPosition = position;
        k_2.N(ScopeUtils.viewModelScope(viewModel), new PlayerWatchTimeCoroutine(currentModel, viewModel, fromUser, currentType, autoPlayNext, boxedPosition, null));
    }

    /**
     * These remote-key and player callbacks from the base activity get no handling for file
     * playback.
     */
    @Override
    public final void onOkPressed() {
    }

    @Override
    public final void onMenuPressed() {
    }

    @Override
    public final void onPlayerEvent(int eventTime) {
    }

    @Override
    public final void onPlaybackStateChanged() {
    }

    @Override
    public final void playNextItem() {
        // Wraps to 0 after the last entry: with 4 items, index 3 goes to 0 and any other index
        // moves up by one. With an empty playlist the index just grows, and playCurrentItem loads
        // nothing.
        if (currentIndex == playlist.size() - 1) {
            currentIndex = 0;
        } else {
            currentIndex++;
        }
        playCurrentItem();
    }

    @Override
    public final void playPreviousItem() {
        // Wraps from the first entry back to the last, as playNextItem wraps the other way.
        if (currentIndex == 0) {
            currentIndex = playlist.size() - 1;
        } else {
            currentIndex--;
        }
        playCurrentItem();
    }

    public final void startPlayback() {
        FileModel model = currentModel;
        if (model != null) {
            // Speed is reset to 1.0 only while isPlaying is false; otherwise the current speed is
            // kept.
            if (!isPlaying) {
                getViewModel().playbackSpeed = 1.0F;
            }
            String videoId = model.getId();
            // Saves the item's id and folder name as the last played entry; each write and each
            // apply is skipped while AppPrefs.editor is null.
            SharedPreferences.Editor editor = AppPrefs.editor;
            if (editor != null) {
                editor.putString("lastplayvideoid", videoId);
            }
            SharedPreferences.Editor editor2 = AppPrefs.editor;
            if (editor2 != null) {
                editor2.apply();
            }

            String videoFolder = model.getFolderName();
            SharedPreferences.Editor editor3 = AppPrefs.editor;
            if (editor3 != null) {
                editor3.putString("lastplayvideofolder", videoFolder);
            }
            SharedPreferences.Editor editor4 = AppPrefs.editor;
            if (editor4 != null) {
                editor4.apply();
            }

            String url = model.getPath();
            ExoPlayerActivity.startPlayback(this, url, 1);
        }
    }

    public final void playCurrentItem() {
        try {
            // Reset for every item loaded here; onSeek reports its current value to the watch-time
            // task.
            autoPlayNext = false;
            // An empty playlist loads nothing and leaves currentModel unchanged.
            if (!playlist.isEmpty()) {
                currentModel = (FileModel) playlist.get(currentIndex);
                String currentname = ((FileModel) playlist.get(currentIndex)).getName();
                FileModel it = currentModel;
                String str = "";
                if (it == null || (str = it.getName()) == null) {
                    str = "";
                }
                setVideoTitle(str);

                // When the k_2.e check on currentType and "type_video" fails, playback starts
                // directly with no resume prompt.
                if (!k_2.e(currentType, "type_video")) {
                    startPlayback();
                } else {
                    // The SDK check guards isInPictureInPictureMode, which exists only from API
                    // 24; in picture-in-picture the prompt is skipped and playback starts.
                    if (Build.VERSION.SDK_INT >= 24 && isInPictureInPictureMode()) {
                        startPlayback();
                    } else {
                        PlayerViewModel playerViewModel = (PlayerViewModel) this.playerViewModel.getValue();
                        FileModel currentModel = FileExoIJKPlayerActivity.currentModel;
                        String str2 = currentModel != null ? currentModel.getId() : null;
                        if (str2 == null) {
                            str2 = "";
                        }

                        // Ask whether to resume when a saved position exists for this video
                        if (((WatchProgressStore) playerViewModel.repository.watchProgress).hasResumePosition(str2)) {
                            // Controls are hidden while the resume dialog, titled with the item's
                            // name, waits for a choice.
                            hideControls();
                            showResumeDialog(currentname);
                        } else {
                            startPlayback();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while loading, such as an index outside the playlist, still falls
            // through to startPlayback with whatever currentModel holds.
            e.printStackTrace();
            startPlayback();
        }
    }

    public final void showResumeDialog(String finalname) {

        // All three dialog listeners share this command object and the dialog, and are told apart
        // by the action codes 0, 1 and 2.
        FilePlaybackCommands playerCallback = new FilePlaybackCommands(this);
        final Dialog dialog = new Dialog(this);

        WindowManager.LayoutParams wlp = null;
        if (dialog.getWindow() != null) {
            wlp = dialog.getWindow().getAttributes();
        }
        if (wlp != null) {
            wlp.windowAnimations = R.style.DialogAnimationBottomToTop;
        }
        // FEATURE_NO_TITLE (1) has to be requested before setContentView, or Android throws an
        // AndroidRuntimeException.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.resume_start_alert);
        // Outside taps are ignored, but back can still cancel, since setCancelable keeps its
        // default.
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            Button positiveButton = (Button) dialog.findViewById(R.id.buttonPositive);
            positiveButton.setText(getString(R.string.start_over));
            Button negativeButton = (Button) dialog.findViewById(R.id.buttonNegative);
            negativeButton.setText(getString(R.string.resume));
            TextView tvName = (TextView) dialog.findViewById(R.id.tv_video_name);
            ImageView imgClose = (ImageView) dialog.findViewById(R.id.ic_cancel);

            tvName.setText(finalname != null ? finalname : "");
            // The positive button reads start over and the negative one resume, so code 2 goes
            // with start over, code 1 with resume and code 0 with the close icon.
            imgClose.setOnClickListener(new ClickHandlerController(playerCallback, dialog, 0));
            negativeButton.setOnClickListener(new ClickHandlerController(playerCallback, dialog, 1));
            positiveButton.setOnClickListener(new ClickHandlerController(playerCallback, dialog, 2));
            positiveButton.setOnFocusChangeListener(new FocusScaleListener(positiveButton, this, false));
            negativeButton.setOnFocusChangeListener(new FocusScaleListener(negativeButton, this, false));

            if (dialog.getWindow() != null) {
                // ColorDrawable(0) is fully transparent, so only the layout's own background
                // shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog.show();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int orientation = newConfig.orientation;

        // On the IJK path, the Exo player view's subtitle button is switched off on every
        // configuration change.
        if (!ExoPlayerActivity.isDefaultPlayer()) {
            getExoBinding().playerView.setShowSubtitleButton(false);
        }

        // Only landscape and portrait change the controls; any other orientation value leaves them
        // as they are.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Exo in landscape shows fast forward and next and hides close and settings, then
            // returns before the IJK holder is touched.
            if (ExoPlayerActivity.isDefaultPlayer()) {
                PlayerControlsBinding it = getExoBinding().controls;
                ViewUtils.setVisible(it.fastForwardButton, true);
                ViewUtils.setVisible(it.nextButton, true);
                ViewUtils.setGone(it.closeButton, true);
                ViewUtils.setGone(it.settingsButton, true);
                return;
            }

            PlayerControlsManager controls = getViewModel().holder;

            if (controls != null) {
                // In landscape the audioTrackButton and pipButton fields end up visible and the
                // subtitleButton field hidden; each step is skipped when the holder or that button
                // is null.
                ImageButton audioTrackButton = (ImageButton) controls.audioTrackButton;
                if (audioTrackButton != null) {
                    ViewUtils.setVisible(audioTrackButton, true);
                }

                ImageButton subtitleButton = (ImageButton) controls.pipButton;
                if (subtitleButton != null) {
                    ViewUtils.setVisible(subtitleButton, true);
                }

                ImageButton fullScreenButton = (ImageButton) controls.subtitleButton;
                if (fullScreenButton != null) {
                    ViewUtils.setGone(fullScreenButton, true);
                }

                ImageButton pipButton = (ImageButton) controls.pipButton;
                if (pipButton != null) {
                    ViewUtils.setVisible(pipButton, true);
                }
            }
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {

            // Exo in portrait hides all four: fast forward, next, close and settings.
            if (ExoPlayerActivity.isDefaultPlayer()) {
                PlayerControlsBinding it = getExoBinding().controls;
                ViewUtils.setGone(it.fastForwardButton, true);
                ViewUtils.setGone(it.nextButton, true);
                ViewUtils.setGone(it.closeButton, true);
                ViewUtils.setGone(it.settingsButton, true);
                return;
            }

            PlayerControlsManager controls = getViewModel().holder;

            if (controls != null) {
                // In portrait the audioTrackButton, pipButton and subtitleButton fields are all
                // hidden.
                ImageButton audioTrackButton = (ImageButton) controls.audioTrackButton;
                if (audioTrackButton != null) {
                    ViewUtils.setGone(audioTrackButton, true);
                }

                ImageButton subtitleButton = (ImageButton) controls.pipButton;
                if (subtitleButton != null) {
                    ViewUtils.setGone(subtitleButton, true);
                }

                ImageButton fullScreenButton = (ImageButton) controls.subtitleButton;
                if (fullScreenButton != null) {
                    ViewUtils.setGone(fullScreenButton, true);
                }

                ImageButton pipButton = (ImageButton) controls.pipButton;
                if (pipButton != null) {
                    ViewUtils.setGone(pipButton, true);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyThemeToActivity(this);
        SharedPreferences prefs = AppPreferences.prefs;
        String savedPlayer;
        // Missing preferences or a null stored value fall back to "Native Player".
        if (prefs == null || (savedPlayer = prefs.getString("movie_player_name", "Native Player")) == null) {
            savedPlayer = "Native Player";
        }
        // playerName becomes "Default Player" only when k_2.e holds for the saved name and
        // "Default Player"; otherwise it is "Native Player".
        ExoPlayerActivity.playerName = k_2.e(savedPlayer, "Default Player") ? "Default Player" : "Native Player";

        if (ExoPlayerActivity.isDefaultPlayer()) {
            setContentView(getExoBinding().root);
        } else {
            setContentView(getIjkBinding().root);
        }

        ((PlayerViewModel) playerViewModel.getValue()).playbackState.observe(this, new TaggedDispatcher(20, new i_2(this, 9)));
        FileModel parcelableExtra;
        // Android 13 and later take the model from q_2.f(intent); earlier versions read the
        // "model" parcelable extra.
        if (AppUtils.isAndroid13OrLater()) {
            Intent intent = getIntent();
            parcelableExtra = intent != null ? (FileModel) q_2.f(intent) : null;
        } else {
            Intent intent2 = getIntent();
            parcelableExtra = intent2 != null ? (FileModel) intent2.getParcelableExtra("model") : null;
        }

        // Set even when null, which ends in the back press and finish below.
        currentModel = parcelableExtra;
        if (parcelableExtra != null) {
            currentType = parcelableExtra.getType();

            String type = currentType;
            ExoPlayerActivity.streamType = type;

            setupControls();
            playlist = new ArrayList();

            // The playlist holds the files of the same type from the selected file's folder
            String folderId = parcelableExtra.getFolderId();
            Iterable sourceList;
            // When the k_2.e check with "type_video" holds, entries come from videoFiles,
            // otherwise from audioFiles.
            if (k_2.e(currentType, "type_video")) {
                sourceList = app.util2.AppUtils.videoFiles;
            } else {
                sourceList = app.util2.AppUtils.audioFiles;
            }
            ArrayList folderFiles = new ArrayList<>();
            // A null source list leaves the playlist empty, which leads to the single-file
            // fallback below.
            if (sourceList != null) {
                for (FileModel file : (Iterable<FileModel>) sourceList) {
                    // Each file passing the k_2.e check against the selected file's folder id is
                    // kept, in source order.
                    if (k_2.e(file.getFolderId(), folderId)) {
                        folderFiles.add(file);
                    }
                }
            }

            playlist = folderFiles;

            String fileId = parcelableExtra.getId();

            // More than two entries shows captionsButton and repeatButton on Exo, or the holder's
            // backButton and timerButton on IJK; with 3 files they are shown, with 2 or fewer
            // hidden.
            if (playlist.size() > 2) {
                if (ExoPlayerActivity.isDefaultPlayer()) {
                    PlayerControlsBinding it = getExoBinding().controls;
                    ViewUtils.setVisible(it.captionsButton, true);
                    ViewUtils.setVisible(it.repeatButton, true);
                } else {
                    ImageButton backButton;
                    ImageButton timerButton;
                    PlayerControlsManager controls = getViewModel().holder;
                    if (controls != null && (backButton = (ImageButton) controls.backButton) != null) {
                        ViewUtils.setVisible(backButton, true);
                    }

                    PlayerControlsManager controls2 = getViewModel().holder;
                    if (controls2 != null && (timerButton = (ImageButton) controls2.timerButton) != null) {
                        ViewUtils.setVisible(timerButton, true);
                    }
                }
            } else {
                if (ExoPlayerActivity.isDefaultPlayer()) {
                    PlayerControlsBinding it2 = getExoBinding().controls;
                    ViewUtils.setGone(it2.captionsButton, true);
                    ViewUtils.setGone(it2.repeatButton, true);
                } else {
                    ImageButton backButton;
                    ImageButton timerButton2;
                    PlayerControlsManager controls3 = getViewModel().holder;
                    if (controls3 != null && (backButton = (ImageButton) controls3.backButton) != null) {
                        ViewUtils.setGone(backButton, true);
                    }

                    PlayerControlsManager controls4 = getViewModel().holder;
                    if (controls4 != null && (timerButton2 = (ImageButton) controls4.timerButton) != null) {
                        ViewUtils.setGone(timerButton2, true);
                    }
                }
            }

            if (!playlist.isEmpty()) {
                // Start at the selected file; falls back to the first entry
                int size = playlist.size();
                int i = 0;
                // Linear search for the first entry whose id matches fileId under
                // MiscUtils.equalsIgnoreCase with true; with ids a, b, c and fileId b the start
                // index is 1, and with no match it stays 0.
                for (int position = 0; position < size; position++) {
                    if (MiscUtils.equalsIgnoreCase(((FileModel) playlist.get(position)).getId(), fileId, true)) {
                        i = position;
                        break;
                    }
                }

                currentIndex = i;
                playCurrentItem();
                return;
            }

            // With an empty playlist the launched file alone becomes a one-item playlist at index
            // 0, so next and previous both return to it.
            FileModel fileModel = currentModel;
            if (fileModel != null) {
                playlist.add(fileModel);
                currentIndex = 0;
                playCurrentItem();
                return;
            }
            return;
        }
        // Without a launch model nothing is played; the back press is dispatched and the activity
        // finishes.
        getOnBackPressedDispatcher().onBackPressed();
        finish();
    }

    @Override
    public final void onDestroy() {
        // Only the model and playlist are cleared; currentIndex and currentType keep their static
        // values until a later onCreate replaces them.
        FileExoIJKPlayerActivity.currentModel = null;
        playlist.clear();
        // The companion's playback state is set to 0 before the base teardown runs.
        FileExoIJKPlayerActivity.companion.setPlaybackState(0);
        super.onDestroy();
    }
}
