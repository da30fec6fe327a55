package m1;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's current tracks (media3 Tracks): {@code a} lists the groups, {@link #a(int)} tells
 * whether a track type is present, {@link #d(int, boolean)} whether one of its tracks can play;
 * {@code b} is the empty value. {@link #of} hands back the same object for the same Tracks, so
 * listeners can tell a repeat by identity as they can with media3's own value.
 */
public final class p1_2 {
    public static final p1_2 b = new p1_2(Tracks.EMPTY);

    private static p1_2 last = b;

    public final Tracks tracks;
    public final List<Group> a = new ArrayList<>();

    public p1_2(Tracks tracks) {
        this.tracks = tracks;
        for (Tracks.Group group : tracks.getGroups()) {
            a.add(new Group(group));
        }
    }

    public static synchronized p1_2 of(Tracks tracks) {
        if (last.tracks != tracks) {
            last = new p1_2(tracks);
        }
        return last;
    }

    /** Tracks.containsType. */
    public boolean a(int trackType) {
        return tracks.containsType(trackType);
    }

    /** Tracks.isTypeSupported. */
    public boolean d(int trackType, boolean allowExceedsCapabilities) {
        return tracks.isTypeSupported(trackType, allowExceedsCapabilities);
    }

    /** One group of tracks (Tracks.Group): {@code b} is its media track group. */
    public static final class Group {
        public final Tracks.Group group;
        public final MediaGroup b;

        Group(Tracks.Group group) {
            this.group = group;
            this.b = new MediaGroup(group.getMediaTrackGroup());
        }
    }

    /** A media TrackGroup: {@code a} its length, {@code c} its track type, {@code d} its formats. */
    public static final class MediaGroup {
        public final TrackGroup trackGroup;
        public final int a;
        public final int c;
        public final TrackFormat[] d;

        MediaGroup(TrackGroup trackGroup) {
            this.trackGroup = trackGroup;
            this.a = trackGroup.length;
            this.c = trackGroup.type;
            this.d = new TrackFormat[trackGroup.length];
            for (int i = 0; i < trackGroup.length; i++) {
                d[i] = new TrackFormat(trackGroup.getFormat(i));
            }
        }
    }

    /** A track's Format: {@code b} its label, {@code c} its language. */
    public static final class TrackFormat {
        public final Format format;
        public final String b;
        public final String c;

        TrackFormat(Format format) {
            this.format = format;
            this.b = format.label;
            this.c = format.language;
        }
    }
}
