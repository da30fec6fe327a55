/*
 * Draws one speed-test line chart into a container, with kind choosing which list and renderer the
 * instance was built with. Kind 0 is for download rates, kind 1 for upload rates and any other
 * value for ping times. Each run copies the list and turns every value into a point whose x is its
 * position: 0, 1, 2 and so on. It then wraps that single series in a dataset, asks ChartFactory
 * for a line chart view and inserts the chart at index 0 of the container. Every run adds another
 * view, so a container that is not cleared collects one chart per run.
 */
package app.ui;

import android.content.ContextWrapper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velbevel.devplayer.activities.SpeedTestActivity;
import com.google.android.material.internal.k_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public final class SpeedTestChartRunnable implements Runnable {
    /**
     * 0 selects download, 1 selects upload, any other value selects ping; the choice also decides
     * which parameter names the checks report.
     */
    public final int kind;
    /**
     * Elements are read as Numbers, so a non-Number element throws ClassCastException.
     */
    public final List rateList;
    public final SpeedTestActivity activity;
    public final XYMultipleSeriesRenderer renderer;
    public final LinearLayout container;

    public SpeedTestChartRunnable(ArrayList rateList, SpeedTestActivity activity, XYMultipleSeriesRenderer renderer,
            LinearLayout container, int kind) {
        this.kind = kind;
        this.rateList = rateList;
        this.activity = activity;
        this.renderer = renderer;
        this.container = container;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Running x position used only by the ping branch; the other two branches count with an
        // int index.
        double pingX = 0.0;
        int kind = this.kind;
        ViewGroup container = this.container;
        XYMultipleSeriesRenderer renderer = this.renderer;
        ContextWrapper activity = this.activity;
        List rateList = this.rateList;
        switch (kind) {
            case 0:
                {
                    int unused = SpeedTestActivity.DEFAULT;
                    k_2.p(rateList, "$downloadRateList");
                    k_2.p(activity, "this$0");
                    k_2.p(renderer, "$multiDownloadRenderer");
                    XYSeries series = new XYSeries("");
                    series.setTitle("");
                    // x axis is the sample index
                    int index = 0;
                    // Iterates a copy of rateList, so the points come from the list as it was when
                    // the copy was made.
                    for (Iterator iterator = new ArrayList<>((Collection) rateList).iterator(); iterator.hasNext();) {
                        Number number = (Number) iterator.next();
                        double value = number.doubleValue();
                        int nextIndex = index + 1;
                        Integer boxedIndex = index;
                        double x;
                        // Autoboxing an int never gives null, so x is always the index. For
                        // example, rates [12.5, 30.1] become the points (0, 12.5) and (1, 30.1).
                        if (boxedIndex != null) {
                            try {
                                x = boxedIndex.intValue();
                            } catch (Exception e) {
                                e.printStackTrace();
                                x = 0.0;
                            }
                        } else {
                            x = 0.0;
                        }
                        series.add(x, value);
                        index = nextIndex;
                    }
                    XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
                    dataset.addSeries(series);
                    // The chart is built on the activity's base context, and its axis and style
                    // settings come from the renderer the caller supplied.
                    GraphicalView lineChartView = ChartFactory.getLineChartView(activity.getBaseContext(), dataset, renderer);
                    k_2.n(lineChartView, "getLineChartView(baseCon\u2026t, multiDownloadRenderer)");
                    // Index 0 puts the new chart in front of any existing children of the
                    // container.
                    container.addView(lineChartView, 0);
                    return;
                }
            case 1:
                {
                    int unused = SpeedTestActivity.DEFAULT;
                    k_2.p(rateList, "$uploadRateList");
                    k_2.p(activity, "this$0");
                    k_2.p(renderer, "$multiUploadRenderer");
                    XYSeries series = new XYSeries("");
                    series.setTitle("");
                    // Uses the same index-based point layout as the download branch.
                    int index = 0;
                    for (Iterator iterator = new ArrayList<>((Collection) rateList).iterator(); iterator.hasNext();) {
                        Number number = (Number) iterator.next();
                        double value = number.doubleValue();
                        int nextIndex = index + 1;
                        Integer boxedIndex = index;
                        double x;
                        if (boxedIndex != null) {
                            try {
                                x = boxedIndex.intValue();
                            } catch (Exception e) {
                                e.printStackTrace();
                                x = 0.0;
                            }
                        } else {
                            x = 0.0;
                        }
                        series.add(x, value);
                        index = nextIndex;
                    }
                    XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
                    dataset.addSeries(series);
                    GraphicalView lineChartView = ChartFactory.getLineChartView(activity.getBaseContext(), dataset, renderer);
                    k_2.n(lineChartView, "getLineChartView(baseCon\u2026set, multiUploadRenderer)");
                    container.addView(lineChartView, 0);
                    return;
                }
            default:
                {
                    int unused = SpeedTestActivity.DEFAULT;
                    k_2.p(rateList, "$pingRateList");
                    k_2.p(activity, "this$0");
                    k_2.p(renderer, "$multiPingRenderer");
                    XYSeries series = new XYSeries("");
                    series.setTitle("");
                    for (Iterator iterator = new ArrayList<>((Collection) rateList).iterator(); iterator.hasNext();) {
                        Number number = (Number) iterator.next();
                        // x grows by 1.0 per sample, so three pings become x values 0.0, 1.0 and
                        // 2.0, the same spacing as the other branches.
                        series.add(pingX, number.doubleValue());
                        pingX = 1.0 + pingX;
                    }
                    XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
                    dataset.addSeries(series);
                    GraphicalView lineChartView = ChartFactory.getLineChartView(activity.getBaseContext(), dataset, renderer);
                    k_2.n(lineChartView, "getLineChartView(\n      \u2026                        )");
                    // Like the other branches, the chart is inserted at index 0.
                    container.addView(lineChartView, 0);
                    return;
                }
        }
    }
}
