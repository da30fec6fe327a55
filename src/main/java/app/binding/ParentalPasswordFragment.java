/*
 * Screen for updating the parental password. The constructor sets up a StreamCatViewModel lazily;
 * setupListeners labels the second button as update, sends its clicks to OnClickDispatcher with
 * 15, and decides whether the fingerprint-lock checkbox appears. showFieldError puts an error on a
 * field, shakes it and moves focus there. observeViewModel and setupViews do nothing.
 */
package app.binding;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.o1_2;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.DialogBinding;
import app.databinding.FragmentUpdateParentalPasswordFragmentBinding;
import app.dialogs2.FocusScaleListener;
import app.privirix.AppPreferences;
import app.ui.SettingCheckListener;
import app.ui.widgets.OnClickDispatcher;
import prefs.AppPrefs;
import app.util3.Reflection;
import kotlin.Lazy;
import androidx.viewbinding.ViewBinding;
import app.views.ViewUtils;

import com.velbevel.devplayer.activities.ParentalControlActivity;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public final class ParentalPasswordFragment extends HiltFragmentBase {
    public static final int STABILITY;
    /**
     * Created on first access through the lazily resolved owner built in the constructor, not when
     * the fragment is constructed.
     */
    public final ViewModelLazy<StreamCatViewModel> viewModelHolder;

    static {
        STABILITY = 0;
    }

    public ParentalPasswordFragment() {
        super(UpdateParentalPasswordBindingInflater.INSTANCE, 6);
        o1_2 fragmentProducer = new o1_2(this, 9);
        Lazy ownerLazy = AppPrefs.lazy(new LazyStoreProvider(fragmentProducer, 8));
        this.viewModelHolder = com.bumptech.glide.c_2.b(this, Reflection.getOrCreateKotlinClass(StreamCatViewModel.class), new ViewModelStoreSupplier(ownerLazy, 8), new CreationExtrasSupplier(ownerLazy, 8), new ViewModelFactorySupplier(this, ownerLazy, 8));
    }

    /**
     * A null field is ignored. requireContext throws when the fragment is not attached, so this
     * must run while it is attached. requestFocusFromTouch follows requestFocus so focus is also
     * taken in touch mode.
     */
    public final void showFieldError(EditText editText, String str) {
        if (editText != null) {
            editText.setError(str);
            Context contextRequireContext = requireContext();
            k_2.n(contextRequireContext, "requireContext()");
            Animation animationLoadAnimation = AnimationUtils.loadAnimation(contextRequireContext, R.anim.shake);
            k_2.n(animationLoadAnimation, "loadAnimation(activity, R.anim.shake)");
            editText.startAnimation(animationLoadAnimation);
            editText.requestFocus();
            editText.requestFocusFromTouch();
        }
    }

    @Override
    public final void setupListeners() {
        ViewBinding viewBinding = this.binding;
        k_2.l(viewBinding);
        FragmentUpdateParentalPasswordFragmentBinding passwordBinding = (FragmentUpdateParentalPasswordFragmentBinding) viewBinding;
        DialogBinding dialogBinding = passwordBinding.includeButton;
        ((Button) dialogBinding.secondView).setText(getString(R.string.update));
        ((Button) dialogBinding.secondView).setOnFocusChangeListener(new FocusScaleListener(((Button) dialogBinding.secondView), requireContext(), false));
        ((Button) dialogBinding.secondView).setOnClickListener(new OnClickDispatcher(this, 15));
        ((Button) dialogBinding.firstView).setVisibility(8);
        // The whole checkbox setup is skipped when there is no activity, leaving the checkbox as
        // inflated.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            SharedPreferences sharedPreferences = AppPreferences.preferences;
            // A missing preferences object counts as not running on TV.
            boolean runningInTv = sharedPreferences != null ? sharedPreferences.getBoolean("isAppRunningInTV", false) : false;
            CheckBox checkBox = passwordBinding.checkboxFingerPrintLock;
            // On TV the checkbox is hidden; elsewhere it shows the stored lock setting, true when
            // nothing is stored, and SettingCheckListener with 12 receives later changes.
            if (runningInTv) {
                ViewUtils.hide(checkBox, true);
            } else {
                ViewBinding viewBinding2 = this.binding;
                k_2.l(viewBinding2);
                FragmentUpdateParentalPasswordFragmentBinding passwordBinding2 = (FragmentUpdateParentalPasswordFragmentBinding) viewBinding2;
                SharedPreferences sharedPreferences2 = AppPreferences.preferences;
                CompoundButton checkBox2 = passwordBinding2.checkboxFingerPrintLock;
                checkBox2.setChecked(sharedPreferences2 != null ? sharedPreferences2.getBoolean("parentalFingerprintLock", true) : true);
                checkBox2.setOnCheckedChangeListener(new SettingCheckListener(12));
                // Only inside ParentalControlActivity is the checkbox explicitly shown; in other
                // activities its visibility stays as the layout set it.
                if (activity instanceof ParentalControlActivity) {
                    ViewUtils.show(checkBox, false);
                }
            }
        }
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void setupViews() {
    }
}
