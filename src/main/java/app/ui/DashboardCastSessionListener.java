/*
 * Keeps DashboardActivity.castSession in step with the Cast framework's session events. Start and
 * resume store the session and end clears it, and each of these rebuilds the options menu. The
 * remaining callbacks only pass their arguments to k_2.p and change no state.
 */
package app.ui;

import com.velbevel.devplayer.activities.DashboardActivity;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.material.internal.k_2;

public final class DashboardCastSessionListener implements SessionManagerListener {

    public final DashboardActivity activity;

    public DashboardCastSessionListener(DashboardActivity dash) {
        activity = dash;
    }

    @Override
    public final void onSessionEnded(Session session, int i) {
        CastSession castSession = (CastSession) session;
        k_2.p(castSession, "session");
        // Cleared only when the ended session is the one the activity holds, so the end of an
        // older session does not wipe a newer one.
        if (castSession == activity.castSession) {
            activity.castSession = null;
        }
        // The menu is invalidated even when the ended session was not the stored one.
        activity.invalidateOptionsMenu();
    }

    @Override
    public final void onSessionEnding(Session session) {
        k_2.p((CastSession) session, "session");
    }

    @Override
    public final void onSessionResumeFailed(Session session, int i) {
        k_2.p((CastSession) session, "session");
    }

    @Override
    public final void onSessionResumed(Session session, boolean z) {
        CastSession castSession = (CastSession) session;
        k_2.p(castSession, "session");
        // A resumed session replaces whatever session the activity held before.
        activity.castSession = castSession;
        activity.invalidateOptionsMenu();
    }

    @Override
    public final void onSessionResuming(Session session, String str) {
        k_2.p((CastSession) session, "session");
        k_2.p(str, "sessionId");
    }

    @Override
    public final void onSessionStartFailed(Session session, int i) {
        k_2.p((CastSession) session, "session");
    }

    @Override
    public final void onSessionStarted(Session session, String str) {
        CastSession castSession = (CastSession) session;
        k_2.p(castSession, "session");
        k_2.p(str, "sessionId");
        activity.castSession = castSession;
        activity.invalidateOptionsMenu();
    }

    @Override
    public final void onSessionStarting(Session session) {
        k_2.p((CastSession) session, "session");
    }

    @Override
    public final void onSessionSuspended(Session session, int i) {
        k_2.p((CastSession) session, "session");
    }
}
