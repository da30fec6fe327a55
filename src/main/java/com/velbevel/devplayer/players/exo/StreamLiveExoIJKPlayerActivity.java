package com.velbevel.devplayer.players.exo;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Objects;

import androidx.fragment.app.i_2;

import app.jalmebex.ui.LiveCategoryDialog;
import app.jalmebex.ui.StreamHost;
import app.player.BasePlayerActivity;
import app.player.PlayerClickListener;
import app.player.PlayerTaskRunnable;
import app.player.PlayerUpdateLambda;
import app.ui.TaggedDispatcher;
import app.urls.UrlBuilder;
import app.util.AppUtils;

import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel;

/**
 * The live TV and radio player (AppUtils.launchLivePlayer: extras type, player_type, category_id
 * and the channel as model). It plays the channel, loads the rest of its category as the list
 * that up / down and next / previous zap through (recentItems), shows the now / next programme
 * (loaded for each channel tuned to) and the panel's messages (PlayerUpdateLambda), opens the channel list (LiveCategoryDialog, OK
 * or the channel button) and tunes to a channel number typed with the remote. Playback state
 * lives in ExoPlayerActivity's static fields, as for the other player screens.
 */
public final class StreamLiveExoIJKPlayerActivity extends BasePlayerActivity implements StreamHost {
    /** How long after the last typed digit the channel number is looked up. */
    private static final long CHANNEL_NUMBER_DELAY_MS = 2000L;

    /** The channels the typed-number lookup last returned (PlayerUpdateLambda type 2). */
    public ArrayList<StreamDataModel> channelList = new ArrayList<>();

    /** The open channel list, if any (PlayerTaskRunnable shows it, LiveCategoryDialog clears it). */
    public LiveCategoryDialog liveCategoryDialog;

    private final PlayerTaskRunnable channelNumberTask = new PlayerTaskRunnable(this, 0);

    public StreamLiveExoIJKPlayerActivity() {
        super(2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyThemeToActivity(this);
        if (ExoPlayerActivity.isDefaultPlayer()) {
            setContentView(getIjkBinding().getRoot());
        } else {
            setContentView(getExoBinding().getRoot());
        }

        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        if (type == null) {
            type = "live";
        }
        ExoPlayerActivity.defaultStreamType = type;
        ExoPlayerActivity.streamType = type;
        ExoPlayerActivity.seekTime = 0L;
        ExoPlayerActivity.streamData = intent.getParcelableExtra("model");
        ExoPlayerActivity.recentItems = new ArrayList<>();

        setupControls();
        if (ExoPlayerActivity.isDefaultPlayer()) {
            getIjkBinding().ijkController.channelListButton.setOnClickListener(new PlayerClickListener(this, 0));
        } else if (getViewModel().holder != null && getViewModel().holder.channelMenuButton != null) {
            getViewModel().holder.channelMenuButton.setOnClickListener(new PlayerClickListener(this, 1));
        }

        PlayerViewModel viewModel = getViewModel();
        // As in the stream player: Back saves the channel to the recent list, and the saved signal closes the screen.
        viewModel.liveData.observe(this, new TaggedDispatcher(22, new i_2(this, 10)));
        observe(viewModel.categoryStreams, new PlayerUpdateLambda(this, 0));
        observe(viewModel.toastMessage, new PlayerUpdateLambda(this, 1));
        observe(viewModel.currentProgramTime, new PlayerUpdateLambda(this, 3));
        observe(viewModel.nextProgramTime, new PlayerUpdateLambda(this, 4));
        observe(viewModel.nextProgramName, new PlayerUpdateLambda(this, 5));
        observe(viewModel.currentProgramName, new PlayerUpdateLambda(this, 6));

        StreamDataModel channel = ExoPlayerActivity.streamData;
        String categoryId = intent.getStringExtra("category_id");
        if (categoryId == null && channel != null) {
            categoryId = channel.getCategoryId();
        }
        if (channel != null) {
            setVideoTitle(channel.getName());
            viewModel.loadEpg(channel);
        }
        // The category's channels come back through PlayerUpdateLambda type 0, which fills
        // recentItems and starts the current channel (or the first one when none was given).
        viewModel.loadCategoryStreams(type, categoryId, channel != null && channel.getStreamType() != null
                ? channel.getStreamType() : type);
    }

    private void observe(androidx.lifecycle.LiveData<?> data, PlayerUpdateLambda update) {
        data.observe(this, update::invoke);
    }

    /** Tunes to the channel with this stream id from the loaded list (LiveCategoryDialog). */
    public void switchStream(String streamId) {
        StreamDataModel channel = ExoPlayerActivity.streamData;
        for (Object item : ExoPlayerActivity.recentItems) {
            StreamDataModel model = (StreamDataModel) item;
            if (Objects.equals(model.getStreamId(), streamId)) {
                channel = model;
                break;
            }
        }
        if (channel == null) {
            return;
        }
        saveWatchPosition(false);
        ExoPlayerActivity.streamData = channel;
        ExoPlayerActivity.seekTime = 0L;
        setVideoTitle(channel.getName());
        getViewModel().loadEpg(channel);
        ExoPlayerActivity.currentUrl = UrlBuilder.buildStreamUrl(channel);
        playStream(ExoPlayerActivity.currentUrl);
    }

    /** The channel button: the channel list opens, as with OK. */
    public void handleControlClick() {
        onOkPressed();
    }

    /** Before the channel list opens, the controls make way for it. */
    public void prepareForDialog() {
        hideControls();
    }

    @Override
    public void onOkPressed() {
        new PlayerTaskRunnable(this, 1).run();
    }

    /** Each typed digit restarts the wait; the number is looked up once typing pauses. */
    @Override
    public void commitChannelNumber() {
        handler.removeCallbacks(channelNumberTask);
        handler.postDelayed(channelNumberTask, CHANNEL_NUMBER_DELAY_MS);
    }

    @Override
    public void playNextItem() {
        zap(1);
    }

    @Override
    public void playPreviousItem() {
        zap(-1);
    }

    /** The channel step places away in the loaded list, wrapping at both ends. */
    private void zap(int step) {
        ArrayList<Object> channels = ExoPlayerActivity.recentItems;
        if (channels.isEmpty()) {
            return;
        }
        int index = channels.indexOf(ExoPlayerActivity.streamData);
        if (index < 0) {
            String currentId = ExoPlayerActivity.streamData != null ? ExoPlayerActivity.streamData.getStreamId() : null;
            for (int i = 0; i < channels.size(); i++) {
                if (Objects.equals(((StreamDataModel) channels.get(i)).getStreamId(), currentId)) {
                    index = i;
                    break;
                }
            }
        }
        int next = Math.floorMod(index + step, channels.size());
        switchStream(((StreamDataModel) channels.get(next)).getStreamId());
    }

    @Override
    public void onPlayerEvent(int playbackState) {
    }

    /** A live stream that ends is tuned again. */
    @Override
    public void onPlaybackStateChanged() {
        if (ExoPlayerActivity.currentUrl != null) {
            playStream(ExoPlayerActivity.currentUrl);
        }
    }
}
