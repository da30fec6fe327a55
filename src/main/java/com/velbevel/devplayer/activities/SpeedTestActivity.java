/*
 * Drives the speed test screen. setupViews starts a fresh SpeedTestState, titles the app bar,
 * sends back and start clicks to dispatchers keyed by small integers, gives the start button a
 * focus scaling listener and hides the shared multi layout. speedToAngle turns a speed into a
 * gauge angle from 0 to 240.
 */
package com.velbevel.devplayer.activities;

import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbevel.kobralive.R;

import app.ui.widgets.OnClickDispatcher;

import app.speedtest.SpeedTestState;

import java.util.HashSet;

import app.databinding.SpeedTestBinding;

import app.ui.BaseBindingActivity;
import app.ui.ClickDispatcher;
import app.ui.SpeedTestInflater;

import app.dialogs2.FocusScaleListener;

public final class SpeedTestActivity extends BaseBindingActivity {

    public SpeedTestState speedTestThread;

    public HashSet selectedItems = new HashSet();

    public RotateAnimation needleAnimation;

    public float targetSpeed;

    public float currentSpeed;

    // Maps a speed onto the gauge angle, one linear segment per scale range; above 100 it stays at the top of the scale.
    public static int speedToAngle(double speed) {
        // Below 1 the slope is 30 per unit, so 0.5 gives 15. A negative speed gives a negative
        // angle, and the cast to int drops any fraction.
        if (speed <= 1) {
            return (int) (speed * 30);
        }
        if (speed <= 10) {
            // This segment scales the whole speed, not the part above 1, so 5 gives 60 and 10
            // gives 90, which is where the next segment starts.
            return 30 + (int) ((speed) * 6);
        }
        if (speed <= 30) {
            return 90 + (int) (3 * (speed - 10));
        }
        if (speed <= 50) {
            // Segments meet at their bounds: 30 gives 150, 40 gives 165 and 50 gives 180, and in
            // the next segment 75 gives 210 and 100 gives 240.
            return 150 + (int) (1.5 * (speed - 30));
        }
        if (speed <= 100) {
            return 180 + (int) (1.2 * (speed - 50));
        }
        // A NaN speed fails every comparison and also lands here.
        return 240;
    }

    public SpeedTestActivity() {
        super(SpeedTestInflater.INSTANCE);
    }

    @Override
    public final void setupViews() {
        // Replaced on every setupViews call, so the set starts empty each time the views are
        // built.
        selectedItems = new HashSet();
        speedTestThread = new SpeedTestState();
        speedTestThread.start();
        SpeedTestBinding binding = (SpeedTestBinding) getBinding();
        ((TextView) binding.appBar.titleText).setText(getString(R.string.speed_test));
        ((ImageView) binding.appBar.backIcon).setOnClickListener(new OnClickDispatcher(this, 11));

        Button btnStart = binding.startButton;
        btnStart.setOnFocusChangeListener(new FocusScaleListener(btnStart, this, false));
        btnStart.setOnClickListener(new ClickDispatcher(binding, this, 0));

        hideLayouts((RelativeLayout) binding.multiLayout.container, (RelativeLayout) binding.multiLayout.extra);
    }

    public static final int DEFAULT_INDEX = 0;
    // Read under this name by the screen's listeners (a dead read of the companion's constant).
    public static final int DEFAULT = DEFAULT_INDEX;

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void setupObservers() {
    }
}
