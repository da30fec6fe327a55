package app.ui.widgets;

import android.view.View;

import app.ui2.ImagePagerAdapter;

/**
 * A tapped backdrop page (ImagePagerAdapter, built as (position, 2, adapter)) counts as a tap on
 * its pager: the screen that owns the pager (SeriesDetailActivity, its click listener) plays the
 * current episode for a tap on R.id.viewPager.
 */
public final class PagerClickListener implements View.OnClickListener {
    public final int position;
    public final int mode;
    public final ImagePagerAdapter adapter;

    public PagerClickListener(int position, int mode, ImagePagerAdapter adapter) {
        this.position = position;
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ((View.OnClickListener) this.adapter.context).onClick((View) view.getParent());
    }
}
