/*
 * One-argument callbacks that write observed player data into the live player's views. The type
 * tag picks both the cast applied in invoke and the case taken inside the helper it reaches. Tags
 * 0 and 2 take a stream list, tags 3 to 6 take a String, and tag 1 and any tag outside 0 to 6 take
 * an Integer. Each helper checks ExoPlayerActivity.isDefaultPlayer() to choose between the IJK
 * binding's views and the views of the view model's PlayerControlsManager holder, which may be
 * null.
 */
package app.player;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.exo.ExoPlayerActivity;
import com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;
import com.google.android.material.internal.k_2;

import app.collections.CollectionUtils;
import app.functions.Function1;
import kotlin.Unit;
import app.urls.UrlBuilder;
import app.util3.ArityLambda;
import app.views.ViewUtils;

import java.util.ArrayList;

public final class PlayerUpdateLambda extends ArityLambda implements Function1 {

    /**
     * The tag is read twice: once by invoke to choose a helper and again inside that helper to
     * choose its case. Any new tag must be handled consistently in both places.
     */
    public final int type;

    public final StreamLiveExoIJKPlayerActivity activity;

    public PlayerUpdateLambda(StreamLiveExoIJKPlayerActivity streamLiveExoPlayerActivity, int i) {
        super(1);
        this.type = i;
        activity = streamLiveExoPlayerActivity;
    }

    /**
     * The argument is cast according to the tag, so a value of the wrong type throws
     * ClassCastException. Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                updateStreamList((ArrayList) obj);
                return Unit.INSTANCE;
            case 1:
                updateIndicator((Integer) obj);
                return Unit.INSTANCE;
            case 2:
                updateStreamList((ArrayList) obj);
                return Unit.INSTANCE;
            case 3:
                setInfoText((String) obj);
                return Unit.INSTANCE;
            case 4:
                setInfoText((String) obj);
                return Unit.INSTANCE;
            case 5:
                setInfoText((String) obj);
                return Unit.INSTANCE;
            case 6:
                setInfoText((String) obj);
                return Unit.INSTANCE;
            default:
                updateIndicator((Integer) obj);
                return Unit.INSTANCE;

        }
    }

    /**
     * Tag 1 treats the Integer as a string resource id and shows that text in messageText. It then
     * re-queues hideMessageCode for 2000 ms later, so each new message gets a full two seconds.
     * Any other tag that reaches this method writes the Integer as the progress of the progress
     * bar.
     */
    public final void updateIndicator(Integer num) {
        switch (this.type) {
            case 1:
                StreamLiveExoIJKPlayerActivity streamLiveExoPlayerActivity = this.activity;
                if (ExoPlayerActivity.isDefaultPlayer()) {
                    TextView messageText = streamLiveExoPlayerActivity.getIjkBinding().messageText;
                    k_2.n(num, "it");
                    messageText.setText(streamLiveExoPlayerActivity.getString(num.intValue()));
                    ViewUtils.showView(streamLiveExoPlayerActivity.getIjkBinding().messageText, true);
                } else {
                    TextView messageText = streamLiveExoPlayerActivity.getExoBinding().messageText;
                    k_2.n(num, "it");
                    messageText.setText(streamLiveExoPlayerActivity.getString(num.intValue()));
                    ViewUtils.showView(streamLiveExoPlayerActivity.getExoBinding().messageText, true);
                }
                streamLiveExoPlayerActivity.handler.removeMessages(streamLiveExoPlayerActivity.hideMessageCode);
                streamLiveExoPlayerActivity.handler.sendEmptyMessageDelayed(streamLiveExoPlayerActivity.hideMessageCode, 2000L);
                return;
            default:

                StreamLiveExoIJKPlayerActivity streamLiveExoIJKPlayerActivity2 = this.activity;
                if (ExoPlayerActivity.isDefaultPlayer()) {
                    ProgressBar progressBar = streamLiveExoIJKPlayerActivity2.getIjkBinding().controls.progressBar;
                    // The progress write is skipped when the bar is missing, or on the non-IJK
                    // side when the holder is null, so the update is dropped without an error.
                    if (progressBar != null) {
                        k_2.n(num, "it");
                        progressBar.setProgress(num.intValue());
                    }
                } else {
                    PlayerControlsManager playerControlsManager = streamLiveExoIJKPlayerActivity2.getViewModel().holder;
                    ProgressBar progressBar2 = playerControlsManager != null ? playerControlsManager.progressBar : null;
                    if (progressBar2 != null) {
                        k_2.n(num, "it");
                        progressBar2.setProgress(num.intValue());
                    }
                }
                return;
        }
    }

    /**
     * Tag 3 writes the current program's start time (epgChannelStart or currentProgramTime), tag 4
     * the next time (epgChannelTime or nextChannelTime), and tag 5 the info or next name
     * (epgChannelInfo or nextChannelName). Tag 6, and any other tag routed here, writes the
     * program title. On the IJK side only the title view is null-checked.
     */
    public final void setInfoText(String str) {
        int infoType = this.type;
        StreamLiveExoIJKPlayerActivity streamLiveExoIJKPlayerActivity = this.activity;
        switch (infoType) {
            case 3: {
                if (ExoPlayerActivity.isDefaultPlayer()) {
                    streamLiveExoIJKPlayerActivity.getIjkBinding().controls.epgChannelStart.setText(str);
                } else {
                    PlayerControlsManager playerControlsManager = streamLiveExoIJKPlayerActivity.getViewModel().holder;
                    TextView epgChannelStart = playerControlsManager != null ? playerControlsManager.currentProgramTime : null;
                    if (epgChannelStart != null) {
                        epgChannelStart.setText(str);
                    }
                }
                return;
            }
            case 4: {
                if (ExoPlayerActivity.isDefaultPlayer()) {
                    streamLiveExoIJKPlayerActivity.getIjkBinding().controls.epgChannelTime.setText(str);
                } else {
                    PlayerControlsManager playerControlsManager2 = streamLiveExoIJKPlayerActivity.getViewModel().holder;
                    TextView epgChannelTime = playerControlsManager2 != null ? playerControlsManager2.nextChannelTime : null;
                    if (epgChannelTime != null) {
                        epgChannelTime.setText(str);
                    }
                }
                return;
            }
            case 5: {
                if (ExoPlayerActivity.isDefaultPlayer()) {
                    streamLiveExoIJKPlayerActivity.getIjkBinding().controls.epgChannelInfo.setText(str);
                } else {
                    PlayerControlsManager playerControlsManager3 = streamLiveExoIJKPlayerActivity.getViewModel().holder;
                    TextView epgChannelInfo = playerControlsManager3 != null ? playerControlsManager3.nextChannelName : null;
                    if (epgChannelInfo != null) {
                        epgChannelInfo.setText(str);
                    }
                }
                return;
            }
            default: {
                if (ExoPlayerActivity.isDefaultPlayer()) {
                    TextView textView5 = streamLiveExoIJKPlayerActivity.getIjkBinding().controls.programTitle;
                    if (textView5 != null) {
                        textView5.setText(str);
                    }
                } else {
                    PlayerControlsManager playerControlsManager5 = streamLiveExoIJKPlayerActivity.getViewModel().holder;
                    TextView programTitle = playerControlsManager5 != null ? playerControlsManager5.currentProgramName : null;
                    if (programTitle != null) {
                        programTitle.setText(str);
                    }
                }
                return;
            }
        }
    }

    /**
     * Tag 0 rebuilds ExoPlayerActivity.recentItems and chooses what to play. Any other tag, which
     * via invoke means tag 2, only updates the activity's channelList and the dropDue view.
     */
    public final void updateStreamList(ArrayList<StreamDataModel> arrayList) {
        StreamLiveExoIJKPlayerActivity streamLiveExoPlayerActivity = this.activity;
        switch (this.type) {
            case 0: {
                // Clear old streams
                ExoPlayerActivity.recentItems = new ArrayList<>();
                StreamDataModel streamDataModel = ExoPlayerActivity.streamData;
                Unit unit2;
                // unit2 only records whether a current stream existed. A null value sends control
                // to the fallback block below.
                if (streamDataModel != null) {
                    // With a current stream, the received list replaces recentItems. When the
                    // received list is null or empty, the current stream alone is kept.
                    if (arrayList != null && !arrayList.isEmpty()) {
                        ExoPlayerActivity.recentItems.addAll(arrayList);
                    } else {
                        ExoPlayerActivity.recentItems.add(streamDataModel);
                    }

                    // If the current stream has no URL, nothing plays. The fallback below is also
                    // skipped, because unit2 is already non-null.
                    if (streamDataModel.hasUrl()) {
                        // currentUrl is assigned the built URL before playStream receives it, so
                        // the static field always matches what was last started here.
                        streamLiveExoPlayerActivity.playStream(ExoPlayerActivity.currentUrl = UrlBuilder.buildStreamUrl(streamDataModel));
                    }
                    unit2 = Unit.INSTANCE;
                } else {
                    unit2 = null;
                }
                if (unit2 == null) {
                    ExoPlayerActivity.recentItems.clear();
                    if (arrayList != null) {
                        ExoPlayerActivity.recentItems.addAll(arrayList);
                    }
                    // Example: with no current stream and a received list [A, B], recentItems
                    // becomes [A, B], streamData becomes A, and A's URL is built and played.
                    if (!ExoPlayerActivity.recentItems.isEmpty()) {
                        StreamDataModel streamDataModel2 = (StreamDataModel) CollectionUtils.firstOrNull(ExoPlayerActivity.recentItems);
                        ExoPlayerActivity.streamData = streamDataModel2;
                        streamLiveExoPlayerActivity.playStream(ExoPlayerActivity.currentUrl = UrlBuilder.buildStreamUrl(streamDataModel2));
                    } else {
                        // There is no current stream and nothing was received, so the activity
                        // closes.
                        streamLiveExoPlayerActivity.finish();
                    }
                }
                return;
            }
            default: {
                // A null or empty list leaves the previous channelList in place instead of
                // clearing it.
                if ((arrayList != null && (!arrayList.isEmpty())) == true) {
                    streamLiveExoPlayerActivity.channelList = arrayList;
                }
                if (ExoPlayerActivity.isDefaultPlayer()) {
                    TextView textView2 = streamLiveExoPlayerActivity.getIjkBinding().controls.dropDue;
                    // dropDue is visible exactly when the received list is null or empty, even
                    // though channelList may still hold an older list.
                    ViewUtils.setVisible(textView2, arrayList == null || arrayList.isEmpty());
                } else {
                    PlayerControlsManager playerControlsManager = streamLiveExoPlayerActivity.getViewModel().holder;
                    if (playerControlsManager != null) {
                        TextView dropDue = playerControlsManager.dropDue;
                        if (dropDue != null) {
                            ViewUtils.setVisible(dropDue, arrayList == null || arrayList.isEmpty());
                        }
                    }
                }
                return;
            }
        }
    }
}
