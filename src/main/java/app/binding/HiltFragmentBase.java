/*
 * Supplies dependencies to a family of fragments from a lazily built component, with componentType
 * deciding which concrete fragment class this instance is cast to during injection. On attach, the
 * fragment's base context is wrapped once in an ob.k_2 kept in contextWrapper. inject() then
 * fetches the component through e(), which builds the single shared ob.g_2 under componentLock on
 * first use. getContext() hands callers that wrapper, and onGetLayoutInflater() hands inflated
 * views a similar one. getDefaultViewModelProviderFactory() routes the superclass factory through
 * CollectionUtils. The order is superclass attach, then context wrapping, then injection, and the
 * injection body runs at most once per instance.
 */
package app.binding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.internal.k_2;

import app.dialogs.CollectionUtils;
import app.folders.FoldersFragment;
import app.folders.FoldersFragmentInjector;
import rc.q_2;
import app.privirix.ParentalControlDatabase;
import app.privirix.StreamDatabase;
import app.ui.AppComponent3;
import app.ui.AppComponentImpl;
import app.util2.AppUtils;

public abstract class HiltFragmentBase extends BindingLayoutFragment
    implements qb.b_2 {

  /**
   * Built at most once per instance by an injectContext method from the base context. Nothing in
   * this class clears it, so after the base context goes null, getContext() still returns it while
   * contextInjected is true.
   */
  public ob.k_2 contextWrapper;
  /**
   * Holds the AppUtils.isFragmentContextFixApplied result taken when the wrapper was built. While
   * it is true, getContext() skips its null-base-context early return.
   */
  public boolean contextInjected;

  /**
   * Declared volatile so that a thread passing the unlocked null check in the manager getters only
   * ever sees a manager whose construction inside the lock has finished.
   */
  public volatile ob.g_2 componentManager;

  /**
   * Guards creation of componentManager. Only the first thread through the locked second null
   * check builds the manager; later ones find it set.
   */
  public final Object componentLock = new Object();

  /**
   * Set to true before any cast or field assignment in inject(). A ClassCastException there
   * therefore leaves it true, and injection is not attempted again.
   */
  public boolean injected = false;

  /**
   * Fixed at construction and consulted by every switch in this class. Values 0 to 6 have their
   * own cases, and any other value takes the default, which inject() expects to be a
   * FoldersFragment.
   */
  public final int componentType;

  public HiltFragmentBase(
      q_2 contentLayoutInflater,
      int componentType
  ) {
    // The inflater argument is only handed to BindingLayoutFragment; this class keeps no reference
    // to it.
    super(contentLayoutInflater);
    this.componentType = componentType;
  }

  @Override
  public final Context getContext() {
    // The branches differ only in which injectContext method they call, and those methods have
    // identical bodies. The result is null when the base context is null and contextInjected is
    // false, as before the first attach. Otherwise the wrapper is built on the first call and the
    // same instance is returned from then on.
    switch (componentType) {
      case 0: {
        if (super.getContext() == null && !contextInjected) {
          return null;
        }
        injectContextZero();
        return contextWrapper;
      }
      case 1: {
        if (super.getContext() == null && !contextInjected) {
          return null;
        }
        injectContextOne();
        return contextWrapper;
      }
      case 2: {
        if (super.getContext() == null && !contextInjected) {
          return null;
        }
        injectContextTwo();
        return contextWrapper;
      }
      case 3: {
        if (super.getContext() == null && !contextInjected) {
          return null;
        }
        injectContextThree();
        return contextWrapper;
      }
      case 4: {
        if (super.getContext() == null && !contextInjected) {
          return null;
        }
        injectContextFour();
        return contextWrapper;
      }
      case 5: {
        if (super.getContext() == null && !contextInjected) {
          return null;
        }
        injectContextFive();
        return contextWrapper;
      }
      case 6: {
        if (super.getContext() == null && !contextInjected) {
          return null;
        }
        injectContextSix();
        return contextWrapper;
      }
      default: {
        if (super.getContext() == null && !contextInjected) {
          return null;
        }
        injectContextSeven();
        return contextWrapper;
      }
    }
  }

  /**
   * The null check makes repeated calls from getContext() and both onAttach overloads no-ops after
   * the first. contextInjected is only recomputed together with that first build. The seven
   * injectContext methods below repeat this body exactly.
   */
  public final void injectContextZero() {
    if (contextWrapper == null) {
      Context ctx = super.getContext();
      contextWrapper = new ob.k_2(ctx, this);
      contextInjected = AppUtils.isFragmentContextFixApplied(super.getContext());
    }
  }

  public final void injectContextOne() {
    if (contextWrapper == null) {
      Context ctx = super.getContext();
      contextWrapper = new ob.k_2(ctx, this);
      contextInjected = AppUtils.isFragmentContextFixApplied(super.getContext());
    }
  }

  public final void injectContextTwo() {
    if (contextWrapper == null) {
      Context ctx = super.getContext();
      contextWrapper = new ob.k_2(ctx, this);
      contextInjected = AppUtils.isFragmentContextFixApplied(super.getContext());
    }
  }

  public final void injectContextThree() {
    if (contextWrapper == null) {
      Context ctx = super.getContext();
      contextWrapper = new ob.k_2(ctx, this);
      contextInjected = AppUtils.isFragmentContextFixApplied(super.getContext());
    }
  }

  public final void injectContextFour() {
    if (contextWrapper == null) {
      Context ctx = super.getContext();
      contextWrapper = new ob.k_2(ctx, this);
      contextInjected = AppUtils.isFragmentContextFixApplied(super.getContext());
    }
  }

  public final void injectContextFive() {
    if (contextWrapper == null) {
      Context ctx = super.getContext();
      contextWrapper = new ob.k_2(ctx, this);
      contextInjected = AppUtils.isFragmentContextFixApplied(super.getContext());
    }
  }

  public final void injectContextSix() {
    if (contextWrapper == null) {
      Context ctx = super.getContext();
      contextWrapper = new ob.k_2(ctx, this);
      contextInjected = AppUtils.isFragmentContextFixApplied(super.getContext());
    }
  }

  public final void injectContextSeven() {
    if (contextWrapper == null) {
      Context ctx = super.getContext();
      contextWrapper = new ob.k_2(ctx, this);
      contextInjected = AppUtils.isFragmentContextFixApplied(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // All branches are identical. The superclass inflater is cloned with a new ob.k_2 made from
    // that inflater and this fragment, so views inflated through it receive that context instead
    // of the plain one. A fresh ob.k_2 is created on each call, separate from contextWrapper.
    switch (componentType) {
      case 0: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new ob.k_2(layoutInflater, this));
      }
      case 1: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new ob.k_2(layoutInflater, this));
      }
      case 2: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new ob.k_2(layoutInflater, this));
      }
      case 3: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new ob.k_2(layoutInflater, this));
      }
      case 4: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new ob.k_2(layoutInflater, this));
      }
      case 5: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new ob.k_2(layoutInflater, this));
      }
      case 6: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new ob.k_2(layoutInflater, this));
      }
      default: {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new ob.k_2(layoutInflater, this));
      }
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    // The condition passed with the message holds when no wrapper exists yet, or when ob.g_2.b
    // applied to the existing wrapper yields this same activity. Only this overload makes that
    // comparison. In every branch the superclass attach runs first, then the wrapper is built,
    // then inject() runs; the branches differ only in which injectContext method they call.
    switch (componentType) {
      case 0: {
        super.onAttach(activity);
        final ob.k_2 holder = contextWrapper;
        k_2.s(holder == null || ob.g_2.b(holder) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextZero();
        inject();
        break;
      }
      case 1: {
        super.onAttach(activity);
        final ob.k_2 holder = contextWrapper;
        k_2.s(holder == null || ob.g_2.b(holder) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextOne();
        inject();
        break;
      }
      case 2: {
        super.onAttach(activity);
        final ob.k_2 holder = contextWrapper;
        k_2.s(holder == null || ob.g_2.b(holder) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextTwo();
        inject();
        break;
      }
      case 3: {
        super.onAttach(activity);
        final ob.k_2 holder = contextWrapper;
        k_2.s(holder == null || ob.g_2.b(holder) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextThree();
        inject();
        break;
      }
      case 4: {
        super.onAttach(activity);
        final ob.k_2 holder = contextWrapper;
        k_2.s(holder == null || ob.g_2.b(holder) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextFour();
        inject();
        break;
      }
      case 5: {
        super.onAttach(activity);
        final ob.k_2 holder = contextWrapper;
        k_2.s(holder == null || ob.g_2.b(holder) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextFive();
        inject();
        break;
      }
      case 6: {
        super.onAttach(activity);
        final ob.k_2 holder = contextWrapper;
        k_2.s(holder == null || ob.g_2.b(holder) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextSix();
        inject();
        break;
      }
      default: {
        super.onAttach(activity);
        final ob.k_2 holder = contextWrapper;
        k_2.s(holder == null || ob.g_2.b(holder) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextSeven();
        inject();
        break;
      }
    }
  }

  @Override
  public final void onAttach(Context context) {
    // Follows the same order as the Activity overload but without the same-activity comparison.
    // Because the wrapper is built once and injected stays true, a re-attach keeps the first
    // wrapper and the first injection.
    switch (componentType) {
      case 0: {
        super.onAttach(context);
        injectContextZero();
        inject();
        break;
      }
      case 1: {
        super.onAttach(context);
        injectContextOne();
        inject();
        break;
      }
      case 2: {
        super.onAttach(context);
        injectContextTwo();
        inject();
        break;
      }
      case 3: {
        super.onAttach(context);
        injectContextThree();
        inject();
        break;
      }
      case 4: {
        super.onAttach(context);
        injectContextFour();
        inject();
        break;
      }
      case 5: {
        super.onAttach(context);
        injectContextFive();
        inject();
        break;
      }
      case 6: {
        super.onAttach(context);
        injectContextSix();
        inject();
        break;
      }
      default: {
        super.onAttach(context);
        injectContextSeven();
        inject();
        break;
      }
    }
  }

  /**
   * Double-checked lazy creation. The outer null check skips the lock once the manager exists. The
   * inner check stops a thread that waited on componentLock from replacing the manager the first
   * thread stored. The six helpers below and the default path of componentManagerFor() repeat this
   * exactly, all writing the one shared field.
   */
  private ob.g_2 getComponentManagerZero() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private ob.g_2 getComponentManagerOne() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private ob.g_2 getComponentManagerTwo() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private ob.g_2 getComponentManagerThree() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private ob.g_2 getComponentManagerFour() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private ob.g_2 getComponentManagerFive() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private ob.g_2 getComponentManagerSix() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Every case constructs the same new ob.g_2(this). Because the method is public, calling it
   * directly returns a fresh manager that is not stored in componentManager.
   */
  public final ob.g_2 createComponentManager() {
    switch (componentType) {
      case 0:
        return new ob.g_2(this);
      case 1:
        return new ob.g_2(this);
      case 2:
        return new ob.g_2(this);
      case 3:
        return new ob.g_2(this);
      case 4:
        return new ob.g_2(this);
      case 5:
        return new ob.g_2(this);
      case 6:
        return new ob.g_2(this);
      default:
        return new ob.g_2(this);
    }
  }

  // Returns the generated component of the lazily created component manager.
  @Override
  public final Object e() {
    return componentManagerFor().e();
  }

  public final ob.g_2 componentManagerFor() {
    // Types 0 to 6 delegate to their helpers. Any other componentType breaks out of the switch and
    // runs the same locked creation inline, so each type ends up reading the single stored
    // manager.
    switch (componentType) {
      case 0:
        return getComponentManagerZero();
      case 1:
        return getComponentManagerOne();
      case 2:
        return getComponentManagerTwo();
      case 3:
        return getComponentManagerThree();
      case 4:
        return getComponentManagerFour();
      case 5:
        return getComponentManagerFive();
      case 6:
        return getComponentManagerSix();
      default:
        break;
    }
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Injects the fields of the concrete fragment once, picked by the component type.
   */
  public final void inject() {
    switch (componentType) {
      case 0: {
        if (!injected) {
          injected = true;
          // The component from e() is cast to this branch's type and then to AppComponentImpl, and
          // this fragment must be a CategoryListFragment. If any of these casts fails, a
          // ClassCastException is thrown after injected is already true.
          AccountInfoComponent component = (AccountInfoComponent) e();
          CategoryListFragment fragment = (CategoryListFragment) this;
          AppComponentImpl fragmentComponent = (AppComponentImpl) component;
          fragment.popUpHelper = fragmentComponent.activityComponent.createPlaylistUseCase();
        }
        break;
      }
      case 1: {
        if (!injected) {
          injected = true;
          ImportM3uComponent component = (ImportM3uComponent) e();
          StreamFragment fragment = (StreamFragment) this;
          AppComponentImpl fragmentComponent = (AppComponentImpl) component;
          AppComponent3 singletonCImpl = fragmentComponent.singletonComponent;
          // Both databases are read from providers on the singleton component. popUpHelper and
          // dialogManager instead come from factory methods on the activity component.
          fragment.streamDatabase = (StreamDatabase) singletonCImpl.streamDbProvider.get();
          fragment.popUpHelper = fragmentComponent.activityComponent.createPlaylistUseCase();
          fragment.parentalControlDataBase = (ParentalControlDatabase) singletonCImpl.parentalDbProvider.get();
          fragment.dialogManager = fragmentComponent.activityComponent.createRepository();
          // Returning here has the same effect as the break below, since no code follows the
          // switch.
          return;
        }
        break;
      }
      case 2: {
        if (!injected) {
          injected = true;
          ThreadState component = (ThreadState) e();
          CategoryFragment fragment = (CategoryFragment) this;
          AppComponentImpl fragmentComponent = (AppComponentImpl) component;
          // For this type only the stream database is set, taken from the singleton component's
          // provider.
          fragment.database = (StreamDatabase) fragmentComponent.singletonComponent.streamDbProvider.get();
        }
        break;
      }
      case 3: {
        if (!injected) {
          injected = true;
          // Types 3, 4, 6 and the default set no fields. Their casts still require the component
          // and this fragment to be of the named types, and they mark the fragment injected.
          CatchUpComponentInjector component = (CatchUpComponentInjector) e();
          StreamCatFragment fragment = (StreamCatFragment) this;
        }
        break;
      }
      case 4: {
        if (!injected) {
          injected = true;
          ManageProfileFragmentInjector component = (ManageProfileFragmentInjector) e();
          ManageProfileFragment fragment = (ManageProfileFragment) this;
        }
        break;
      }
      case 5: {
        if (!injected) {
          injected = true;
          StreamCategoryFragmentInjector component = (StreamCategoryFragmentInjector) e();
          StreamCategoryFragment fragment = (StreamCategoryFragment) this;
          AppComponentImpl fragmentComponent = (AppComponentImpl) component;
          // As with type 0, StreamCategoryFragment receives only popUpHelper from the activity
          // component.
          fragment.popUpHelper = fragmentComponent.activityComponent.createPlaylistUseCase();
        }
        break;
      }
      case 6: {
        if (!injected) {
          injected = true;
          ParentalPasswordFragmentInjector component = (ParentalPasswordFragmentInjector) e();
          ParentalPasswordFragment fragment = (ParentalPasswordFragment) this;
        }
        break;
      }
      default: {
        if (!injected) {
          injected = true;
          FoldersFragmentInjector component = (FoldersFragmentInjector) e();
          FoldersFragment fragment = (FoldersFragment) this;
        }
        break;
      }
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Every branch passes this fragment and the superclass's default factory to
    // CollectionUtils.createViewModelFactory. ViewModels requested without an explicit factory are
    // therefore built by whatever that call returns.
    switch (componentType) {
      case 0:
        return CollectionUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
      case 1:
        return CollectionUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
      case 2:
        return CollectionUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
      case 3:
        return CollectionUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
      case 4:
        return CollectionUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
      case 5:
        return CollectionUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
      case 6:
        return CollectionUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
      default:
        return CollectionUtils.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
  }
}
