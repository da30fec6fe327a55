package app.ui.widgets;

import android.view.View;

import app.dialogs2.DialogHolder;
import app.ui2.ContentAdapter;

import com.velbevel.devplayer.activities.SeriesDetailActivity;

/**
 * A row of the season chooser (ContentAdapter season mode, built as (season, 1, adapter)): switches
 * the series screen to that season and closes the chooser dialog.
 */
public final class SeasonClickListener implements View.OnClickListener {
    public final int season;
    public final int mode;
    public final ContentAdapter adapter;

    public SeasonClickListener(int season, int mode, ContentAdapter adapter) {
        this.season = season;
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ((SeriesDetailActivity) this.adapter.callback).selectSeason(this.season, false);
        ((DialogHolder) this.adapter.provider).dialog.dismiss();
    }
}
