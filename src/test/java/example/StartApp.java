package example;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;

import host.AndroidHost;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app the way Android does and prints what it shows: Robolectric (the host, run as
 * AndroidHost) creates the manifest's content providers and the Application it names; this class
 * starts the launcher activity the package manager names, lets the main looper run past the
 * splash's two seconds, starts each activity a screen asks for and prints each screen's views
 * with their texts. Run: mvn -B -o test -Dtest=StartApp
 */
@RunWith(AndroidHost.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + application.getClass().getName());

        PackageManager packageManager = application.getPackageManager();
        Intent next = packageManager.getLaunchIntentForPackage(application.getPackageName());
        // Each screen may start the next one (the splash after two seconds, the import screen
        // when there is nothing to import); a few hops at most.
        for (int screens = 0; next != null && screens < 4; screens++) {
            show(next);
            ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
            next = Shadows.shadowOf(application).getNextStartedActivity();
        }
    }

    /** Starts the activity the intent names, as the system would, and prints its screen. */
    private static Activity show(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println();
        System.out.println("Screen: " + type.getName());
        // The activity's own views: what it set as its content.
        print(activity.findViewById(android.R.id.content), activity.getResources(), "  ");
        return activity;
    }

    private static void print(View view, Resources resources, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(resources.getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                // ids made at run time have no name
            }
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                line.append(" \"").append(text).append('"');
            }
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), resources, indent + "  ");
            }
        }
    }
}
