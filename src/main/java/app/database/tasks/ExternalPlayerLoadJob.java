package app.database.tasks;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.android.material.internal.k_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import gc.j_2;
import kotlin.coroutines.Continuation;
import mc.i_2;
import rc.p_2;

public final class ExternalPlayerLoadJob extends i_2 implements p_2 {
    public final PackageManager $packageManager;

    public ExternalPlayerLoadJob(PackageManager packageManager, Continuation continuation) {
        super(2, continuation);
        this.$packageManager = packageManager;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        return ((ExternalPlayerLoadJob) a(obj, (Continuation) continuation)).h(j_2.a);
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new ExternalPlayerLoadJob(this.$packageManager, continuation);
    }

    @Override
    public final Object h(Object obj) {
        k_2.d0(obj);
        ArrayList<ApplicationInfo> arrayList = new ArrayList<>();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.fromFile(new File("content://media/internal/video/media")), "video/*");
        PackageManager packageManager = this.$packageManager;
        // With flags 0 no query flags are set, so activities outside the DEFAULT category are
        // matched as well. No matching activity leaves the returned list empty.
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
        k_2.n(queryIntentActivities, "packageManager.queryIntentActivities(intent, 0)");
        for (ResolveInfo resolveInfo : queryIntentActivities) {
            try {
                // 128 is PackageManager.GET_META_DATA, so each ApplicationInfo carries its
                // metaData bundle. The list is not deduplicated: a package with two matching
                // activities is added twice.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(resolveInfo.activityInfo.packageName, 128);
                k_2.n(applicationInfo, "packageManager.getApplic\u2026ageManager.GET_META_DATA)");
                // Skip this app itself
                if (!k_2.e(applicationInfo.packageName, "com.velbevel.kobralive")) {
                    arrayList.add(applicationInfo);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A failed lookup only drops that one entry, and the loop goes on with the
                // remaining activities.
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return arrayList;
    }
}
