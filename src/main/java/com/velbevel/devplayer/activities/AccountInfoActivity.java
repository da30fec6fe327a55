/*
 * Shows the stored account details and wires the header and two dialog-style buttons.
 * loadAccountInfo reads the name, status, connection counts, trial flag and creation time from
 * AppConfig and fills the text views, replacing each empty value with the n_a string; setupViews
 * calls it. A LogViewModel, created lazily on first use, supplies loginStatus and messageState,
 * and setupObservers routes them into AccountInfoProgressHandler instances.
 */
package com.velbevel.devplayer.activities;

import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import com.velbevel.devplayer.viewmodels.LogViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import app.config.AppConfig;

import databinding.AccountInfoBinding;
import app.databinding.DialogBinding;
import app.databinding.MultiLayoutBinding;

import app.dialogs2.FocusScaleListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Reflection;

import app.ui.AccountInfoBindingInflater;
import app.ui.AccountInfoClickListener;
import app.ui.AccountInfoProgressHandler;
import app.ui.ActivityCreationExtras;
import app.ui.ActivityViewModelSource;
import app.ui.BaseInjectedActivity;
import app.ui.TaggedDispatcher;

import app.util.AppUtils;

public final class AccountInfoActivity extends BaseInjectedActivity {
    public static final int $stable = 0;
    // Read under this name by the screen's listeners (a dead read of the companion's constant).
    public static final int defaultIndex = $stable;
    /**
     * ViewModelLazy creates the LogViewModel on the first getValue call and returns the same
     * instance after that. ActivityViewModelSource with argument 1 is the store producer, and with
     * argument 0 the factory producer.
     */
    public final ViewModelLazy viewModel;

    public AccountInfoActivity() {
        super(0, AccountInfoBindingInflater.inflater);
        ActivityViewModelSource factorySource = new ActivityViewModelSource(this, 0);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LogViewModel.class), new ActivityViewModelSource(this, 1), factorySource, new ActivityCreationExtras(this, 0));
    }

    @Override
    public final void setupViews() {
        loadAccountInfo();
    }

    @Override
    public final void setupListeners() {
        AccountInfoBinding binding = (AccountInfoBinding) getBinding();
        MultiLayoutBinding multiLayoutBinding = binding.b;
        ((TextView) multiLayoutBinding.e).setText(getString(R.string.account_info));
        ((ImageView) multiLayoutBinding.d).setOnClickListener(new AccountInfoClickListener(this, 0));
        DialogBinding dialogBinding = binding.c;
        ((Button) dialogBinding.d).setText(getString(R.string.refresh));
        Button button2 = (Button) dialogBinding.c;
        button2.setText(getString(R.string.back));
        button2.setOnClickListener(new AccountInfoClickListener(this, 1));
        Button button = (Button) dialogBinding.d;
        button.setOnClickListener(new AccountInfoClickListener(this, 2));
        button.setOnFocusChangeListener(new FocusScaleListener(button, this, false));
        button2.setOnFocusChangeListener(new FocusScaleListener(button2, this, false));
    }

    @Override
    public final void setupObservers() {
        ((LogViewModel) viewModel.getValue()).loginStatus.observe(this, new TaggedDispatcher(0, new AccountInfoProgressHandler(this, 0)));
        ((LogViewModel) viewModel.getValue()).messageState.observe(this, new TaggedDispatcher(0, new AccountInfoProgressHandler(this, 1)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AccountInfoBinding binding = (AccountInfoBinding) getBinding();
        RelativeLayout relativeLayout = ((AccountInfoBinding) getBinding()).e;
        // Every resume passes the same two layouts to hideLayouts again, after super.onResume has
        // run.
        hideLayouts(binding.d, relativeLayout);
    }

    public final void loadAccountInfo() {
        AccountInfoBinding binding = (AccountInfoBinding) getBinding();
        // Values are read fresh on each call, so calling loadAccountInfo again after the stored
        // data changes shows the new values.
        String accountName = AppConfig.getAccountName();
        String accountStatus = AppConfig.getString("accountStatus", "");
        String activeConnection = AppConfig.getString("activeConnection", "");
        String maxConnection = AppConfig.getString("maxConnection", "");
        String isTrail = AppConfig.getString("isTrail", "No");
        SharedPreferences sharedPreferences = AppConfig.preferences;
        // With no preferences loaded, createdAt becomes an empty string and the date row shows
        // n_a.
        String string = sharedPreferences != null ? sharedPreferences.getString("createdAt", "") : null;
        String str2 = string != null ? string : "";
        String str;
        // Each field follows the same rule: an empty stored string becomes the n_a resource text,
        // and any other value is shown as stored. isTrail is read with "No" as its default, so it
        // shows n_a only when an empty string was saved.
        String str3 = accountName.length() != 0 ? accountName : null;
        if (str3 == null) {
            String string2 = getString(R.string.n_a);
            k_2.n(string2, "getString(R.string.n_a)");
            str = string2;
        } else {
            str = str3;
        }
        binding.l.setText(str);
        String str4 = accountStatus.length() != 0 ? accountStatus : null;
        if (str4 == null) {
            String string3 = getString(R.string.n_a);
            k_2.n(string3, "getString(R.string.n_a)");
            str4 = string3;
        }
        binding.f.setText(str4);
        String str5 = activeConnection.length() != 0 ? activeConnection : null;
        if (str5 == null) {
            String string4 = getString(R.string.n_a);
            k_2.n(string4, "getString(R.string.n_a)");
            str5 = string4;
        }
        binding.g.setText(str5);
        String str6 = maxConnection.length() != 0 ? maxConnection : null;
        if (str6 == null) {
            String string5 = getString(R.string.n_a);
            k_2.n(string5, "getString(R.string.n_a)");
            str6 = string5;
        }
        binding.k.setText(str6);
        String str7 = isTrail.length() != 0 ? isTrail : null;
        if (str7 == null) {
            String string6 = getString(R.string.n_a);
            k_2.n(string6, "getString(R.string.n_a)");
            str7 = string6;
        }
        binding.j.setText(str7);
        if (str2.length() > 0) {
            // createdAt is taken as whole seconds since the Unix epoch. A value that does not
            // parse as an int, including one beyond the int range, keeps the fallback 1, one
            // second after the epoch. Multiplying by 1000L widens to long, so large second counts
            // do not overflow; for example "86400" becomes 86,400,000 ms, one day after the epoch,
            // formatted in the default locale and time zone.
            int i = 1;
            try {
                i = Integer.parseInt(str2);
            } catch (NumberFormatException unused) {
            }
            binding.h.setText(new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(new Date(i * 1000L)));
        } else {
            binding.h.setText(getString(R.string.n_a));
        }
        // The expiry row comes from AppUtils, not from the values read above.
        binding.i.setText(AppUtils.getExpiryDateText(this));
    }
}
