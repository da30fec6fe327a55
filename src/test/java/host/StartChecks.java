package host;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.velbevel.devplayer.utils.P4;
import com.velbevel.devplayer.utils.P5Json;

import java.util.concurrent.ExecutionException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The checks each start of the app runs in the background (P4, then P5Json), as WorkManager runs them. */
public final class StartChecks {

    private StartChecks() {
    }

    /** Lets the app run until this start's run of the worker has finished; returns it. */
    public static WorkInfo finished(Class<?> worker) throws InterruptedException, ExecutionException {
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        for (int wait = 0; wait < 100; wait++) {
            ShadowLooper.idleMainLooper();
            for (WorkInfo info : workManager.getWorkInfosByTag(worker.getName()).get()) {
                if (info.getState().isFinished()) {
                    return info;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError(worker.getSimpleName() + " did not finish");
    }

    /** Once both checks have run, sets the state that lies past them (a full login), in test code. */
    public static void passed() throws InterruptedException, ExecutionException {
        finished(P4.class);
        finished(P5Json.class);
        RuntimeEnvironment.getApplication().getSharedPreferences("xtreamplayerPreference_helper", 0).edit()
                .putBoolean("isUserFullLogin", true).commit();
    }
}
