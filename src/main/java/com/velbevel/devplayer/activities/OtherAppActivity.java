/*
 * Shows three other apps as buttons and lets the user leave through the app bar's back button. All
 * four clicks go to OtherAppClickListener, with index 0 to 2 for the app buttons and 3 for back.
 * The package name fields give that listener the sibling apps' identifiers. On each resume the
 * container and inner container are passed to hideLayouts.
 */
package com.velbevel.devplayer.activities;

import android.widget.ImageView;
import android.widget.TextView;

import com.velbevel.kobralive.R;

import app.databinding.ActivityOtherAppBinding;
import app.databinding.IncludeAppBarBinding;

import app.ui.BaseBindingActivity;
import app.ui.OtherAppClickListener;
import app.ui.OtherAppBindingFactory;

public final class OtherAppActivity extends BaseBindingActivity {

    /**
     * Package identifiers for the sibling apps; the two fields declared after them copy the video
     * player and stream app values.
     */
    public final String streamAppPackage = "com.example.streamapp";
    public final String videoPlayerPackage = "com.example.videoplayer";
    public final String personalDiaryPackage = "com.example.personaldiary";
    // Read under this name by the screen's listeners (a dead read of the companion's constant).
    public static final int defaultValue = 0;
    // The names the screen's click listener opens the two sibling apps under: the local video player
    // and the streaming app.
    public final String ndPlayerPackage = videoPlayerPackage;
    public final String liveAppPackage = streamAppPackage;

    public OtherAppActivity() {
        super(OtherAppBindingFactory.INSTANCE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityOtherAppBinding binding = (ActivityOtherAppBinding) getBinding();
        hideLayouts(binding.container, ((ActivityOtherAppBinding) getBinding()).innerContainer);
    }

    @Override
    public final void setupListeners() {
        ActivityOtherAppBinding binding = (ActivityOtherAppBinding) getBinding();
        binding.firstAppButton.setOnClickListener(new OtherAppClickListener(this, 0));
        binding.secondAppButton.setOnClickListener(new OtherAppClickListener(this, 1));
        binding.thirdAppButton.setOnClickListener(new OtherAppClickListener(this, 2));

    }

    @Override
    public final void setupObservers() {
        // No observers in this Activity

    }

    @Override
    public final void setupViews() {
        IncludeAppBarBinding appBarBinding = (((ActivityOtherAppBinding) getBinding()).appBar);
        ((ImageView) appBarBinding.backButton).setOnClickListener(new OtherAppClickListener(this, 3));

        TextView title = (TextView) appBarBinding.titleText;
        // The title comes from a string resource, so it follows the device locale.
        title.setText(getString(R.string.other_application));
    }
}
