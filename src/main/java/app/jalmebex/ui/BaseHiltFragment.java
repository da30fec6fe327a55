/*
 * Base for the view-binding fragments that take part in Hilt injection. It wraps the fragment's
 * context in an ob.k_2, creates one ob.g_2 component manager on demand, and injects once. On
 * attach the order is base onAttach, then the context wrapper, then injectIfNeeded, which calls
 * e() and so creates the component manager. kind selects the subclass path: 0 for
 * AutoPlayDialogFragment and any other value for LiveCategoryDialog, as the casts in
 * injectIfNeeded require. getContext and onGetLayoutInflater hand out the wrapped context instead
 * of the raw one.
 */
package app.jalmebex.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.binding.ViewBindingFragment;
import app.ui.AppComponent;
import app.ui.AppComponentImpl;

import rc.q_2;

public abstract class BaseHiltFragment extends ViewBindingFragment implements qb.b_2 {
    /**
     * Lazily created wrapper around the base context; once set it is reused. onAttach(Activity)
     * uses it to detect reattachment to a different activity.
     */
    public ob.k_2 componentContext;
    public final Object componentLock;
    /**
     * volatile so the double-checked locking in componentManager() publishes a fully built manager
     * to other threads.
     */
    public volatile ob.g_2 componentManager;
    /**
     * Holds the result of bd.x_2.b0 on the base context. getContext uses it to decide whether to
     * return null when the base context is gone.
     */
    public boolean contextInjected;
    /**
     * Guards injectIfNeeded so that repeated onAttach calls inject only the first time.
     */
    public boolean injected;
    public final int kind;

    public BaseHiltFragment(q_2 inflater, int kind) {
        super(inflater);
        this.kind = kind;
        // Both branches do the same setup; the lock must exist before any componentManager() call.
        switch (kind) {
            case 0:
                this.componentLock = new Object();
                this.injected = false;
                return;
            default:
                this.componentLock = new Object();
                this.injected = false;
                return;
        }
    }

    public final void ensureHiltContext() {
        switch (this.kind) {
            case 0:
                if (this.componentContext == null) {
                    // The wrapper is created only when absent, so later calls keep the first
                    // wrapper and its contextInjected value.
                    this.componentContext = new ob.k_2(super.getContext(), this);
                    this.contextInjected = bd.x_2.b0(super.getContext());
                    return;
                }
                return;
            default:
                if (this.componentContext == null) {
                    this.componentContext = new ob.k_2(super.getContext(), this);
                    this.contextInjected = bd.x_2.b0(super.getContext());
                    return;
                }
                return;
        }
    }

    /**
     * Kind 0 goes through componentManagerLocked, and other kinds inline the same check-lock-check
     * sequence. Either way at most one ob.g_2 is created per fragment.
     */
    public final ob.g_2 componentManager() {
        switch (this.kind) {
            case 0:
                return componentManagerLocked();
            default:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            switch (this.kind) {
                                case 0:
                                    this.componentManager = new ob.g_2(this);
                                    break;
                                default:
                                    this.componentManager = new ob.g_2(this);
                                    break;
                            }
                        }
                    }
                }
                return this.componentManager;
        }
    }

    private final ob.g_2 componentManagerLocked() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    switch (this.kind) {
                        case 0:
                            this.componentManager = new ob.g_2(this);
                            break;
                        default:
                            this.componentManager = new ob.g_2(this);
                            break;
                    }
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object e() {
        switch (this.kind) {
            case 0:
                // Delegates to the component manager, creating it first if needed. injectIfNeeded
                // casts this result to the subclass's injector type.
                return componentManager().e();
            default:
                return componentManager().e();
        }
    }

    @Override
    public final Context getContext() {
        switch (this.kind) {
            case 0:
                // Returns null only when there is no base context and contextInjected is false.
                // Otherwise it returns the wrapped context, created on demand.
                if (super.getContext() == null && !this.contextInjected) {
                    return null;
                }
                ensureHiltContext();
                return this.componentContext;
            default:
                if (super.getContext() == null && !this.contextInjected) {
                    return null;
                }
                ensureHiltContextFromActivity();
                return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.kind) {
            case 0:
                // The framework's default factory is passed through l5.f_2.N together with this
                // fragment before being returned.
                return l5.f_2.N(this, super.getDefaultViewModelProviderFactory());
            default:
                return l5.f_2.N(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public void onAttach(Context context) {
        switch (this.kind) {
            case 0:
                super.onAttach(context);
                ensureHiltContext();
                injectIfNeeded();
                return;
            default:
                super.onAttach(context);
                ensureHiltContextFromActivity();
                injectIfNeeded();
                return;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (this.kind) {
            case 0:
                LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                // Cloning the inflater with an ob.k_2 wrapper makes views inflated by this
                // fragment receive the wrapped context.
                return onGetLayoutInflater.cloneInContext(new ob.k_2(onGetLayoutInflater, this));
            default:
                LayoutInflater onGetLayoutInflater2 = super.onGetLayoutInflater(savedInstanceState);
                return onGetLayoutInflater2.cloneInContext(new ob.k_2(onGetLayoutInflater2, this));
        }
    }

    public final void ensureHiltContextFromActivity() {
        switch (this.kind) {
            case 0:
                if (this.componentContext == null) {
                    this.componentContext = new ob.k_2(super.getContext(), this);
                    this.contextInjected = bd.x_2.b0(super.getContext());
                    return;
                }
                return;
            default:
                if (this.componentContext == null) {
                    this.componentContext = new ob.k_2(super.getContext(), this);
                    this.contextInjected = bd.x_2.b0(super.getContext());
                    return;
                }
                return;
        }
    }

    public final void injectIfNeeded() {
        switch (this.kind) {
            case 0:
                if (!this.injected) {
                    // The flag is set before e() is called, so it is already true even if
                    // obtaining the component throws.
                    this.injected = true;
                    // For kind 0 the component is cast to AutoPlayDialogInjector and no fields are
                    // assigned; the cast fails at once if the component has another type.
                    AutoPlayDialogInjector injector = (AutoPlayDialogInjector) e();
                    AutoPlayDialogFragment fragment = (AutoPlayDialogFragment) this;
                    injector.getClass();
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    AddedExternalPlayerComponent component = (AddedExternalPlayerComponent) e();
                    LiveCategoryDialog dialog = (LiveCategoryDialog) this;
                    // For other kinds, popUpHelper on LiveCategoryDialog is filled from the
                    // activity component's createPlaylistUseCase().
                    AppComponent appComponent = ((AppComponentImpl) component).activityComponent;
                    dialog.popUpHelper = appComponent.createPlaylistUseCase();
                    appComponent.createSyncUseCase();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        ob.k_2 dialogContextHolder;
        switch (this.kind) {
            case 0:
                super.onAttach(activity);
                dialogContextHolder = this.componentContext;
                // The check passes only if no wrapper exists yet or the context that ob.g_2.b
                // takes from it is this same activity. Otherwise k_2.s receives the failing check
                // with the message about retained fragments.
                com.google.android.material.internal.k_2.s(dialogContextHolder == null || ob.g_2.b(dialogContextHolder) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureHiltContext();
                injectIfNeeded();
                return;
            default:
                super.onAttach(activity);
                dialogContextHolder = this.componentContext;
                com.google.android.material.internal.k_2.s(dialogContextHolder == null || ob.g_2.b(dialogContextHolder) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureHiltContextFromActivity();
                injectIfNeeded();
                return;
        }
    }
}
