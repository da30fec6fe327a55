package e2;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

/** When and where in the playlist an analytics event happened (media3 AnalyticsListener.EventTime). */
public final class EventTime {
    public final AnalyticsListener.EventTime eventTime;

    public EventTime(AnalyticsListener.EventTime eventTime) {
        this.eventTime = eventTime;
    }
}
