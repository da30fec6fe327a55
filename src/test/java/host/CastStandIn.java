package host;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A plain stand-in for the Cast SDK's device side under Robolectric, where the real framework cannot start (it loads
 * its engine from Play services, and Robolectric cannot instrument its classes). The shared cast context (installed
 * where CastContext.getSharedInstance() reads it) holds a session manager subclass that hands out one session,
 * connected or not, whose receiver records the loads it is asked for. The instances are made without running the
 * framework's constructors, which need the engine.
 */
public final class CastStandIn {
    /** Whether the session counts as connected to a receiver. */
    public static boolean connected;
    /** What the receiver was asked to load, in order. */
    public static final List<MediaLoadRequestData> loads = new ArrayList<>();

    private CastStandIn() {
    }

    /** A connected session becomes the shared cast context's; nothing is loaded yet. */
    public static void install() throws ReflectiveOperationException {
        connected = true;
        loads.clear();
        CastContext context = allocate(CastContext.class);
        Field sessions = CastContext.class.getDeclaredField("zzg");
        sessions.setAccessible(true);
        sessions.set(context, allocate(StandInSessions.class));
        sharedInstance().set(null, context);
    }

    /** The shared cast context is forgotten again. */
    public static void uninstall() throws ReflectiveOperationException {
        sharedInstance().set(null, null);
    }

    /**
     * The static field CastContext.getSharedInstance() returns (the framework's obfuscated names, cast-framework
     * 21.2.0: zzd; the context's session manager, which getSessionManager() returns, is zzg).
     */
    private static Field sharedInstance() throws NoSuchFieldException {
        Field field = CastContext.class.getDeclaredField("zzd");
        field.setAccessible(true);
        return field;
    }

    private static <T> T allocate(Class<T> type) throws ReflectiveOperationException {
        Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        Object instance = Class.forName("sun.misc.Unsafe").getMethod("allocateInstance", Class.class)
                .invoke(unsafe.get(null), type);
        return type.cast(instance);
    }

    static final class StandInSessions extends SessionManager {
        private StandInSessions() {
            super(null, null);
        }

        @Override
        public CastSession getCurrentCastSession() {
            try {
                return allocate(StandInSession.class);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static final class StandInSession extends CastSession {
        private StandInSession() {
            super(null, null, null, null, null, null);
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public RemoteMediaClient getRemoteMediaClient() {
            try {
                return allocate(StandInReceiver.class);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static final class StandInReceiver extends RemoteMediaClient {
        private StandInReceiver() {
            super(null);
        }

        @Override
        public void registerCallback(RemoteMediaClient.Callback callback) {
        }

        @Override
        public PendingResult<RemoteMediaClient.MediaChannelResult> load(MediaLoadRequestData request) {
            loads.add(request);
            return null;
        }
    }
}
