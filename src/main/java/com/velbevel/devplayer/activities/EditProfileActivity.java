/*
 * Lets the user edit a MultiUserDBModel that arrives in the launching Intent under "model", then
 * hands the edited object to EditProfileViewModel for saving. setupViews reads the model and fills
 * etName, etP1, etP2 and etP3, and for the "xtream code m3u" type it hides the P1/P2 rows.
 * setupListeners wires the two dialog buttons to onClick. onClick validates the visible fields,
 * writes all four texts back into the same model field, starts EditProfileSaveJob and closes with
 * RESULT_OK. Without a model the screen closes from setupViews.
 */
package com.velbevel.devplayer.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.q_2;
import androidx.lifecycle.ViewModelLazy;

import app.config.AppConfig;
import app.privirix.AppPreferences;
import app.text.MiscUtils;
import app.ui.ActivityCreationExtras;
import app.ui.ActivityViewModelSource;
import app.ui.BaseInjectedActivity;
import app.ui.NigolBindingInflater;
import app.util3.Reflection;
import app.ui.widgets.OnClickDispatcher;
import app.viewmodel.jobs.EditProfileSaveJob;
import app.databinding.DialogBinding;
import app.databinding.NigolBinding;
import app.dialogs2.FocusScaleListener;
import app.util.AppUtils;
import app.util2.ClickHelper;

import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.viewmodels.EditProfileViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class EditProfileActivity extends BaseInjectedActivity<NigolBinding> implements View.OnClickListener {
    /**
     * Set only in setupViews. onClick writes into this same object before saving, so while it is
     * null a Save click still runs the checks but stores nothing.
     */
    public MultiUserDBModel model;
    public boolean profileChanged = false;
    /**
     * ViewModelLazy resolves the EditProfileViewModel only when getValue() is first called, which
     * happens in onClick.
     */
    public final ViewModelLazy viewModel;

    /**
     * Flags a field that failed validation: it sets the required-field error text, plays the shake
     * animation and moves focus to the field, both plainly and from touch. A null view does
     * nothing.
     */
    public final void showFieldError(EditText editText) {
        if (editText != null) {
            editText.setError(getString(R.string.required));
        }
        if (editText != null) {
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            k_2.n(shake, "loadAnimation(activity, R.anim.shake)");
            editText.startAnimation(shake);
        }
        if (editText != null) {
            editText.requestFocus();
        }
        if (editText != null) {
            editText.requestFocusFromTouch();
        }
    }

    @Override
    public void onClick(@NotNull View v) {
        k_2.p(v, "v");
        int id = v.getId();
        // Cancel acts like Back and skips validation and saving entirely.
        if (id == R.id.buttonNegative) {
            getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        // Any other view is ignored, as is a Save click that ClickHelper.isClickAllowed rejects.
        if (id != R.id.buttonPositive || !ClickHelper.isClickAllowed()) {
            return;
        }

        NigolBinding binding = getBinding();
        // The model later receives these raw texts, not the trimmed spans computed below.
        String trim0 = binding.etP1.getText().toString();
        String trim1 = binding.etP2.getText().toString();
        String trim2 = binding.etName.getText().toString();
        String trim3 = binding.etP3.getText().toString();

        {
            // Name is checked first, then P1, then P2. The first blank one gets the error and the
            // method returns, so only one field is flagged per click. P1 and P2 are checked only
            // while visible. P3 is never checked.
            CharSequence viewValue = trim2;
            // Walks start forward past leading characters that the comparison against ' ' marks as
            // padding. Once it meets a non-padding character, it walks end back past trailing
            // padding. Example: "  ab " leaves start 2 and end 3, so the span is "ab". An empty or
            // all-padding string ends with start > end and an empty span.
            int start = 0, end = viewValue.length() - 1;
            boolean notFound = false;
            while (start <= end) {
                int valueToCheck = (notFound) ? end : start;
                boolean whitespace = k_2.w(viewValue.charAt(valueToCheck), ' ') <= 0;
                if (notFound) {
                    if (!whitespace) break;
                    end--;
                } else if (whitespace) {
                    start++;
                } else {
                    notFound = true;
                }
            }
            if (viewValue.subSequence(start, end + 1).toString().length() == 0) {
                showFieldError(getBinding().etName);
                return;
            }
        }

        {
            CharSequence viewValue = trim0;
            int start = 0, end = viewValue.length() - 1;
            boolean notFound = false;
            while (start <= end) {
                int valueToCheck = (notFound) ? end : start;
                boolean whitespace = k_2.w(viewValue.charAt(valueToCheck), ' ') <= 0;
                if (notFound) {
                    if (!whitespace) break;
                    end--;
                } else if (whitespace) {
                    start++;
                } else {
                    notFound = true;
                }
            }
            // Same trim as for the name. An empty P1 is an error only while its field is visible,
            // and it is hidden for the "xtream code m3u" type.
            if (viewValue.subSequence(start, end + 1).toString().length() == 0
                    && getBinding().etP1.getVisibility() == View.VISIBLE) {
                showFieldError(getBinding().etP1);
                return;
            }
        }

        {
            CharSequence viewValue = trim1;
            int start = 0, end = viewValue.length() - 1;
            boolean notFound = false;
            while (start <= end) {
                int valueToCheck = (notFound) ? end : start;
                boolean whitespace = k_2.w(viewValue.charAt(valueToCheck), ' ') <= 0;
                if (notFound) {
                    if (!whitespace) break;
                    end--;
                } else if (whitespace) {
                    start++;
                } else {
                    notFound = true;
                }
            }
            // P2 follows the same visibility rule as P1.
            if (viewValue.subSequence(start, end + 1).toString().length() == 0
                    && getBinding().etP2.getVisibility() == View.VISIBLE) {
                showFieldError(getBinding().etP2);
                return;
            }
        }

        // All four fields are copied into the model. This includes P3, whose field setupListeners
        // hides and which is never validated.
        MultiUserDBModel currentModel = this.model;
        if (currentModel != null) {
            currentModel.setP1(trim0);
        }

        MultiUserDBModel currentModel2 = this.model;
        if (currentModel2 != null) {
            currentModel2.setP2(trim1);
        }

        MultiUserDBModel currentModel3 = this.model;
        if (currentModel3 != null) {
            currentModel3.setName(trim2);
        }

        MultiUserDBModel currentModel4 = this.model;
        if (currentModel4 != null) {
            currentModel4.setP3(trim3);
        }

        // The save job is passed to k_2.N together with the view model's scope. The result is set
        // and the activity finishes right after, without this method waiting on the job.
        MultiUserDBModel m = this.model;
        if (m != null) {
            EditProfileViewModel vm = (EditProfileViewModel) this.viewModel.getValue();
            k_2.N(AppConfig.viewModelScope(vm), new EditProfileSaveJob(vm, m, null));
            setResult(android.app.Activity.RESULT_OK, new Intent());
            finish();
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences prefs = AppPreferences.prefs;
        // A missing preferences object and a missing stored value both fall back to "en".
        String master = prefs != null ? prefs.getString("language", "en") : null;
        if (master == null) {
            master = "en";
        }
        // The language is reapplied only when the setting does not begin with "en". "fr" triggers
        // AppUtils.applyLanguage, while "en" or "en-US" does not, since this is a prefix match.
        if (!MiscUtils.startsWithIgnoreCase(master, "en", true)) {
            AppUtils.applyLanguage(this);
        }
    }

    /**
     * Builds only the lazy view-model holder; no view model exists until first access.
     */
    public EditProfileActivity() {
        super(6, NigolBindingInflater.INSTANCE);
        final ActivityViewModelSource factoryProducer = new ActivityViewModelSource(this, 14);
        this.viewModel = new ViewModelLazy(Reflection.classOf(EditProfileViewModel.class), new ActivityViewModelSource(this, 15), factoryProducer, new ActivityCreationExtras(this, 7));
    }

    @Override
    public final void setupListeners() {
        new ArrayList<>();
        NigolBinding binding = getBinding();
        // The first view of the shared button pair becomes Cancel and the second becomes Save.
        // Both route to onClick, which tells them apart by id.
        DialogBinding dialogButtons = binding.buttons;
        ((Button) dialogButtons.firstView).setText(getString(R.string.cancel));
        ((Button) dialogButtons.secondView).setText(getString(R.string.save));
        Button negativeButton = (Button) dialogButtons.firstView;
        Button positiveButton = (Button) dialogButtons.secondView;
        negativeButton.setOnClickListener(this);
        positiveButton.setOnClickListener(this);
        positiveButton.setOnFocusChangeListener(new FocusScaleListener(positiveButton, this, false));
        negativeButton.setOnFocusChangeListener(new FocusScaleListener(negativeButton, this, false));
        binding.headerView.setVisibility(View.GONE);

        // Focus starts on the name field, the first one checked on Save.
        EditText focusView = binding.etName;
        focusView.requestFocus();
        focusView.setFocusableInTouchMode(true);
        // P3 is hidden, yet its text, filled in setupViews, is still written back on Save.
        binding.etP3.setVisibility(View.GONE);
        if (binding.footerView != null) {
            binding.footerView.setVisibility(View.GONE);
        }
        if (binding.extraView != null) {
            binding.extraView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupViews() {
        NigolBinding binding = getBinding();

        if (binding.backButton != null) {
            binding.backButton.setOnClickListener(new OnClickDispatcher(this, 6));
        }

        enableImmersiveMode();

        boolean isAndroid13 = AppUtils.isAndroid13OrLater();
        Intent intent = getIntent();
        if (intent == null) {
            this.model = null;
        } else {
            // Android 13 and later read the extra through q_2.m; older releases call
            // getParcelableExtra("model") directly. A missing extra leaves model null.
            this.model = isAndroid13
                    ? (MultiUserDBModel) q_2.m(intent)
                    : (MultiUserDBModel) intent.getParcelableExtra("model");
        }

        MultiUserDBModel currentModel = this.model;
        // For the "xtream code m3u" type, the P1/P2 inputs, the hint and the URL row are hidden,
        // which also exempts P1 and P2 from the blank checks in onClick. A null model gives a null
        // type, which does not match.
        if (k_2.e(currentModel != null ? currentModel.getType() : null, "xtream code m3u")) {
            NigolBinding urlBinding = getBinding();
            urlBinding.etP1.setVisibility(View.GONE);
            urlBinding.etP2.setVisibility(View.GONE);

            if (urlBinding.hintView != null) {
                urlBinding.hintView.setVisibility(View.GONE);
            }
            urlBinding.urlRow.setVisibility(View.GONE);
        }
        MultiUserDBModel m = this.model;
        if (m != null) {
            NigolBinding binding2 = getBinding();
            String name = m.getName();
            // Null model values are shown as empty text, so no field is ever given null.
            if (name == null) {
                name = "";
            }
            binding2.etName.setText(name);

            MultiUserDBModel currentModel2 = this.model;
            String p1 = currentModel2 != null ? currentModel2.getP1() : null;
            if (p1 == null) {
                p1 = "";
            }
            binding2.etP1.setText(p1);

            MultiUserDBModel currentModel3 = this.model;
            String p2 = currentModel3 != null ? currentModel3.getP2() : null;
            if (p2 == null) {
                p2 = "";
            }
            binding2.etP2.setText(p2);

            MultiUserDBModel currentModel4 = this.model;
            String p3 = currentModel4 != null ? currentModel4.getP3() : null;
            if (p3 == null) {
                p3 = "";
            }
            binding2.etP3.setText(p3);
        } else {
            // Without a model there is nothing to edit, so the screen is left immediately.
            getOnBackPressedDispatcher().onBackPressed();
            finish();
        }
    }
}
