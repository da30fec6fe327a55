package transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The detail screens' backdrop pager transformer, built with a mode (0, the only one used): pages
 * moving off centre shrink towards 85 % and fade towards half opacity, keeping their edges together.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    public static final float MIN_SCALE = 0.85f;
    public static final float MIN_ALPHA = 0.5f;

    public final int mode;

    public ZoomOutPageTransformer(int mode) {
        this.mode = mode;
    }

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();
        if (position < -1f || position > 1f) {
            // Far off screen on either side.
            page.setAlpha(0f);
        } else {
            float scaleFactor = Math.max(MIN_SCALE, 1f - Math.abs(position));
            float verticalMargin = pageHeight * (1f - scaleFactor) / 2f;
            float horizontalMargin = pageWidth * (1f - scaleFactor) / 2f;
            if (position < 0f) {
                page.setTranslationX(horizontalMargin - verticalMargin / 2f);
            } else {
                page.setTranslationX(-horizontalMargin + verticalMargin / 2f);
            }
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1f - MIN_SCALE) * (1f - MIN_ALPHA));
        }
    }
}
