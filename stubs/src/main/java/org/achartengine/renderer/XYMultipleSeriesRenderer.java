package org.achartengine.renderer;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AChartEngine's chart renderer (the library is not served): the series renderers,
 * the axis and margin colours. Labels, zoom and pan settings are kept; the stand-in chart draws
 * no labels and has no zoom or pan gestures.
 */
public class XYMultipleSeriesRenderer {
    private final List<XYSeriesRenderer> renderers = new ArrayList<>();
    private int xLabels = 5;
    private int yLabels = 5;
    private boolean zoomEnabled = true;
    private boolean zoomButtonsVisible;
    private boolean panXEnabled = true;
    private boolean panYEnabled = true;
    private int xAxisColor = Color.LTGRAY;
    private int yAxisColor = Color.LTGRAY;
    private int marginsColor = Color.TRANSPARENT;

    public void addSeriesRenderer(XYSeriesRenderer renderer) {
        renderers.add(renderer);
    }

    public int getSeriesRendererCount() {
        return renderers.size();
    }

    public XYSeriesRenderer getSeriesRendererAt(int index) {
        return renderers.get(index);
    }

    public void setXLabels(int xLabels) {
        this.xLabels = xLabels;
    }

    public void setYLabels(int yLabels) {
        this.yLabels = yLabels;
    }

    public void setZoomEnabled(boolean enabled) {
        this.zoomEnabled = enabled;
    }

    public void setZoomButtonsVisible(boolean visible) {
        this.zoomButtonsVisible = visible;
    }

    public void setPanEnabled(boolean xEnabled, boolean yEnabled) {
        this.panXEnabled = xEnabled;
        this.panYEnabled = yEnabled;
    }

    public void setXAxisColor(int color) {
        this.xAxisColor = color;
    }

    public int getXAxisColor() {
        return xAxisColor;
    }

    public void setYAxisColor(int color) {
        this.yAxisColor = color;
    }

    public int getYAxisColor() {
        return yAxisColor;
    }

    public void setMarginsColor(int color) {
        this.marginsColor = color;
    }

    public int getMarginsColor() {
        return marginsColor;
    }
}
