/*
 * Collects a server URL, a display name and an optional extra URL, checks them, and hands a new
 * MultiUserDBModel to MultiUserViewModel by starting a MultiUserLoader in the view model's scope.
 * The constructor sets up the view model lazily, observeViewModel routes three LiveData streams to
 * BooleanActionHandler, setupListeners labels and wires the two buttons, and onResume moves focus
 * to the name field. The other overrides share one DialogContextHolder around the base context:
 * ensureComponent builds it, getContext and onGetLayoutInflater hand out wrappers, and the
 * injected flag keeps the component lookup in onAttach from running for both overloads.
 */
package app.binding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.o1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.DialogBinding;
import app.databinding.FragmentMultiUserBinding;
import app.dialogs.CollectionUtils;
import app.dialogs2.CustomToast;
import app.dialogs2.FocusScaleListener;
import app.ui.TaggedDispatcher;
import app.util.AppUtils;
import app.util2.UiUtils;
import app.viewmodel.jobs.MultiUserLoader;

import components.DialogContextHolder;
import components.LazyComponentManager;
import app.config.AppConfig;
import app.components.GeneratedComponentOwner;
import prefs.AppPrefs;
import app.util3.Reflection;
import kotlin.Lazy;
import app.text.MiscUtils;
import app.ui.ToastUtils;
import androidx.viewbinding.ViewBinding;
import app.views.ViewUtils;

import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.viewmodels.MultiUserViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

public final class MultiUserFragment extends BindingLayoutFragment implements GeneratedComponentOwner {
    public static final int STABILITY;
    /**
     * Context wrapper built at most once by ensureComponent and returned by getContext whenever
     * that method does not return null.
     */
    public DialogContextHolder componentContext;
    /**
     * Result of UiUtils.isFragmentContextFixApplied, taken when the wrapper is built; when true,
     * getContext keeps returning the wrapper even after the base context has gone null.
     */
    public boolean componentInitialized;
    /**
     * Volatile so that the double-checked lock in generatedComponent publishes a fully built
     * manager to threads that skip the synchronized block.
     */
    public volatile LazyComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by the first onAttach of either overload, so the component lookup runs only once per
     * instance.
     */
    public boolean injected = false;
    public final ViewModelLazy viewModelHolder;

    static {
        STABILITY = 0;
    }

    public MultiUserFragment() {
        super(M3uLogBindingInflater.INSTANCE);
        o1_2 fragmentProducer = new o1_2(this, 3);
        // One lazily resolved owner feeds the store, creation-extras and factory suppliers, so all
        // three resolve against the same owner; ViewModelLazy creates the MultiUserViewModel on
        // the first getValue call, not here.
        Lazy ownerLazy = AppPrefs.lazy(new LazyStoreProvider(fragmentProducer, 2));
        this.viewModelHolder = com.bumptech.glide.c_2.b(this, Reflection.getOrCreateKotlinClass(MultiUserViewModel.class), new ViewModelStoreSupplier(ownerLazy, 2), new CreationExtrasSupplier(ownerLazy, 2), new ViewModelFactorySupplier(this, ownerLazy, 2));
    }

    @Override
    public final void observeViewModel() {
        // Observers use the view lifecycle owner, so they stop when the view is destroyed. Each
        // LiveData goes to BooleanActionHandler with its own index: 0 for loading, 1 for error, 2 for
        // delete.
        MultiUserViewModel multiUserViewModel = (MultiUserViewModel) this.viewModelHolder.getValue();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        multiUserViewModel.loadingLiveData.observe(viewLifecycleOwner, new TaggedDispatcher(13, new BooleanActionHandler(this, 0)));
        MultiUserViewModel multiUserViewModel2 = (MultiUserViewModel) this.viewModelHolder.getValue();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        multiUserViewModel2.errorLiveData.observe(viewLifecycleOwner2, new TaggedDispatcher(13, new BooleanActionHandler(this, 1)));
        MultiUserViewModel multiUserViewModel3 = (MultiUserViewModel) this.viewModelHolder.getValue();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        multiUserViewModel3.deleteLiveData.observe(viewLifecycleOwner3, new TaggedDispatcher(13, new BooleanActionHandler(this, 2)));
    }

    @Override
    public final void setupViews() {
    }

    /**
     * Reads super.getContext rather than this.getContext, because the override calls back into
     * this method and would recurse endlessly before the wrapper exists. Later calls see a
     * non-null wrapper and change nothing, so the flag is also recorded only once.
     */
    public final void ensureComponent() {
        if (this.componentContext == null) {
            this.componentContext = new DialogContextHolder(super.getContext(), this);
            this.componentInitialized = UiUtils.isFragmentContextFixApplied(super.getContext());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The name field is made focusable first because requestFocus is refused by a view that is
        // not focusable.
        ViewBinding viewBinding = this.binding;
        k_2.l(viewBinding);
        ((FragmentMultiUserBinding) viewBinding).etName.setFocusable(true);
        ViewBinding viewBinding2 = this.binding;
        k_2.l(viewBinding2);
        ((FragmentMultiUserBinding) viewBinding2).etName.requestFocus();
        ViewBinding viewBinding3 = this.binding;
        k_2.l(viewBinding3);
        hideLayouts(((FragmentMultiUserBinding) viewBinding3).contentLayout, null);
    }

    @Override
    public final void setupListeners() {
        ViewBinding viewBinding = this.binding;
        k_2.l(viewBinding);
        FragmentMultiUserBinding multiUserBinding = (FragmentMultiUserBinding) viewBinding;
        Context requireContext = requireContext();
        AppUtils.applyColorFilter(multiUserBinding.backgroundView, requireContext);
        ViewBinding viewBinding2 = this.binding;
        k_2.l(viewBinding2);
        // The optional layout and the extra-URL field are hidden at setup; submitUser still reads
        // the extra-URL text and validates it only when it is non-empty.
        ViewUtils.hide(((FragmentMultiUserBinding) viewBinding2).optionalLayout, true);
        ViewBinding viewBinding3 = this.binding;
        k_2.l(viewBinding3);
        ViewUtils.hide(((FragmentMultiUserBinding) viewBinding3).etAddUrl, true);
        // The included pair becomes the add-user and login buttons; ClickHandler indexes 0 and 1
        // tell their clicks apart.
        DialogBinding dialogBinding = multiUserBinding.includeButton;
        ((Button) dialogBinding.firstView).setText(getString(R.string.add_user));
        ((Button) dialogBinding.secondView).setText(getString(R.string.login));
        ((Button) dialogBinding.firstView).setOnClickListener(new ClickHandler(this, 0));
        ((Button) dialogBinding.secondView).setOnClickListener(new ClickHandler(this, 1));
        ((Button) dialogBinding.firstView).setOnFocusChangeListener(new FocusScaleListener(((Button) dialogBinding.firstView), requireContext(), false));
        ((Button) dialogBinding.secondView).setOnFocusChangeListener(new FocusScaleListener(((Button) dialogBinding.secondView), requireContext(), false));
    }

    /**
     * Validates in a fixed order and returns at the first failure, after a toast or a field error
     * with a shake: the server URL must be present, the extra URL must be well formed if given,
     * and the server text must be found in the decoded allowed list. Only when all checks pass is
     * a model built and saved through the view model.
     */
    public final void submitUser() {
        ViewBinding viewBinding = this.binding;
        k_2.l(viewBinding);
        String strTrimmed = MiscUtils.trim(((FragmentMultiUserBinding) viewBinding).etServerUrl.getText().toString()).toString();
        // Every whitespace character is removed, not just those at the ends, and the result is
        // lower-cased with Locale.ROOT so it does not change with the device language; for example
        // " AbC d/E " becomes "abcd/e".
        Pattern patternCompile = Pattern.compile("\\s");
        k_2.n(patternCompile, "compile(...)");
        k_2.p(strTrimmed, "input");
        String strReplaceAll = patternCompile.matcher(strTrimmed).replaceAll("");
        k_2.n(strReplaceAll, "replaceAll(...)");
        String lowerCase = strReplaceAll.toLowerCase(Locale.ROOT);
        k_2.n(lowerCase, "toLowerCase(...)");
        ViewBinding viewBinding2 = this.binding;
        k_2.l(viewBinding2);
        // The name is only trimmed, so its case and inner spaces are kept.
        String string = MiscUtils.trim(((FragmentMultiUserBinding) viewBinding2).etName.getText().toString()).toString();
        ViewBinding viewBinding3 = this.binding;
        k_2.l(viewBinding3);
        String string2 = MiscUtils.trim(((FragmentMultiUserBinding) viewBinding3).etAddUrl.getText().toString()).toString();
        // Skips characters up to ' ' at both ends
        int end = lowerCase.length() - 1;
        // start moves first and end second; the loop stops when both rest on a character above ' '
        // or start passes end. An empty string gives end = -1, the loop never runs, and
        // subSequence(0, 0) is empty, which leads to the required error below.
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            boolean blank = k_2.w(lowerCase.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!blank) {
                break;
            }
            end--;
        }
        // An empty server URL sets the required error on its field and returns before any toast or
        // list lookup.
        if (lowerCase.subSequence(start, end + 1).toString().length() == 0) {
            ViewBinding viewBinding4 = this.binding;
            k_2.l(viewBinding4);
            ((FragmentMultiUserBinding) viewBinding4).etServerUrl.setError(getString(R.string.required));
            ViewBinding viewBinding5 = this.binding;
            k_2.l(viewBinding5);
            shakeAndFocus(((FragmentMultiUserBinding) viewBinding5).etServerUrl);
            return;
        }
        if (MiscUtils.contains(lowerCase, " ", false)) {
            String string3 = getString(R.string.remove_white_space);
            if (string3 != null && string3.length() != 0) {
                int toastStyle = CustomToast.STABILITY;
                AppActivity appActivity = AppActivity.instance;
                ToastUtils.show(3000, 3, string3);
            }
            ViewBinding viewBinding6 = this.binding;
            k_2.l(viewBinding6);
            shakeAndFocus(((FragmentMultiUserBinding) viewBinding6).etServerUrl);
            return;
        }
        // URLUtil.isValidUrl is applied to the extra URL only when the user typed one; a bad value
        // gets a toast, a shake on its own field and an early return.
        if (string2.length() > 0) {
            boolean zIsValidUrl = URLUtil.isValidUrl(string2);
            if (!zIsValidUrl) {
                String string4 = getString(R.string.url_not_valid);
                if (string4 != null && string4.length() != 0) {
                    int toastStyle = CustomToast.STABILITY;
                    AppActivity appActivity = AppActivity.instance;
                    ToastUtils.show(3000, 3, string4);
                }
                ViewBinding viewBinding7 = this.binding;
                k_2.l(viewBinding7);
                shakeAndFocus(((FragmentMultiUserBinding) viewBinding7).etAddUrl);
            }
            if (!zIsValidUrl) {
                return;
            }
        }
        // The host is accepted only if one of the decoded allowed entries contains it
        Iterator it = AppUtils.splitEncodedList().iterator();
        // Running out of entries without a match shows the url_not_valid toast and returns, so no
        // model is built.
        while (true) {
            if (!it.hasNext()) {
                String string5 = getString(R.string.url_not_valid);
                if (string5 != null && string5.length() != 0) {
                    int toastStyle = CustomToast.STABILITY;
                    AppActivity appActivity = AppActivity.instance;
                    ToastUtils.show(3000, 3, string5);
                }
                return;
            }
            String str = (String) it.next();
            k_2.p(str, "text");
            // A decoding failure is logged and that entry is blanked, so one bad entry does not
            // stop the search through the rest.
            try {
                byte[] bytes = Base64.decode(str, 0);
                k_2.n(bytes, "dataReceive");
                Charset charset = StandardCharsets.UTF_8;
                k_2.n(charset, "UTF_8");
                str = new String(bytes, charset);
            } catch (Exception e3) {
                e3.printStackTrace();
                str = "";
            }
            // The test is containment of the normalized text inside the decoded entry, not
            // equality, and it runs before any scheme prefix is added.
            if (MiscUtils.contains(str, lowerCase, true)) {
                break;
            }
        }
        MultiUserDBModel multiUserDBModel = new MultiUserDBModel(null, null, null, null, null, null, 63, null);
        multiUserDBModel.setName(string);
        if (!MiscUtils.startsWith(lowerCase, "http", true)) {
            lowerCase = "http://".concat(lowerCase);
        }
        multiUserDBModel.setP3(lowerCase);
        MultiUserViewModel multiUserViewModel = (MultiUserViewModel) this.viewModelHolder.getValue();
        // The save is handed to a MultiUserLoader started in the view model's scope rather than
        // run on this fragment.
        k_2.N(AppConfig.viewModelScope(multiUserViewModel), new MultiUserLoader(multiUserViewModel, multiUserDBModel, true, true, null));
    }

    /**
     * A null field is ignored. The shake animation is loaded through requireActivity, so calling
     * this while detached throws. requestFocusFromTouch follows requestFocus so that focus is also
     * taken when the device is in touch mode.
     */
    public final void shakeAndFocus(EditText editText) {
        if (editText != null) {
            FragmentActivity fragmentActivity = requireActivity();
            k_2.n(fragmentActivity, "requireActivity()");
            Animation animationLoadAnimation = AnimationUtils.loadAnimation(fragmentActivity, R.anim.shake);
            k_2.n(animationLoadAnimation, "loadAnimation(activity, R.anim.shake)");
            editText.startAnimation(animationLoadAnimation);
            editText.requestFocus();
            editText.requestFocusFromTouch();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized null test keeps later calls lock-free, and
        // the second test inside the lock stops two threads that both saw null from building two
        // managers.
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
        // Null is returned only when there is no base context and the context-fix flag was not
        // recorded as true; otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.componentInitialized) {
            return null;
        }
        ensureComponent();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CollectionUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created before the injected check, so it exists even when the lookup
        // already ran through the other overload.
        ensureComponent();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MultiUserFragmentInjector) generatedComponent()).getClass();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        DialogContextHolder contextHolder = this.componentContext;
        // If a wrapper exists from an earlier attach, the activity it resolves to must be the one
        // now given; a different activity fails the check with the message shown, because
        // ensureComponent would not rebuild the wrapper and it would keep pointing at the old one.
        k_2.s(contextHolder == null || LazyComponentManager.findActivity(contextHolder) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MultiUserFragmentInjector) generatedComponent()).getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater around a new DialogContextHolder makes views inflated for this
        // fragment get that wrapper as their context rather than the plain base context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new DialogContextHolder(layoutInflaterOnGetLayoutInflater, this));
    }
}
