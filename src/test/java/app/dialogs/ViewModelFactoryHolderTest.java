package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di.ComponentProvider;
import app.ui.AppSingletonComponent;

import org.junit.Test;

/**
 * The injected view-model factory: a view model whose class is one of the keys comes from the
 * provider at the key's position in a new view-model component; any other goes to the screen's
 * default factory.
 */
public class ViewModelFactoryHolderTest {

    public static final class First extends ViewModel {
    }

    public static final class Second extends ViewModel {
    }

    public static final class Other extends ViewModel {
    }

    @Test
    public void injectedViewModelsComeFromTheirProviders() {
        final int[] componentsBuilt = {0};
        ViewModelCBuilder builder = new ViewModelCBuilder();
        builder.serviceComponent = new kb.a_2() {
        };
        builder.appComponent = new AppSingletonComponent() {
            @Override
            public ComponentProvider viewModelComponent(kb.a_2 retainedComponent) {
                componentsBuilt[0]++;
                return index -> () -> index == 0 ? new First() : new Second();
            }
        };
        fa.z0_2 keys = fa.z0_2.j(2, new Object[]{First.class.getName(), Second.class.getName(), "unused"});
        final Other fromDelegate = new Other();
        ViewModelProvider.Factory delegate = new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) fromDelegate;
            }
        };
        ViewModelProvider.Factory factory = new ViewModelFactoryHolder(keys, builder, 24).wrap(delegate);

        Second second = factory.create(Second.class, CreationExtras.Empty.INSTANCE);
        First first = factory.create(First.class);
        assertNotSame(second, factory.create(Second.class));
        assertEquals(First.class, first.getClass());
        assertEquals(3, componentsBuilt[0]);
        assertSame(fromDelegate, factory.create(Other.class, CreationExtras.Empty.INSTANCE));
    }
}
