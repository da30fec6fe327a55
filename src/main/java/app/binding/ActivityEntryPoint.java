/*
 * Logs a user in through a LogViewModel that is created lazily. The constructor builds a
 * ViewModelLazy whose store, extras and factory all come from one lazy owner, which is made from
 * the fragment itself. onCreateView binds the layout to that view model, and onViewCreated sets up
 * the buttons and the two LiveData observers. performLogin checks the form and starts either the
 * code login or attemptLogin. Context and injection go through a DialogContextHolder built on
 * attach and a component manager that is created once under a lock.
 */
package app.binding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.o1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.components.GeneratedComponentOwner;
import app.config.AppConfig;
import app.databinding.BaseLoginScreen;
import app.dialogs.CollectionUtils;
import app.text.MiscUtils;
import app.ui.TaggedDispatcher;
import app.util2.UiUtils;
import app.util3.Reflection;
import compat.ContextHelper;
import app.viewmodel.jobs.LoginAuthenticatorKt;
import components.DialogContextHolder;
import components.LazyComponentManager;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import prefs.AppPrefs;

import com.velbevel.DataBinderMapperImpl;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.viewmodels.LogViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

/**
 * The Xtream login screen hosted by EnterActivity (layout fragment_nigol, bound through the app's
 * binder mapper). The form writes name, username and password into LogViewModel.currentUser
 * through its two-way bindings; the server address is typed into etDNSText. Login tries that
 * address through LogViewModel.attemptLogin; in activation-code mode the code goes to
 * LoginAuthenticator instead. Progress follows loginStatus, and a successful login (messageState)
 * goes on to MultiUserActivity or ImportActivity (MultiUserNavigationFunction.routeAfterLogin).
 */
public final class ActivityEntryPoint extends Fragment implements GeneratedComponentOwner {
    /**
     * Assigned only in the static initializer, always 0.
     */
    public static final int STABILITY;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; performLogin returns early when it is null.
     */
    public BaseLoginScreen loginBinding;
    /** Switched by the activation-code button (MultiUserOptionClickListener, default type). */
    public boolean activationCodeMode;
    /** Switched by the eye icon (PasswordVisibilityListener); the password starts masked. */
    public boolean passwordVisible;
    /**
     * Built on first need by ensureComponent; getContext returns it in place of the fragment's own
     * context.
     */
    public DialogContextHolder componentContext;
    /**
     * Computed once, from the base context present when the wrapper is built; getContext returns
     * null only when this is false and the fragment has no context.
     */
    public boolean componentInitialized;
    /**
     * Volatile because generatedComponent reads it outside the lock; without that, another thread
     * could see a manager that is not fully built.
     */
    public volatile LazyComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads may run for one attach, so this flag keeps the injection step to a
     * single run.
     */
    public boolean injected = false;
    /**
     * Nothing is created here; the view model is made on the first getValue.
     */
    public final ViewModelLazy viewModelHolder;

    static {
        STABILITY = 0;
    }

    public ActivityEntryPoint() {
        o1_2 fragmentProducer = new o1_2(this, 4);
        // AppPrefs.lazy wraps the owner so it is worked out once. Store, extras and factory all
        // read this same ownerLazy, so they agree on one owner.
        Lazy ownerLazy = AppPrefs.lazy(new LazyStoreProvider(fragmentProducer, 3));
        this.viewModelHolder = com.bumptech.glide.c_2.b(this, Reflection.getOrCreateKotlinClass(LogViewModel.class), new ViewModelStoreSupplier(ownerLazy, 3), new CreationExtrasSupplier(ownerLazy, 3), new ViewModelFactorySupplier(this, ownerLazy, 3));
    }

    /**
     * The first call creates the view model in the owner's store, and later calls return that same
     * instance.
     */
    public final LogViewModel getViewModel() {
        return (LogViewModel) this.viewModelHolder.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k_2.p(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_nigol, container, false);
        BaseLoginScreen baseLoginScreen = (BaseLoginScreen) new DataBinderMapperImpl().b(view);
        // Bound before the binding is stored, so the two-way bindings write into currentUser from
        // the start.
        baseLoginScreen.bindViewModel(getViewModel());
        this.loginBinding = baseLoginScreen;
        return baseLoginScreen.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        k_2.p(view, "view");
        super.onViewCreated(view, savedInstanceState);
        BaseLoginScreen baseLoginScreen = this.loginBinding;
        k_2.l(baseLoginScreen);
        // The password starts masked, with the icon PasswordVisibilityListener shows for that state.
        baseLoginScreen.inputField3.setTransformationMethod(PasswordTransformationMethod.getInstance());
        baseLoginScreen.imageView.setImageDrawable(ContextHelper.getDrawable(requireContext(), R.drawable.ic_eye_hide));
        baseLoginScreen.imageView.setOnClickListener(new PasswordVisibilityListener(this, baseLoginScreen));
        // The form starts in username mode, worded as MultiUserOptionClickListener words it when
        // activation-code mode is switched off.
        baseLoginScreen.actionButton1.setText(getString(R.string.login_with_activation_code));
        baseLoginScreen.inputField2.setHint(getString(R.string.username));
        if (baseLoginScreen.inputLayout2 != null) {
            baseLoginScreen.inputLayout2.setHint(getString(R.string.username));
        }
        baseLoginScreen.actionButton1.setOnClickListener(new MultiUserOptionClickListener(this, 2));
        baseLoginScreen.actionButton2.setOnClickListener(new MultiUserOptionClickListener(this, 1));
        UiUtils.setDebouncedClickLambda(baseLoginScreen.actionButton3, new MultiUserNavigationFunction(this, 0));
        // The two buttons are wired only when the binding has this holder.
        if (baseLoginScreen.itemHolder != null) {
            // Both buttons log in; as on the M3U screen the first one reads "add user".
            ((TextView) baseLoginScreen.itemHolder.firstView).setText(getString(R.string.add_user));
            ((TextView) baseLoginScreen.itemHolder.secondView).setText(getString(R.string.login));
            UiUtils.setDebouncedClickLambda(baseLoginScreen.itemHolder.firstView, new MultiUserNavigationFunction(this, 1));
            UiUtils.setDebouncedClickLambda(baseLoginScreen.itemHolder.secondView, new MultiUserNavigationFunction(this, 2));
        }
        LogViewModel logViewModel = getViewModel();
        // Using the view's lifecycle stops the observers with the view. Adding them on each
        // onViewCreated therefore does not pile up observers across view recreations.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // loginStatus carries isProgressbarShow; messageState carries the persist flag of a login
        // that went through.
        logViewModel.loginStatus.observe(viewLifecycleOwner, new TaggedDispatcher(13, new MultiUserNavigationFunction(this, 4)));
        logViewModel.messageState.observe(viewLifecycleOwner, new TaggedDispatcher(13, new MultiUserNavigationFunction(this, 5)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the old view tree, since the fragment can outlive its view.
        this.loginBinding = null;
    }

    /**
     * Checks the form and starts the login. An empty field gets the "required" error and is
     * highlighted (MultiUserNavigationFunction type 3: 0 name, 1 username or code, 2 password).
     */
    public static void performLogin(ActivityEntryPoint activityEntryPoint) {
        BaseLoginScreen baseLoginScreen = activityEntryPoint.loginBinding;
        if (baseLoginScreen == null) {
            return;
        }
        LogViewModel logViewModel = activityEntryPoint.getViewModel();
        MultiUserDBModel currentUser = logViewModel.currentUser;
        MultiUserNavigationFunction highlighter = new MultiUserNavigationFunction(activityEntryPoint, 3);
        // In code mode only inputField2 is checked; the name and password fields are ignored.
        if (activityEntryPoint.activationCodeMode) {
            // Trimmed before the check, so input of only spaces counts as empty and is rejected.
            String code = MiscUtils.trim(baseLoginScreen.inputField2.getText().toString()).toString();
            if (code.length() == 0) {
                baseLoginScreen.inputField2.setError(activityEntryPoint.getString(R.string.required));
                highlighter.invoke(1);
                return;
            }
            // LoginAuthenticator sends the code as the profile name and fills the user from the
            // answer.
            currentUser.setName(code);
            // Set before the coroutine starts, so the progress observer shows progress at once.
            logViewModel.loginStatus.setValue(Boolean.TRUE);
            // The coroutine body runs loginAuthenticator with this view model.
            k_2.N(AppConfig.getViewModelScope(logViewModel), (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> LoginAuthenticatorKt.loginAuthenticator(scope, logViewModel, continuation));
            return;
        }
        String[] texts = {baseLoginScreen.inputField1.getText().toString(), baseLoginScreen.inputField2.getText().toString(), baseLoginScreen.inputField3.getText().toString()};
        EditText[] fields = {baseLoginScreen.inputField1, baseLoginScreen.inputField2, baseLoginScreen.inputField3};
        // Fields are checked in the order name, username, password, and the first empty one ends
        // the loop, so only one error shows at a time. For example, name "Bob", username " " and
        // password "x" stop at i = 1: inputField2 gets the error and highlighter.invoke(1) runs.
        for (int i = 0; i < texts.length; i++) {
            if (MiscUtils.trim(texts[i]).toString().length() == 0) {
                fields[i].setError(activityEntryPoint.getString(R.string.required));
                highlighter.invoke(i);
                return;
            }
        }
        // The address is checked only after all three fields are filled.
        String serverUrl = MiscUtils.trim(baseLoginScreen.textView1.getText().toString()).toString();
        if (serverUrl.length() == 0) {
            baseLoginScreen.textView1.setError(activityEntryPoint.getString(R.string.required));
            // Handled with highlightField directly, because the highlighter's indices cover only
            // the three inputs.
            activityEntryPoint.highlightField(baseLoginScreen.textView1);
            return;
        }
        currentUser.setName(MiscUtils.trim(texts[0]).toString());
        currentUser.setP1(MiscUtils.trim(texts[1]).toString());
        // The password is kept untrimmed so spaces inside it survive, while the name and username
        // are stored trimmed.
        currentUser.setP2(texts[2]);
        // The list then holds only the typed address, and currentIndex points at it.
        logViewModel.decodedCredentials.clear();
        logViewModel.decodedCredentials.add(serverUrl);
        logViewModel.currentIndex = 0;
        logViewModel.loginStatus.setValue(Boolean.TRUE);
        logViewModel.attemptLogin(true);
    }

    /** Shakes the view and gives it the focus. */
    public final void highlightField(TextView textView) {
        // Returns early when detached, since requireContext would throw without a context.
        if (textView == null || getContext() == null) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake);
        textView.startAnimation(animation);
        textView.requestFocus();
    }

    public final void ensureComponent() {
        // Builds the wrapper only once; later calls keep the first wrapper and the flag computed
        // with it.
        if (this.componentContext == null) {
            this.componentContext = new DialogContextHolder(super.getContext(), this);
            this.componentInitialized = UiUtils.isFragmentContextFixApplied(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The check outside the lock skips locking once the manager exists. The second check
        // inside the lock stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new LazyComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, the result is null; in every other case the
        // result is the wrapper.
        if (super.getContext() == null && !this.componentInitialized) {
            return null;
        }
        ensureComponent();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models that use this fragment's default factory go through the factory
        // CollectionUtils builds around the standard one.
        return CollectionUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so the base context exists before ensureComponent builds the wrapper on
        // it.
        super.onAttach(context);
        ensureComponent();
        if (this.injected) {
            return;
        }
        // The flag is set before the cast, so a failing cast is not retried on a later attach.
        this.injected = true;
        ((app.hilt.ActivityEntryPoint) generatedComponent()).getClass();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureComponent, so the activity found from any earlier wrapper is compared
        // with this activity.
        DialogContextHolder contextHolder = this.componentContext;
        k_2.s(contextHolder == null || LazyComponentManager.findActivity(contextHolder) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((app.hilt.ActivityEntryPoint) generatedComponent()).getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context built from this inflater and the
        // fragment, not the plain inflater's context.
        return layoutInflater.cloneInContext(new DialogContextHolder(layoutInflater, this));
    }
}
