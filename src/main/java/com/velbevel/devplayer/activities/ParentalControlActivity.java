/*
 * Opens straight into a parental control password dialog, over a screen that only has an app bar.
 * setupViews sets the title and back handling, reads the stored password from
 * parentalControlDataBase and passes both to the dialog along with an ActionCallback.
 * closeWithResult ends the activity and reports success only when StreamCatFragment.initialized is
 * set.
 */
package com.velbevel.devplayer.activities;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.p0_2;

import app.util2.AppUtils;

import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import app.ui.widgets.OnClickDispatcher;

import app.epg.ActionCallback;

import app.databinding.ActivityParentalControlBinding;
import app.databinding.IncludeAppBarBinding;

import app.ui.BaseInjectedActivity;
import app.ui.ParentalControlBindingFactory;

import app.privirix.ParentalControlDatabase;

import app.binding.StreamCatFragment;

public final class ParentalControlActivity extends BaseInjectedActivity {

    /**
     * Must be assigned before setupViews runs; if it is still null there, setup ends by throwing a
     * NullPointerException.
     */
    public ParentalControlDatabase parentalControlDataBase;

    public ParentalControlActivity() {
        super(12, ParentalControlBindingFactory.INSTANCE);
    }

    @Override
    public final void onResume() {
        super.onResume();

        hideLayouts((RelativeLayout) ((ActivityParentalControlBinding) getBinding()).bottomLayout.container, (RelativeLayout) ((ActivityParentalControlBinding) getBinding()).bottomLayout.innerContainer);
    }

    @Override
    public final void setupListeners() {
        // No click listeners in this Activity

    }

    @Override
    public final void setupObservers() {
        // No observers in this Activity


    }

    @Override
    public final void setupViews() {
        IncludeAppBarBinding includeAppBarBinding = ((ActivityParentalControlBinding) getBinding()).appBar;
        ((TextView) includeAppBarBinding.titleText).setText(this.getString(R.string.parental_control));
        ((ImageView) includeAppBarBinding.backButton).setOnClickListener(new OnClickDispatcher(this, 7));

        getOnBackPressedDispatcher().addCallback(this, new p0_2(this, 4));

        ParentalControlDatabase dataBase = this.parentalControlDataBase;
        if (dataBase == null) {
            k_2.e0("parentalControlDataBase");
            throw null;
        }
        // The current password and the database itself both go to the dialog, which receives
        // ActionCallback index 1 for its outcome.
        String password = dataBase.getPassword();
        ParentalControlDatabase parentalControlDataBase = this.parentalControlDataBase;
        if (parentalControlDataBase == null) {
            k_2.e0("parentalControlDataBase");
            throw null;
        }
        AppUtils.showParentalPasswordDialog(this, parentalControlDataBase, password, new ActionCallback(this, 1));
    }

    public final void closeWithResult() {
        if (StreamCatFragment.initialized) {
            // -1 is RESULT_OK. The other branch finishes without setting a result, so the caller
            // sees the default RESULT_CANCELED.
            this.setResult(-1);
            this.finish();
        } else {
            this.finish();
        }
    }
}
