package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.velbevel.devplayer.activities.SeriesDetailActivity;

/**
 * The series screen's listener on its backdrop pager. The pager indicator follows the pages by its
 * own attacher; the screen reacts to no page change itself.
 */
public final class SeriesPagerListener extends ViewPager.SimpleOnPageChangeListener {
    public final SeriesDetailActivity activity;

    public SeriesPagerListener(SeriesDetailActivity activity) {
        this.activity = activity;
    }
}
