/*
 * Builds a settings screen that loads stored options from AppPreferences (its shared
 * SharedPreferences object or its get helpers), shows them on checkboxes, radio buttons, a spinner
 * and text fields, and then attaches listeners for later changes. The constructor hands the
 * settings layout to the base binding activity. setupViews sets the title, the back action and the
 * controls that stay hidden. setupListeners does most of the work: it restores values first and
 * attaches listeners after. onResume hides two layouts and refreshes the header texts. Wherever
 * the preferences object is null, the code uses the same defaults it passes to the getters, so
 * every restored control still gets a value.
 */
package com.velbevel.devplayer.activities;

import app.util.AppUtils;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.e2_2;
import androidx.leanback.transition.g_2;

import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import coroutine.context.SqlFormatter;

import app.ui.widgets.OnClickDispatcher;

import app.views.ViewUtils;

import app.databinding.FormViewBinding;

import app.databinding.IncludeAppBarBinding;

import app.privirix.AppPreferences;

import app.ui.BaseBindingActivity;
import app.ui.LayoutIds;
import app.ui.PreferenceToggleListener;
import app.ui.SettingClickListener;
import app.ui.SettingCheckListener;
import app.ui.SettingSwitchListener;
import app.ui.SettingsRadioListener;

import app.dialogs2.FocusScaleListener;
import app.dialogs2.FocusScaleListener2;

/**
 * Settings screen with focus-scaled controls.
 */
public final class SettingActivity extends BaseBindingActivity<FormViewBinding> {
    // Read under these names by the screen's listeners (dead reads of the companion's constant).
    public static final int defaultIndex = 0;
    public static final int defaultInt = 0;

    /**
     * Scale factor passed to every FocusScaleListener2 in setupListeners; the two buttons use
     * FocusScaleListener instead, which is not given this value.
     */
    public final float focusScale = 1.05f;

    /**
     * Passes the settings layout id to the base activity; the FormViewBinding that the other
     * methods use comes from its getBinding().
     */
    public SettingActivity() {
        super(LayoutIds.settingsLayout);
    }

    @Override
    public final void onResume() {
        // Runs on every return to the screen, so the two relative layouts are hidden again and
        // both header texts are refreshed from g_2 each time, not only on first display. Each
        // header text is written only when its view is non-null; a null view is simply skipped.
        super.onResume();
        hideLayouts((RelativeLayout) getBinding().innerBinding.relativeLayout1, (RelativeLayout) getBinding().innerBinding.relativeLayout2);
        TextView primaryInfoText = (TextView) getBinding().headerBinding.primaryInfoText;
        TextView secondaryInfoText = (TextView) getBinding().headerBinding.secondaryInfoText;
        if (primaryInfoText != null) {
            primaryInfoText.setText(g_2.q());
        }
        if (secondaryInfoText != null) {
            secondaryInfoText.setText(g_2.o());
        }
    }

    @Override
    public final void setupViews() {
        // Sets the title and sends back-button clicks to OnClickDispatcher with code 9, then hides
        // controls. checkBox44, checkBox29, checkBox30, checkBox39, radioButton4 and radioButton19
        // still receive values or listeners in setupListeners while staying hidden.
        IncludeAppBarBinding header = getBinding().headerBinding;

        ((TextView) header.titleView).setText(getString(R.string.settings));

        ((ImageView) header.backButton).setOnClickListener(new OnClickDispatcher(this, 9));

        FormViewBinding binding = getBinding();
        ViewUtils.setVisible(binding.constraintLayout1, false);
        ViewUtils.setVisible(binding.checkBox44, false);
        ViewUtils.setHidden(binding.checkBox29, true);
        ViewUtils.setHidden(binding.checkBox30, true);
        ViewUtils.setHidden(binding.checkBox39, true);
        ViewUtils.setHidden(binding.radioButton4, true);
        ViewUtils.setHidden(binding.radioButton19, true);
    }

    @Override
    public final void setupObservers() {
        // no observers
    }

    @Override
    public final void setupListeners() {
        // Restores saved values into the controls section by section: user agent, EPG time shift,
        // time format, startup toggles, EPG source, cast and live formats, player options, then
        // the live, series and movie sections. A control's checked state is set before its
        // listener is attached, because CompoundButton and RadioGroup report setChecked to any
        // listener already set; this order keeps the restore from looking like a user change.
        FormViewBinding binding = getBinding();

        SharedPreferences userAgentPreferences = AppPreferences.sharedPreferences;
        // Falls back to "Station Live" both when no preferences object exists and when the stored
        // value comes back null, so editText2 always gets non-null text.
        String userAgent = "Station Live";
        if (userAgentPreferences != null) {
            String savedUserAgent = userAgentPreferences.getString("userAgent", "Station Live");
            if (savedUserAgent != null) {
                userAgent = savedUserAgent;
            }
        }
        binding.editText2.setText(userAgent);

            // button2 gets the activity and then the binding; button1 further down gets the same
            // two arguments in reverse order, which selects a different SettingClickListener
            // constructor.
            binding.button2.setOnClickListener(new SettingClickListener(this, binding));

            // The spinner lists R.array.epg_time_shift_array. The index chosen below is only
            // correct if that array holds the 25 offsets from -12 to +12 in the order the switch
            // assumes.
            String[] spinnerData = getResources().getStringArray(R.array.epg_time_shift_array);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerData);
            adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
            binding.spinner1.setAdapter(adapter);

            SharedPreferences timeShiftPreferences = AppPreferences.sharedPreferences;
            String epgTimeShift;
            // The stored shift defaults to "0", both for a missing preferences object and for a
            // null value.
            if (timeShiftPreferences == null || (epgTimeShift = timeShiftPreferences.getString("epg_time_shift", "0")) == null) {
                epgTimeShift = "0";
            }

            // Maps the stored offset string to its spinner position. "-12" is 0 and each step adds
            // one, so "0" is 12 and "+3" is 15. Positive values must carry the plus sign: "3", or
            // any other unknown string, hits the default and selects 12, the same row as "0".
            int epgTimeShiftIndex = switch (epgTimeShift) {
                case "-12" -> 0;
                case "-11" -> 1;
                case "-10" -> 2;
                case "-9" -> 3;
                case "-8" -> 4;
                case "-7" -> 5;
                case "-6" -> 6;
                case "-5" -> 7;
                case "-4" -> 8;
                case "-3" -> 9;
                case "-2" -> 10;
                case "-1" -> 11;
                case "0" -> 12;
                case "+1" -> 13;
                case "+2" -> 14;
                case "+3" -> 15;
                case "+4" -> 16;
                case "+5" -> 17;
                case "+6" -> 18;
                case "+7" -> 19;
                case "+8" -> 20;
                case "+9" -> 21;
                case "+10" -> 22;
                case "+11" -> 23;
                case "+12" -> 24;
                default -> 12;
            };

            binding.spinner1.setSelection(epgTimeShiftIndex);

        // The item-selected listener is attached after setSelection and is given the binding with
        // code 3.
        binding.spinner1.setOnItemSelectedListener(new e2_2(binding, 3));

            SharedPreferences timeFormatPreferences = AppPreferences.sharedPreferences;
            // The time format defaults to "hh:mm a". Only when k_2.e accepts the stored value
            // together with "HH:mm" is radioButton2 checked; any other value, including the
            // default, checks radioButton1.
            String timeFormat = "hh:mm a";
            if (timeFormatPreferences != null) {
                String savedTimeFormat = timeFormatPreferences.getString("time_format", "hh:mm a");
                if (savedTimeFormat != null) {
                    timeFormat = savedTimeFormat;
                }
            }

            if (k_2.e(timeFormat, "HH:mm")) {
                binding.radioButton2.setChecked(true);

            } else {
                binding.radioButton1.setChecked(true);

            }

        // The group listener is added after the initial check, so the restored choice is not
        // reported to it.
        binding.radioGroup6.setOnCheckedChangeListener(new SettingsRadioListener(3));

        // Toggles below follow one pattern: AppPreferences.get supplies the saved boolean with the
        // given default, and then a listener with an integer code is attached. Across this method
        // PreferenceToggleListener codes 1 to 29 are each given to exactly one control.
        // SettingCheckListener uses 0 to 11 and SettingsRadioListener uses 0 to 8 in the same way.
        binding.checkBox2
                .setChecked(AppPreferences.get("autoBootEnable", true));

        binding.checkBox2
                .setOnCheckedChangeListener(new PreferenceToggleListener(12));
        binding.checkBox42
                .setChecked(AppPreferences.isShowDashboardLabel());

        binding.checkBox42
                .setOnCheckedChangeListener(new PreferenceToggleListener(13));
        binding.checkBox34
                .setChecked(AppPreferences.get("hideParentalLockedCat", true));

        binding.checkBox34
                .setOnCheckedChangeListener(new PreferenceToggleListener(14));
        binding.checkBox8
                .setChecked(AppPreferences.get("autoDataUpdateEnable", true));

        binding.checkBox8
                .setOnCheckedChangeListener(new PreferenceToggleListener(15));
        binding.checkBox3
                .setChecked(AppPreferences.get("autoEPGDataUpdateEnable", false));

        binding.checkBox3
                .setOnCheckedChangeListener(new PreferenceToggleListener(16));
        binding.checkBox19
                .setChecked(AppPreferences.get("hideItemCounts", false));

        binding.checkBox19
                .setOnCheckedChangeListener(new PreferenceToggleListener(17));

        // checkBox1 is hidden here only when the binding has it; it gets no value and no listener.
        CheckBox item = binding.checkBox1;
        if (item != null) {
            ViewUtils.setHidden(item, true);
        }

        // Local copy of the field, passed as the factor to every FocusScaleListener2 below.
        float focusScale = this.focusScale;

        // This local holds radioButton8, not binding.radioButton2. Each cast-format button below
        // scales itself when it gains or loses focus.
        View radioButton2 = binding.radioButton8;

        binding.radioButton7.setOnFocusChangeListener(new FocusScaleListener2(binding.radioButton7, focusScale, null));
        binding.radioButton5.setOnFocusChangeListener(new FocusScaleListener2(binding.radioButton5, focusScale, null));
        binding.radioButton3.setOnFocusChangeListener(new FocusScaleListener2(binding.radioButton3, focusScale, null));
        binding.radioButton8.setOnFocusChangeListener(new FocusScaleListener2(radioButton2, focusScale, null));
        binding.radioButton25.setOnFocusChangeListener(new FocusScaleListener2(binding.radioButton25, focusScale, null));
        binding.radioButton15.setOnFocusChangeListener(new FocusScaleListener2(binding.radioButton15, focusScale, null));
        binding.radioButton1.setOnFocusChangeListener(new FocusScaleListener2(binding.radioButton1, focusScale, null));
        binding.radioButton2.setOnFocusChangeListener(new FocusScaleListener2(binding.radioButton2, focusScale, null));
        binding.radioButton10.setOnFocusChangeListener(new FocusScaleListener2(binding.radioButton10, focusScale, null));
        binding.radioButton24.setOnFocusChangeListener(new FocusScaleListener2(binding.radioButton24, focusScale, null));
        // button2 uses the other focus listener type, which takes the activity and false rather
        // than the scale factor.
        binding.button2.setOnFocusChangeListener(new FocusScaleListener(binding.button2, this, false));


            // Both EPG source labels are built at runtime by joining the epg string, a space, and
            // the internal or external string.
            String internal = SqlFormatter.joinStrings(getString(R.string.epg), " ", getString(R.string.internal));

            RadioButton internalRadioButton = binding.radioButton11;

            internalRadioButton.setText(internal);

            String external = SqlFormatter.joinStrings(getString(R.string.epg), " ", getString(R.string.external));

            RadioButton externalRadioButton = binding.radioButton9;

            externalRadioButton.setText(external);

            SharedPreferences externalEpgPreferences = AppPreferences.sharedPreferences;
            // external_epg defaults to true, so with no preferences object or an unset key,
            // external is checked. Only an explicit stored false checks internal. Both buttons are
            // set explicitly, so exactly one of the pair ends up checked.
            if (externalEpgPreferences != null && !externalEpgPreferences.getBoolean("external_epg", true)) {
                internalRadioButton.setChecked(true);
                externalRadioButton.setChecked(false);

            } else {
                internalRadioButton.setChecked(false);
                externalRadioButton.setChecked(true);

            }

        binding.radioGroup4.setOnCheckedChangeListener(new SettingsRadioListener(0));

        SharedPreferences hideEpgPreferences = AppPreferences.sharedPreferences;
        // hideEpg defaults to false and hideEpgProgressbar to true, both when the key is absent
        // and when no preferences object exists.
        boolean hideEpg = hideEpgPreferences != null ? hideEpgPreferences.getBoolean("hideEpg", false) : false;
        binding.checkBox13.setChecked(hideEpg);

        binding.checkBox13
                .setOnCheckedChangeListener(new PreferenceToggleListener(1));
        SharedPreferences progressbarPreferences = AppPreferences.sharedPreferences;
        boolean hideEpgProgressbar = progressbarPreferences != null ? progressbarPreferences.getBoolean("hideEpgProgressbar", true) : true;
        binding.checkBox14
                .setChecked(hideEpgProgressbar);

        binding.checkBox14.setOnCheckedChangeListener(new PreferenceToggleListener(2));

            SharedPreferences epgUrlPreferences = AppPreferences.sharedPreferences;
            String epgUrl;
            // An absent or null epg_url leaves editText1 empty.
            if (epgUrlPreferences == null || (epgUrl = epgUrlPreferences.getString("epg_url", "")) == null) {
                epgUrl = "";
            }
            binding.editText1.setText(epgUrl);

            binding.button1.setOnFocusChangeListener(new FocusScaleListener(binding.button1, this, false));

            // Only for an M3U login does button1 get a click listener and do textView2 and
            // linearLayout4 show. Otherwise both are hidden, and button1 keeps just its focus
            // listener.
            if (AppUtils.isM3uLogin()) {
                binding.button1.setOnClickListener(new SettingClickListener(binding, this));
                ViewUtils.setVisible(binding.textView2, true);
                ViewUtils.setVisible(binding.linearLayout4, true);
            } else {
                ViewUtils.setHidden(binding.textView2, true);
                ViewUtils.setHidden(binding.linearLayout4, true);
            }


        SharedPreferences resumePreferences = AppPreferences.sharedPreferences;
        // resumeEnable defaults to true, both for an unset key and for a missing preferences
        // object.
        boolean resumeEnable = resumePreferences != null ? resumePreferences.getBoolean("resumeEnable", true) : true;
        binding.checkBox38.setChecked(resumeEnable);

        binding.checkBox38
                .setOnCheckedChangeListener(new PreferenceToggleListener(24));

        SharedPreferences castFormatPreferences = AppPreferences.sharedPreferences;
        String castLiveFormat;
        // The cast format defaults to ".m3u8", which checks radioButton3. ".ts" checks
        // radioButton5, and any other string checks radioButton7. ".mpd" checks radioButton4 only
        // if the binding has it (setupViews hides it); when it is absent, nothing in this group is
        // checked here.
        if (castFormatPreferences == null || (castLiveFormat = castFormatPreferences.getString("cast_live_format", ".m3u8")) == null) {
            castLiveFormat = ".m3u8";
        }

        switch (castLiveFormat) {
            case ".m3u8":
                binding.radioButton3.setChecked(true);
                break;
            case ".ts":
                binding.radioButton5.setChecked(true);
                break;
            case ".mpd":
                if (binding.radioButton4 != null) {
                    binding.radioButton4.setChecked(true);
                }
                break;
            default:
                binding.radioButton7.setChecked(true);
                break;
        }

        binding.radioGroup1.setOnCheckedChangeListener(new SettingsRadioListener(4));

        // castType (default true) checks radioButton6 and its negation checks radioButton20, so
        // when both exist exactly one of the pair is checked. The group then gets its listener
        // and, together with textView1, is set to GONE, so the stored choice is restored but not
        // shown.
        if (binding.radioButton6 != null) {
            SharedPreferences castTypePreferences = AppPreferences.sharedPreferences;
            binding.radioButton6.setChecked(castTypePreferences != null ? castTypePreferences.getBoolean("castType", true) : true);
        }

        if (binding.radioButton20 != null) {
            SharedPreferences castTypePreferences = AppPreferences.sharedPreferences;
            binding.radioButton20.setChecked(!(castTypePreferences != null ? castTypePreferences.getBoolean("castType", true) : true));
        }

        if (binding.radioGroup2 != null) {
            binding.radioGroup2.setOnCheckedChangeListener(new SettingsRadioListener(5));
        }
        if (binding.textView1 != null) {
            binding.textView1.setVisibility(View.GONE);
        }
        if (binding.radioGroup2 != null) {
            binding.radioGroup2.setVisibility(View.GONE);
        }

        // linearLayout5 is made visible here but is hidden again further down when live TV is
        // hidden; the later call wins.
        ViewUtils.setVisible(binding.linearLayout5, true);

        SharedPreferences liveFormatPreferences = AppPreferences.sharedPreferences;
        // Unlike the cast format, live_format defaults to the empty string. That falls to the
        // default branch and checks radioButton8. ".mpd" checks radioButton19, which setupViews
        // hides.
        String format = "";
        if (liveFormatPreferences != null) {
            String savedFormat = liveFormatPreferences.getString("live_format", "");
            if (savedFormat != null) {
                format = savedFormat;
            }
        }

        switch (format) {
            case ".m3u8":
                binding.radioButton15.setChecked(true);
                break;

            case ".ts":
                binding.radioButton25.setChecked(true);
                break;

            case ".mpd":
                binding.radioButton19.setChecked(true);
                break;

            default:
                binding.radioButton8.setChecked(true);
                break;
        }

        // Attached after one of radioButton15, 25, 19 or 8 has been checked, so the restored
        // format does not reach the listener with code 2.
        binding.radioGroup5.setOnCheckedChangeListener(new SettingsRadioListener(2));

        binding.checkBox43
                .setChecked(AppPreferences.get("useAudioDecoder", true));

        binding.checkBox43
                .setOnCheckedChangeListener(new PreferenceToggleListener(18));

        binding.checkBox9
                .setChecked(AppPreferences.get("isRedirectionCastEnable", false));
        binding.checkBox9
                .setOnCheckedChangeListener(new PreferenceToggleListener(19));
        binding.checkBox33
                .setChecked(AppPreferences.get("OpenSLES", true));
        binding.checkBox33
                .setOnCheckedChangeListener(new PreferenceToggleListener(20));
        binding.checkBox32
                .setChecked(AppPreferences.get("openGLPixelFormat", false));
        binding.checkBox32
                .setOnCheckedChangeListener(new PreferenceToggleListener(21));
        binding.checkBox41
                .setChecked(AppPreferences.get("subTitleEnable", true));
        binding.checkBox41
                .setOnCheckedChangeListener(new PreferenceToggleListener(22));
        // checkBox44 is restored and given a listener even though setupViews makes it invisible.
        binding.checkBox44
                .setChecked(AppPreferences.get("useUserAgent", false));
        binding.checkBox44
                .setOnCheckedChangeListener(new PreferenceToggleListener(23));
        // decoder true (the default) checks radioButton10; false checks radioButton24.
        boolean isNativeDecoder = AppPreferences.get("decoder", true);
        if (isNativeDecoder) {
            binding.radioButton10.setChecked(true);
        } else {
            binding.radioButton24.setChecked(true);
        }
        binding.radioGroup3
                .setOnCheckedChangeListener(new SettingsRadioListener(6));

        // Live section: all eight checkboxes are restored first. Then each gets a
        // SettingCheckListener with codes 4 to 11.
        binding.checkBox29.setChecked(AppPreferences.get("live_type", false));
        binding.checkBox21.setChecked(AppPreferences.isHideLiveTv());

        binding.checkBox18.setChecked(AppPreferences.get("hideAllJalmeBex", true));
        binding.checkBox26.setChecked(AppPreferences.get("hideUnCategoryLiveEnable", false));
        binding.checkBox10.setChecked(AppPreferences.get("auto_play_live_channel", false));
        binding.checkBox35.setChecked(AppPreferences.get("hidePriviRixLive", false));
        binding.checkBox15.setChecked(AppPreferences.get("hideFavLive", false));
        binding.checkBox20.setChecked(AppPreferences.get("isHideLiveName", false));

        binding.checkBox15
                .setOnCheckedChangeListener(new SettingCheckListener(4));
        binding.checkBox26
                .setOnCheckedChangeListener(new SettingCheckListener(5));
        binding.checkBox35
                .setOnCheckedChangeListener(new SettingCheckListener(6));
        binding.checkBox29
                .setOnCheckedChangeListener(new SettingCheckListener(7));
        binding.checkBox10
                .setOnCheckedChangeListener(new SettingCheckListener(8));
        binding.checkBox18
                .setOnCheckedChangeListener(new SettingCheckListener(9));
        binding.checkBox21
                .setOnCheckedChangeListener(new SettingCheckListener(10));
        binding.checkBox20
                .setOnCheckedChangeListener(new SettingCheckListener(11));

        // liveDashboardView defaults to 2, which checks radioButton14. A value of 3 checks
        // radioButton13, and every other value, for example 1 or 0, checks radioButton12.
        int liveDashboard = AppPreferences.get("liveDashboardView", 2);
        switch (liveDashboard) {
            case 2 -> binding.radioButton14.setChecked(true);
            case 3 -> binding.radioButton13.setChecked(true);
            default -> binding.radioButton12.setChecked(true);
        }
        binding.radioGroup7
                .setOnCheckedChangeListener(new SettingsRadioListener(8));

        // When live TV is hidden, the live layouts are hidden too, which overrides the earlier
        // setVisible on linearLayout5.
        if (AppPreferences.isHideLiveTv()) {
            ViewUtils.setHidden(binding.linearLayout5, true);
            ViewUtils.setHidden(binding.linearLayout3, true);
            ViewUtils.setHidden(binding.constraintLayout2, true);
        }

        // The series section mixes listener types: checkBox17, 28, 37 and 39 use
        // PreferenceToggleListener, while checkBox25, 24 and 5 use SettingCheckListener codes 0 to
        // 2.
        binding.checkBox39
                .setChecked(AppPreferences.get("seriesType", false));
        binding.checkBox25
                .setChecked(AppPreferences.get("hideAllSeriesCat", true));
        binding.checkBox28
                .setChecked(AppPreferences.get("hideUnCategorySeriesEnable", false));
        binding.checkBox37
                .setChecked(AppPreferences.get("hidePriviRixSeries", false));
        binding.checkBox17
                .setChecked(AppPreferences.get("hideFavSeries", false));

        binding.checkBox24
                .setChecked(AppPreferences.get("isHideSeriesName", false));

        binding.checkBox5
                .setChecked(AppPreferences.get("auto_play_next_series", true));
        binding.checkBox17
                .setOnCheckedChangeListener(new PreferenceToggleListener(25));
        binding.checkBox28
                .setOnCheckedChangeListener(new PreferenceToggleListener(27));
        binding.checkBox37
                .setOnCheckedChangeListener(new PreferenceToggleListener(28));
        binding.checkBox39
                .setOnCheckedChangeListener(new PreferenceToggleListener(29));
        binding.checkBox25
                .setOnCheckedChangeListener(new SettingCheckListener(0));
        binding.checkBox24
                .setOnCheckedChangeListener(new SettingCheckListener(1));
        binding.checkBox5
                .setOnCheckedChangeListener(new SettingCheckListener(2));

        // seriesDashboardContentView defaults to 1, which lands in the default branch and checks
        // radioButton17. A value of 2 checks radioButton16, and 3 checks radioButton18.
        int seriesDashboard = AppPreferences.get("seriesDashboardContentView", 1);
        switch (seriesDashboard) {
            case 2 -> binding.radioButton16.setChecked(true);
            case 3 -> binding.radioButton18.setChecked(true);
            default -> binding.radioButton17.setChecked(true);
        }
        binding.radioGroup9
                .setOnCheckedChangeListener(new SettingsRadioListener(7));


        AppPreferences.get("lockLol", false);
        ViewUtils.setVisible(binding.linearLayout2, false);


        // checkBox7 and checkBox40 are shown only when enableSeriesTrailer is stored true (default
        // false). This visibility is decided once, here. checkBox12 then gets a
        // SettingSwitchListener with the activity and code 1.
        if (binding.checkBox12 != null) {
            binding.checkBox12
                    .setChecked(AppPreferences.get("enableSeriesTrailer", false));
        }
        boolean isTrailerEnale = AppPreferences.get("enableSeriesTrailer", false);

        ViewUtils.setVisible(binding.checkBox7, isTrailerEnale);
        ViewUtils.setVisible(binding.checkBox40, isTrailerEnale);

        if (binding.checkBox12 != null) {
            binding.checkBox12.setOnCheckedChangeListener(new SettingSwitchListener(this, 1));
        }

        if (binding.checkBox7 != null) {
            binding.checkBox7.setChecked(AppPreferences.get("autoPlaySeriesTrailer", false));
        }

        if (binding.checkBox7 != null) {
            binding.checkBox7.setOnCheckedChangeListener(new SettingCheckListener(3));
        }

        if (binding.checkBox40 != null) {
            binding.checkBox40.setChecked(AppPreferences.get("showSeriesTrailerControls", false));
        }


        if (binding.checkBox40 != null) {
            binding.checkBox40.setOnCheckedChangeListener(new PreferenceToggleListener(26));
        }

        // Movie section: all six checkboxes are restored before any listener is attached, and then
        // each gets a PreferenceToggleListener.
        binding.checkBox30.setChecked(AppPreferences.get("movieType", false));
        binding.checkBox23.setChecked(AppPreferences.get("hideAllMovieCat", true));
        binding.checkBox36.setChecked(AppPreferences.get("hidePriviRixMovie", false));
        binding.checkBox27.setChecked(AppPreferences.get("hideUnCategoryMovieEnable", false));
        binding.checkBox16.setChecked(AppPreferences.get("hideFavMovie", false));
        binding.checkBox22.setChecked(AppPreferences.get("isHideMovieName", false));

        binding.checkBox16
                .setOnCheckedChangeListener(new PreferenceToggleListener(3));
        binding.checkBox27
                .setOnCheckedChangeListener(new PreferenceToggleListener(5));
        binding.checkBox36
                .setOnCheckedChangeListener(new PreferenceToggleListener(6));
        binding.checkBox30
                .setOnCheckedChangeListener(new PreferenceToggleListener(7));
        binding.checkBox23
                .setOnCheckedChangeListener(new PreferenceToggleListener(8));
        binding.checkBox22
                .setOnCheckedChangeListener(new PreferenceToggleListener(9));
        binding.checkBox4
                .setChecked(AppPreferences.get("auto_play_next_movies", false));
        binding.checkBox4
                .setOnCheckedChangeListener(new PreferenceToggleListener(10));

        // movieDashboardContentView defaults to 1 and checks radioButton21. A value of 2 checks
        // radioButton23, and 3 checks radioButton22.
        int movieDashboard = AppPreferences.get("movieDashboardContentView", 1);
        switch (movieDashboard) {
            case 2 -> binding.radioButton23.setChecked(true);
            case 3 -> binding.radioButton22.setChecked(true);
            default -> binding.radioButton21.setChecked(true);
        }
        binding.radioGroup8
                .setOnCheckedChangeListener(new SettingsRadioListener(1));

        AppPreferences.get("lockLol", false);
        ViewUtils.setVisible(binding.linearLayout1, false);

        if (binding.checkBox11 != null) {
            binding.checkBox11.setChecked(AppPreferences.get("enableMovieTrailer", false));
        }
        // checkBox6 and checkBox31, read again through getBinding(), are shown only when
        // enableMovieTrailer is stored true, mirroring the series trailer options. checkBox11 gets
        // a SettingSwitchListener with code 0.
        boolean isEnableTrailer = AppPreferences.get("enableMovieTrailer", false);

        CheckBox item5 = getBinding().checkBox6;
        if (item5 != null) {
            ViewUtils.setVisible(item5, isEnableTrailer);
        }
        CheckBox item4 = getBinding().checkBox31;
        if (item4 != null) {
            ViewUtils.setVisible(item4, isEnableTrailer);
        }

        if (binding.checkBox11 != null) {
            binding.checkBox11.setOnCheckedChangeListener(new SettingSwitchListener(this, 0));
        }

        if (binding.checkBox6 != null) {
            binding.checkBox6.setChecked(AppPreferences.get("autoPlayMovieTrailer", false));
        }

        if (binding.checkBox6 != null) {
            binding.checkBox6.setOnCheckedChangeListener(new PreferenceToggleListener(11));
        }

        if (binding.checkBox31 != null) {
            binding.checkBox31.setChecked(AppPreferences.get("showMovieTrailerControls", false));
        }

        if (binding.checkBox31 != null) {
            binding.checkBox31.setOnCheckedChangeListener(new PreferenceToggleListener(4));
        }
    }
}
