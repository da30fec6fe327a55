/*
 * Turns vertical drags on the player into screen brightness changes on the left half of the screen
 * and volume steps on the right half, and shows the result in the controls binding. onDown resets
 * the accumulated drag in host.speedValue. onScroll adds each distanceY to it and acts only when
 * the movement is more vertical than horizontal and the magnitude exceeds 50 pixels, then resets
 * it. Touches that start inside an edge margin are ignored. host.playbackSpeed holds the
 * brightness baseline and is loaded from the window while it is negative.
 */
package app.player;

import android.app.Activity;
import android.content.res.Resources;
import android.media.AudioManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;

import databinding.ExoPlayerBinding;
import app.views.ViewUtils;

import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {

    public final PlayerControlsManager host;

    public GestureHandler(PlayerControlsManager controls) {
        this.host = controls;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        k_2.p(motionEvent, "e");
        // Double taps are not consumed, so they pass on to other handlers.
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        k_2.p(motionEvent, "e");
        // Each new touch starts the accumulation from zero.
        host.speedValue = 0.0f;
        return super.onDown(motionEvent);
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        k_2.p(motionEvent2, "e2");
        // The start event may be null. Then nothing is adjusted and the call goes straight to the
        // superclass.
        if (motionEvent != null) {
            host.speedValue = host.speedValue + distanceY;
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
            // Density is truncated before it is scaled. For example, density 2.75 becomes 2,
            // giving a 200 px margin, so on a 1080×2340 screen only starts with x in 200..880 and
            // y in 200..2140 count.
            int density = ((int) Resources.getSystem().getDisplayMetrics().density) * 100;
            if (motionEvent.getX() >= density && motionEvent.getY() >= density && motionEvent.getX() <= screenWidth - density && motionEvent.getY() <= screenHeight - density) {
                // Example: drags of 20, 20 and 15 px accumulate to 55, which passes 50.
                // Sideways-dominant moves never act, whatever the total.
                if (Math.abs(distanceX) < Math.abs(distanceY) && Math.abs(host.speedValue) > 50.0f) {
                    // Integer half width. On a 1080 px screen, starts left of x=540 control
                    // brightness and the rest control volume.
                    if (motionEvent.getX() < screenWidth / 2) {
                        // Measured from the drag's start point to the current point, not per step,
                        // and scaled by 0.1. Dragging up 468 px on a 2340 px screen gives
                        // (468/2340)*0.1 = 0.02. Dragging down gives a negative delta.
                        float brightnessDelta = (((motionEvent.getY() - motionEvent2.getY()) / ((float) screenHeight)) * 0.1f);
                        // A negative baseline means it is not loaded yet. A window that follows
                        // the system brightness reports a negative screenBrightness, so values at
                        // or below 0 start at 0.5.
                        if (host.playbackSpeed < 0.0f) {
                            Activity activity = host.activity;
                            if (activity != null) {
                                host.playbackSpeed = activity.getWindow().getAttributes().screenBrightness;
                                float currentBrightness = host.playbackSpeed;
                                if (currentBrightness <= 0.0f) {
                                    host.playbackSpeed = 0.5f;
                                } else if (currentBrightness < 0.01f) {
                                    host.playbackSpeed = 0.01f;
                                }
                            } else {
                                k_2.e0("activity");
                                throw null;
                            }
                        }
                        Activity activity2 = host.activity;
                        if (activity2 != null) {
                            WindowManager.LayoutParams attributes = activity2.getWindow().getAttributes();
                            // Baseline plus the total delta, not the previous level plus it, so
                            // repeated scroll callbacks within one drag do not compound.
                            attributes.screenBrightness = host.playbackSpeed + brightnessDelta;
                            float newBrightness = attributes.screenBrightness;
                            // Clamped to 0.01..1.0. For example, 0.5 + 0.6 becomes 1.0, and the
                            // floor keeps the screen from going fully dark.
                            if (newBrightness > 1.0f) {
                                attributes.screenBrightness = 1.0f;
                            } else if (newBrightness < 0.01f) {
                                attributes.screenBrightness = 0.01f;
                            }
                            // Truncated percentage, so 0.537 shows as 53 %.
                            int brightnessPercent = (int) (attributes.screenBrightness * 100);
                            ExoPlayerBinding binding = host.controlsHolder;
                            if (binding != null) {
                                binding.brightnessText.setText(brightnessPercent + " %");
                                ViewUtils.showView(binding.brightnessLayout, true);
                                binding.brightnessBar.setProgress(brightnessPercent);
                            }
                            Activity activity3 = host.activity;
                            if (activity3 != null) {
                                // Writing the attributes back is what applies the brightness to
                                // the window. Editing the fetched object alone is not enough.
                                activity3.getWindow().setAttributes(attributes);
                            } else {
                                k_2.e0("activity");
                                throw null;
                            }
                        } else {
                            k_2.e0("activity");
                            throw null;
                        }
                    } else {
                        // A positive distanceY means the finger moved up since the previous event,
                        // so volume rises by one step. Otherwise it falls by one.
                        boolean increase = distanceY > 0.0f;
                        AudioManager audioManager = host.audioManager;
                        if (audioManager != null) {
                            // Stream 3 is AudioManager.STREAM_MUSIC. A null audioManager skips the
                            // whole volume branch.
                            int streamMaxVolume = audioManager.getStreamMaxVolume(3);
                            int streamVolume = audioManager.getStreamVolume(3);
                            if (increase) {
                                streamVolume++;
                            } else {
                                streamVolume--;
                            }
                            AudioManager audioManager2 = host.audioManager;
                            if (audioManager2 != null) {
                                // Flags 0 requests no system volume UI, because the overlay below
                                // shows the level instead.
                                audioManager2.setStreamVolume(3, streamVolume, 0);
                            }
                            // The volume is read back after the change, so the percentage reflects
                            // what the system accepted. For example, 7 of 15 gives 46, while 0
                            // shows "off" with the mute icon.
                            int volumePercent = (int) ((((float) audioManager.getStreamVolume(3)) / ((float) streamMaxVolume)) * 100);
                            ExoPlayerBinding binding = host.controlsHolder;
                            if (binding != null) {
                                binding.volumeBar.setProgress(volumePercent);
                                if (volumePercent == 0) {
                                    binding.volumeText.setText("off");
                                } else {
                                    binding.volumeText.setText(volumePercent + "%");
                                }
                                binding.volumeIcon.setImageResource(volumePercent == 0 ? R.drawable.ic_volume_mute : R.drawable.ic_volume);
                                ViewUtils.showView(binding.volumeLayout, true);
                            }
                        }
                    }
                    // Reset after each adjustment, so the next step needs another 50 px of
                    // vertical movement.
                    host.speedValue = 0.0f;
                }
            } else {
                // Touches starting in the edge margin are reported as not handled.
                return false;
            }
        }
        return super.onScroll(motionEvent, motionEvent2, distanceX, distanceY);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        k_2.p(motionEvent, "e");
        // Single taps are always reported as handled.
        return true;
    }
}
