/*
 * Draws the progress button's round face in onDraw: first the translucent ring at its current
 * width, then the filled circle over it, then the icon through ImageView. onSizeChanged derives
 * the centre, the circle radius and the ring's target width toValue from the view size and
 * ringWidthRatio, and it reapplies the shadow, which depends on the radius. animator lasts 200 ms
 * and stores each value in currentRingWidth and redraws, but this class never sets its value
 * range.
 */
package com.velbevel.devplayer.utils.fabbutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.fab.FabViewListener;

/**
 * The progress button's round face: a filled circle (with an optional shadow) under its icon, and
 * a translucent ring around it that grows from fromValue to toValue while animator runs. When the
 * button shows an end picture, drawables holds the start and end pictures of transitionDrawable.
 */
public final class CircleImageView extends ImageView {
    /**
     * Black at about a third opacity (alpha 0x55 of 0xFF).
     */
    private static final int SHADOW_COLOR = 0x55000000;

    public final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final ValueAnimator animator = new ValueAnimator();
    public final Drawable[] drawables = new Drawable[2];
    public TransitionDrawable transitionDrawable;
    public FabViewListener fabViewListener;
    public boolean isAnimating;
    public boolean showEndBitmap;
    public boolean showShadow = true;
    public float ringWidthRatio = 0.14f;
    public float fromValue;
    public float toValue;
    public float currentRingWidth;
    public float centerX;
    public float centerY;
    public float circleRadius;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_INSIDE);
        circlePaint.setStyle(Paint.Style.FILL);
        ringPaint.setStyle(Paint.Style.STROKE);
        setColor(Color.BLACK);
        animator.setDuration(200L);
        // The cast requires the animator to run float values, for example set through
        // setFloatValues; int values would fail here with a ClassCastException.
        animator.addUpdateListener(animation -> {
            currentRingWidth = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public final void setFabViewListener(FabViewListener listener) {
        this.fabViewListener = listener;
    }

    public final void setColor(int color) {
        circlePaint.setColor(color);
        // Worked example: an opaque colour with alpha 255 gives the ring alpha 63 through integer
        // division.
        ringPaint.setColor(color);
        // The ring is the circle's colour at a quarter of its opacity.
        ringPaint.setAlpha(Color.alpha(color) / 4);
        invalidate();
    }

    public final void setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        applyShadow();
        invalidate();
    }

    public final void setShowEndBitmap(boolean showEndBitmap) {
        this.showEndBitmap = showEndBitmap;
    }

    public final void setRingWidthRatio(float ratio) {
        this.ringWidthRatio = ratio;
        // Reruns the size computation at the current size so circleRadius and toValue follow the
        // new ratio at once; before the first layout both sizes are 0, so every value stays 0.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        requestLayout();
        invalidate();
    }

    private void applyShadow() {
        if (showShadow && circleRadius > 0) {
            // Canvas shadow layers on shapes other than text are drawn only in software on older
            // hardware-accelerated canvases, hence the software layer.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            // Blur is a twelfth of the radius and the offset downward a twenty-fourth; for a
            // radius of 48 px that gives a blur of 4 and a drop of 2.
            circlePaint.setShadowLayer(circleRadius / 12f, 0f, circleRadius / 24f, SHADOW_COLOR);
        } else {
            circlePaint.clearShadowLayer();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2f;
        centerY = h / 2f;
        // Worked example: a 100x80 view gives outerRadius 40, ring width 40*0.14=5.6, circleRadius
        // 34.4 and toValue 5.6.
        float outerRadius = Math.min(w, h) / 2f;
        float ringWidth = outerRadius * ringWidthRatio;
        circleRadius = outerRadius - ringWidth;
        fromValue = 0f;
        toValue = ringWidth;
        // Only a placeholder width; onDraw sets the real stroke width on every frame from
        // currentRingWidth.
        ringPaint.setStrokeWidth(1f);
        applyShadow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (currentRingWidth > 0f) {
            ringPaint.setStrokeWidth(currentRingWidth);
            // The stroke is centred on circleRadius plus half its width, so its inner edge meets
            // the circle and its outer edge reaches circleRadius+currentRingWidth, which at
            // toValue is exactly outerRadius.
            canvas.drawCircle(centerX, centerY, circleRadius + currentRingWidth / 2f, ringPaint);
        }
        canvas.drawCircle(centerX, centerY, circleRadius, circlePaint);
        // Called last so the icon is drawn on top of the circle.
        super.onDraw(canvas);
    }
}
