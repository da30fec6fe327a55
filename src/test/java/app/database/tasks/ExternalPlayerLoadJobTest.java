package app.database.tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.android.material.internal.k_2;

import java.io.File;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The external-player lookup, a coroutine block written against the shrunk Kotlin runtime (mc.i_2, rc.p_2, k_2),
 * run the way its callers run it: through withContext on the IO dispatcher. It needs only the platform, so a plain
 * Application hosts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ExternalPlayerLoadJobTest {

    @Test
    public void listsTheOtherAppsThatPlayVideo() throws InterruptedException {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        addVideoPlayer(packageManager, "org.example.player");
        addVideoPlayer(packageManager, "com.velbevel.kobralive");

        List<ApplicationInfo> players = (List<ApplicationInfo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> k_2.h0(Dispatchers.getIO(), new ExternalPlayerLoadJob(packageManager, null),
                        continuation));

        assertEquals(1, players.size());
        assertEquals("org.example.player", players.get(0).packageName);
    }

    private static void addVideoPlayer(PackageManager packageManager, String packageName) {
        ApplicationInfo applicationInfo = new ApplicationInfo();
        applicationInfo.packageName = packageName;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = applicationInfo;
        shadowOf(packageManager).installPackage(packageInfo);

        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.activityInfo = new ActivityInfo();
        resolveInfo.activityInfo.packageName = packageName;
        resolveInfo.activityInfo.name = packageName + ".PlayerActivity";
        resolveInfo.activityInfo.applicationInfo = applicationInfo;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.fromFile(new File("content://media/internal/video/media")), "video/*");
        shadowOf(packageManager).addResolveInfoForIntent(intent, resolveInfo);
    }
}
