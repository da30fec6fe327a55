/*
 * Removes one entry from the owner's priviRixDb for a given list type and then notifies the
 * listener. Series types key the deletion by series id, while every other type uses the stream id.
 */
package app.epg;

import app.callbacks.OnCompleteListener;
import app.tasks.Task;

import com.velbevel.devplayer.models.StreamDataModel;

public final class SeriesPlayCallback implements Task {
    public final String type;
    public final StreamMenuHelper owner;
    public final StreamDataModel model;
    public final OnCompleteListener callback;

    public SeriesPlayCallback(String type, StreamMenuHelper owner, StreamDataModel model, OnCompleteListener callback) {
        this.type = type;
        this.owner = owner;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final void run() {
        StreamDataModel streamDataModel = this.model;
        StreamMenuHelper streamMenuHelper = this.owner;
        String str = this.type;
        
        // Only "series" and "recent_watch_series" use the series id.
        if ("series".equals(str) || "recent_watch_series".equals(str)) {
            streamMenuHelper.priviRixDb.deletePriviRix(streamDataModel.getSeriesId(), str);
        } else {
            streamMenuHelper.priviRixDb.deletePriviRix(streamDataModel.getStreamId(), str);
        }
        
        // Called only after deletePriviRix returns; if it throws, the listener is not notified.
        this.callback.onComplete();
    }
}
