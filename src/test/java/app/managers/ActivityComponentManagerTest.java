package app.managers;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.activity.ComponentActivity;

import app.components.GeneratedComponentOwner;
import app.hilt.SingletonEntryPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * An activity's component manager under an application that owns a singleton component: the
 * activity component is built once per activity, under a retained component that outlives a
 * configuration change, and the saved-state holder lives with the retained component.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ActivityComponentManagerTest.TestApplication.class)
public class ActivityComponentManagerTest {

    public static final class TestApplication extends Application implements GeneratedComponentOwner {
        final Singleton singleton = new Singleton();

        @Override
        public Object generatedComponent() {
            return singleton;
        }
    }

    static final class Singleton implements SingletonEntryPoint {
        @Override
        public kb.a_2 retainedComponent() {
            return new Retained();
        }
    }

    static final class Retained implements kb.a_2, ob.a_2 {
        @Override
        public qb.a_2 activityComponent() {
            return new ActivityComponent(this);
        }
    }

    static final class ActivityComponent implements qb.a_2 {
        final Retained retained;

        ActivityComponent(Retained retained) {
            this.retained = retained;
        }
    }

    public static final class TestActivity extends ComponentActivity {
    }

    @Test
    public void buildsOneActivityComponentUnderARetainedOne() {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        ActivityComponentManager manager = new ActivityComponentManager(controller.get());
        ActivityComponent component = (ActivityComponent) manager.getComponent();
        assertSame(component, manager.generatedComponent());
        SavedStateHolder holder = manager.getSavedStateHolder();
        assertTrue(holder.isValid());
        holder.creationExtras = controller.get().getDefaultViewModelCreationExtras();

        controller.recreate();
        ActivityComponentManager recreated = new ActivityComponentManager(controller.get());
        ActivityComponent next = (ActivityComponent) recreated.getComponent();
        assertNotSame(component, next);
        assertSame(component.retained, next.retained);
        assertSame(holder, recreated.getSavedStateHolder());
    }
}
