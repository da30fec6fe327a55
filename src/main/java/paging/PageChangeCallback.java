package paging;

import androidx.viewpager.widget.ViewPager;

/**
 * The banner pager's page listener (StreamFragment.setupBannerSlider, built as (1)): ViewPager's
 * SimpleOnPageChangeListener under the app's name; the banner needs no page callbacks of its own.
 */
public final class PageChangeCallback extends ViewPager.SimpleOnPageChangeListener {
    public final int mode;

    public PageChangeCallback(int mode) {
        this.mode = mode;
    }
}
