/*
 * Draws the button's progress arc. onSizeChanged fits a square bounds rectangle, inset by half the
 * stroke width so the round-capped stroke stays inside the view. onDraw sweeps from startAngle
 * either a fixed 90 degrees when indeterminate or progress's share of 360. While indeterminate,
 * spinAnimator turns startAngle through a full circle per animDuration. It starts only when
 * autostartAnim is set and the view is attached, either in setIndeterminate or in
 * onAttachedToWindow, and is cancelled on detach or on leaving indeterminate mode.
 */
package com.velbevel.devplayer.utils.fabbutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.fab.FabViewListener;

/**
 * The progress button's ring: an arc around the face showing progress out of maxProgress, or,
 * when indeterminate, a quarter arc turning once per animDuration (started on its own when
 * autostart is set).
 */
public final class ProgressRingView extends View {
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    /**
     * Linear interpolation and infinite repeat give a constant-speed spin; each start path sets
     * the duration from animDuration first.
     */
    public final ValueAnimator spinAnimator = ValueAnimator.ofFloat(0f, 360f);
    public FabViewListener fabViewListener;
    public float progress;
    public float maxProgress = 100f;
    public boolean autostartAnim = true;
    public int animDuration = 4000;
    public float ringWidthRatio = 0.14f;
    public boolean indeterminate;
    /**
     * Canvas angles run clockwise from three o'clock, so -90 is twelve o'clock.
     */
    public float startAngle = -90f;

    public ProgressRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        spinAnimator.setInterpolator(new LinearInterpolator());
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinAnimator.addUpdateListener(animation -> {
            // Shifted by -90 so each turn begins at the top, matching the determinate start angle.
            startAngle = (float) animation.getAnimatedValue() - 90f;
            invalidate();
        });
    }

    public final void setFabViewListener(FabViewListener listener) {
        this.fabViewListener = listener;
    }

    public final void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public final void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public final void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public final void setAutostartanim(boolean autostart) {
        this.autostartAnim = autostart;
    }

    public final void setAnimDuration(int duration) {
        this.animDuration = duration;
        spinAnimator.setDuration(duration);
    }

    public final void setRingWidthRatio(float ratio) {
        this.ringWidthRatio = ratio;
        // Recomputes stroke width and bounds at the current size so the new ratio shows at once.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
        requestLayout();
    }

    public final void setIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
        if (!indeterminate) {
            spinAnimator.cancel();
            // Reset so a determinate arc starts from the top again rather than where the spin
            // stopped.
            startAngle = -90f;
        } else if (autostartAnim && isAttachedToWindow()) {
            spinAnimator.setDuration(animDuration);
            spinAnimator.start();
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (indeterminate && autostartAnim) {
            spinAnimator.setDuration(animDuration);
            spinAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before detaching so the endless animator stops updating and redrawing a view
        // that is off screen.
        spinAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float size = Math.min(w, h);
        // Worked example: a 100x80 view gives size 80, stroke 40*0.14=5.6, inset 2.8, left 10 and
        // top 0, so bounds run from (12.8, 2.8) to (87.2, 77.2).
        float ringWidth = size / 2f * ringWidthRatio;
        progressPaint.setStrokeWidth(ringWidth);
        float inset = ringWidth / 2f;
        float left = (w - size) / 2f;
        float top = (h - size) / 2f;
        bounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float sweep;
        if (indeterminate) {
            sweep = 90f;
        } else {
            // Worked example: progress 25 of 100 sweeps 90 degrees. Progress above the maximum is
            // clamped to a full circle, and a maximum of 0 or below draws nothing instead of
            // dividing by zero.
            sweep = maxProgress > 0f ? 360f * Math.min(progress, maxProgress) / maxProgress : 0f;
        }
        // Negative progress gives a negative sweep, which this check also skips.
        if (sweep > 0f) {
            canvas.drawArc(bounds, startAngle, sweep, false, progressPaint);
        }
    }
}
