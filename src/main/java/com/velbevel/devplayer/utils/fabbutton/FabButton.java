/*
 * Builds a floating action button from two inflated children: a CircleImageView for the filled
 * circle and its image, and a ProgressRingView around it. The button registers itself as the
 * FabViewListener of both children. The constructor reads XML attributes, pushes colors, progress,
 * ring width ratio and animation settings into the children, and can install either a start bitmap
 * or a start-to-end cross-fade. The setters forward to the matching child so the parent and
 * children stay in step. The nested Behavior, attached through the DefaultViewBehavior annotation,
 * moves the button up inside a CoordinatorLayout while a visible Snackbar overlaps it.
 */
package com.velbevel.devplayer.utils.fabbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.velbevel.kobralive.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

import app.pool.ObjectPool;

import app.view.ViewCompatCache;
import app.view.PropertyAnimatorWrapper;

import app.attrs.FabButtonAttrs;

import app.coordinator.DefaultViewBehavior;

@DefaultViewBehavior(FabButton.Behavior.class)
public class FabButton extends FrameLayout implements app.fab.FabViewListener {
    public final CircleImageView circleImage;
    public boolean indeterminate;
    public final ProgressRingView progressRing;
    public boolean autostartAnim;
    /**
     * Ring width ratio given to both children; it is 0.14 unless the XML attribute overrides it.
     */
    public float ringWidthRatio = 0.14f;
    public int endBitmapResId;
    public boolean showEndBitmap;
    public boolean showStartBitmap;

    public FabButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View inflate = View.inflate(context, R.layout.widget_fab_button, this);
        // Turning off clipping lets the children draw beyond this FrameLayout's bounds.
        setClipChildren(false);
        View findViewById = inflate.findViewById(R.id.fabbutton_circle);
        this.circleImage = (CircleImageView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.fabbutton_ring);
        this.progressRing = (ProgressRingView) findViewById2;
        ((CircleImageView) findViewById).setFabViewListener(this);
        ((ProgressRingView) findViewById2).setFabViewListener(this);
        // These are the values used with no AttributeSet. When attributes are given, maxProgress
        // instead defaults to 100 rather than 0, and autostartAnim defaults to true rather than
        // false.
        int circleColor = -16777216;
        int color = -16777216;
        float progress = 0.0f;
        float maxProgress = 0.0f;
        int animDuration = 4000;
        int startBitmapResId = -1;
        if (attributeSet != null) {
            // The numeric arguments below are positions in FabButtonAttrs.STYLEABLE, so they must
            // stay in step with that array's order.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, FabButtonAttrs.STYLEABLE);
            circleColor = obtainStyledAttributes.getColor(9, -16777216);
            color = obtainStyledAttributes.getColor(14, -16777216);
            progress = obtainStyledAttributes.getFloat(2, 0.0f);
            maxProgress = obtainStyledAttributes.getFloat(1, 100.0f);
            this.indeterminate = obtainStyledAttributes.getBoolean(3, false);
            this.autostartAnim = obtainStyledAttributes.getBoolean(11, true);
            animDuration = obtainStyledAttributes.getInteger(4, 4000);
            startBitmapResId = obtainStyledAttributes.getResourceId(0, -1);
            this.ringWidthRatio = obtainStyledAttributes.getFloat(15, this.ringWidthRatio);
            this.endBitmapResId = obtainStyledAttributes.getResourceId(12, R.drawable.ic_fab_complete);
            this.showEndBitmap = obtainStyledAttributes.getBoolean(16, false);
            this.showStartBitmap = obtainStyledAttributes.getBoolean(13, false);
            this.circleImage.setShowShadow(obtainStyledAttributes.getBoolean(17, true));
            // The TypedArray is pooled, so recycle must come after the last read and the array
            // must not be touched afterwards.
            obtainStyledAttributes.recycle();
        }
        this.circleImage.setColor(circleColor);
        this.circleImage.setShowEndBitmap(this.showEndBitmap);
        this.circleImage.setRingWidthRatio(this.ringWidthRatio);
        this.progressRing.setProgressColor(color);
        this.progressRing.setProgress(progress);
        this.progressRing.setMaxProgress(maxProgress);
        this.progressRing.setAutostartanim(this.autostartAnim);
        this.progressRing.setAnimDuration(animDuration);
        this.progressRing.setRingWidthRatio(this.ringWidthRatio);
        this.progressRing.setIndeterminate(this.indeterminate);
        // -1 means no start bitmap was given, so no image is set here.
        if (startBitmapResId != -1) {
            CircleImageView circleImageView = this.circleImage;
            int endResId = this.endBitmapResId;
            Bitmap decodeResource = BitmapFactory.decodeResource(circleImageView.getResources(), startBitmapResId);
            if (circleImageView.showEndBitmap) {
                // Cross-fade from the start bitmap to the end bitmap
                Bitmap decodeResource2 = BitmapFactory.decodeResource(circleImageView.getResources(), endResId);
                BitmapDrawable startDrawable = new BitmapDrawable(circleImageView.getResources(), decodeResource);
                BitmapDrawable endDrawable = new BitmapDrawable(circleImageView.getResources(), decodeResource2);
                Drawable[] drawableArr = circleImageView.drawables;
                drawableArr[0] = startDrawable;
                drawableArr[1] = endDrawable;
                TransitionDrawable transitionDrawable = new TransitionDrawable(drawableArr);
                circleImageView.transitionDrawable = transitionDrawable;
                // With cross-fade on, the start layer fades out while the end layer fades in,
                // instead of the end layer being drawn over an opaque start layer.
                transitionDrawable.setCrossFadeEnabled(true);
                circleImageView.setImageDrawable(circleImageView.transitionDrawable);
            } else {
                circleImageView.setImageBitmap(decodeResource);
            }
        }
    }

    /**
     * Only the circle's fill changes; the ring keeps its own progress color.
     */
    public void setColor(int color) {
        this.circleImage.setColor(color);
    }

    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        // Forwarded to both children, because View.setEnabled does not propagate to child views.
        this.circleImage.setEnabled(enable);
        this.progressRing.setEnabled(enable);
    }

    public void setIndeterminate(boolean indeterminate) {
        // The field is kept equal to what was last given to the ring, so reads of indeterminate
        // match the ring's mode.
        this.indeterminate = indeterminate;
        this.progressRing.setIndeterminate(indeterminate);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // The same listener goes on the layout and on both children, so a tap reaches one handler
        // whichever view receives it.
        super.setOnClickListener(onClickListener);
        this.progressRing.setOnClickListener(onClickListener);
        this.circleImage.setOnClickListener(onClickListener);
    }

    public void setProgress(float progress) {
        this.progressRing.setProgress(progress);
    }

    public void setProgressColor(int color) {
        this.progressRing.setProgressColor(color);
    }

    public void setShadow(boolean showShadow) {
        this.circleImage.setShowShadow(showShadow);
    }

    /**
     * lastTranslationY survives between callbacks, so the button only moves when the computed
     * offset changes.
     */
    public static class Behavior extends app.coordinator.LayoutBehavior {
        public float lastTranslationY;

        @Override
        public final boolean layoutDependsOn(View view, View dependency) {
            // Only Snackbar layouts count as dependencies, so CoordinatorLayout calls
            // onDependentViewChanged only for snackbar changes.
            return dependency instanceof Snackbar.SnackbarLayout;
        }

        @Override
        public final boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View view, View dependency) {
            // Assumes the behavior is attached to a FabButton; any other view throws
            // ClassCastException here.
            View fabButton = (FabButton) view;
            if (dependency instanceof Snackbar.SnackbarLayout) {
                ArrayList dependents = new ArrayList(coordinatorLayout.getDependencies(fabButton));
                int size = dependents.size();
                // min starts at 0, so when no snackbar overlaps, the button returns to
                // translationY 0.
                float min = 0.0f;
                for (int i = 0; i < size; i++) {
                    View view2 = (View) dependents.get(i);
                    // 0 is View.VISIBLE, so hidden buttons or snackbars are ignored.
                    if (view2 instanceof Snackbar.SnackbarLayout && fabButton.getVisibility() == 0
                            && view2.getVisibility() == 0) {
                        Rect firstRect = ObjectPool.acquireTempRect();
                        ViewParent parent = fabButton.getParent();
                        boolean overlap = true;
                        // Both rects are in coordinatorLayout coordinates, so they can be compared
                        // directly.
                        getDescendantRect(coordinatorLayout, fabButton, firstRect);
                        Rect secondRect = ObjectPool.acquireTempRect();
                        getDescendantRect(coordinatorLayout, view2, secondRect);
                        try {
                            // The tests use strict comparisons, so edges that only touch still
                            // count as overlapping.
                            if (firstRect.left > secondRect.right || firstRect.top > secondRect.bottom
                                    || firstRect.right < secondRect.left || firstRect.bottom < secondRect.top) {
                                overlap = false;
                            }
                        } finally {
                            // Both rects go back to the shared pool emptied, even if the test
                            // threw, so pooled rects are not lost.
                            firstRect.setEmpty();
                            ObjectPool rectPool = ObjectPool.RECTS;
                            rectPool.release(firstRect);
                            secondRect.setEmpty();
                            rectPool.release(secondRect);
                        }
                        // Move up by the part of an overlapping snackbar that is shown
                        if (overlap) {
                            WeakHashMap animators = ViewCompatCache.animators;
                            // Example: a 48-pixel snackbar at translationY 0 gives 0 - 48 = -48,
                            // moving the button up 48. While the snackbar slides in at
                            // translationY 30, the value is -18. Math.min keeps the largest upward
                            // shift across several snackbars.
                            min = Math.min(min, view2.getTranslationY() - view2.getHeight());
                        }
                    }
                }
                // When the offset is unchanged nothing happens, so a running animation is not
                // cancelled on every callback.
                if (!(min == this.lastTranslationY)) {
                    ViewCompatCache.animate(fabButton).cancel();
                    // A jump equal to the snackbar's full height, such as 0 to -48 for a 48-pixel
                    // snackbar, is animated. Smaller changes, as when the snackbar slides, follow
                    // it directly without animation.
                    if (Math.abs(min - this.lastTranslationY) == dependency.getHeight()) {
                        PropertyAnimatorWrapper animator = ViewCompatCache.animate(fabButton);
                        animator.translationY(min);
                        app.anim.CurveInterpolator interpolator = app.fab.FabAnimations.interpolator;
                        View view3 = (View) animator.viewRef.get();
                        if (view3 != null) {
                            // The interpolator goes on the platform animator of the view held
                            // weakly by the wrapper, and is skipped if that view has been
                            // collected.
                            view3.animate().setInterpolator(interpolator);
                        }
                        animator.setListener(null);
                    } else {
                        fabButton.setTranslationY(min);
                    }
                    // Stored so the next callback compares against the offset just applied or
                    // animated to.
                    this.lastTranslationY = min;
                }
            }
            return false;
        }
    }
}
