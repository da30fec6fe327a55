package host;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import javax.inject.Named;

import androidx.work.impl.WorkManagerImpl;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.Statement;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.pluginapi.config.ConfigurationStrategy.Configuration;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric as the Android host for a whole-app start: like Android, it creates the content
 * providers the manifest declares before it calls the Application's onCreate (the app initialises
 * WorkManager from such a provider; Robolectric's default runner skips this step), and it refuses to start an
 * activity the manifest does not declare.
 */
public class AndroidHost extends RobolectricTestRunner {

    public AndroidHost(Class<?> testClass) throws InitializationError {
        super(testClass, defaultInjector()
                .bind(AndroidSandbox.TestEnvironmentSpec.class,
                        new AndroidSandbox.TestEnvironmentSpec(ProviderInstallingEnvironment.class))
                .build());
    }

    /**
     * Before each test, the outside hosts the code names (TMDB, its images, the store page) point at a closed port of
     * this machine unless the test points them at a stand-in, so no test reaches an outside address.
     */
    @Override
    protected Statement methodBlock(FrameworkMethod method) {
        Statement test = super.methodBlock(method);
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                for (String setting : new String[] {"tmdb.base.url", "tmdb.image.url", "store.page.url"}) {
                    if (System.getProperty(setting) == null) {
                        System.setProperty(setting, "http://127.0.0.1:9/");
                    }
                }
                test.evaluate();
            }
        };
    }

    /** The default test environment with the manifest's content providers installed at start. */
    public static class ProviderInstallingEnvironment extends AndroidTestEnvironment {
        public ProviderInstallingEnvironment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
                                             ShadowProvider[] shadowProviders,
                                             TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
            super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
            setInstallContentProviders(true);
        }

        /**
         * As on Android, starting an activity that no app declares throws ActivityNotFoundException. Like a phone, the
         * host has the system's chooser and document picker (open, create and get content), a browser (http and https links) and a messaging app
         * that takes shared text.
         */
        @Override
        public void setUpApplicationState(String tmpDirName, Configuration config, AndroidManifest appManifest) {
            super.setUpApplicationState(tmpDirName, config, appManifest);
            Application app = RuntimeEnvironment.getApplication();
            Shadows.shadowOf(app).checkActivities(true);
            IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
            links.addDataScheme("http");
            links.addDataScheme("https");
            install(app, "android", "com.android.internal.app.ChooserActivity", new IntentFilter(Intent.ACTION_CHOOSER));
            IntentFilter documents = IntentFilter.create(Intent.ACTION_OPEN_DOCUMENT, "*/*");
            documents.addAction(Intent.ACTION_CREATE_DOCUMENT);
            documents.addAction(Intent.ACTION_GET_CONTENT);
            documents.addCategory(Intent.CATEGORY_OPENABLE);
            install(app, "com.android.documentsui", "com.android.documentsui.picker.PickActivity", documents);
            install(app, "com.android.browser", "com.android.browser.BrowserActivity", links);
            install(app, "com.android.messaging", "com.android.messaging.ui.conversationlist.ShareIntentActivity",
                    IntentFilter.create(Intent.ACTION_SEND, "text/plain"));
        }

        private static void install(Application app, String packageName, String activity, IntentFilter filter) {
            ShadowPackageManager packages = Shadows.shadowOf(app.getPackageManager());
            ComponentName component = new ComponentName(packageName, activity);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            packages.addActivityIfNotPresent(component);
            packages.addIntentFilterForActivity(component, filter);
        }

        /** The process ends with the test: the next test's app starts a WorkManager of its own, as a new process does. */
        @Override
        public void tearDownApplication() {
            super.tearDownApplication();
            WorkManagerImpl.setDelegate(null);
            ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        }
    }
}
