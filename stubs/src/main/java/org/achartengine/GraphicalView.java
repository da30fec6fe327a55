package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * Stand-in for AChartEngine's chart view (the library is not served): draws each series as a
 * plain line chart scaled to the view, with its fills down to the bottom edge, the axes and the
 * margin colour as background.
 */
public class GraphicalView extends View {
    private final XYMultipleSeriesDataset dataset;
    private final XYMultipleSeriesRenderer renderer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * AChartEngine builds its GraphicalView from a Context and a chart object, usually through
     * ChartFactory. This stub takes the dataset and renderer directly and draws them itself in
     * onDraw.
     */
    public GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(context);
        this.dataset = dataset;
        this.renderer = renderer;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        canvas.drawColor(renderer.getMarginsColor());
        double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (int s = 0; s < dataset.getSeriesCount(); s++) {
            XYSeries series = dataset.getSeriesAt(s);
            for (int i = 0; i < series.getItemCount(); i++) {
                minX = Math.min(minX, series.getX(i));
                maxX = Math.max(maxX, series.getX(i));
                minY = Math.min(minY, series.getY(i));
                maxY = Math.max(maxY, series.getY(i));
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(renderer.getXAxisColor());
        canvas.drawLine(0, height - 1, width, height - 1, paint);
        paint.setColor(renderer.getYAxisColor());
        canvas.drawLine(0, 0, 0, height, paint);
        if (minX > maxX) {
            return;
        }
        double spanX = maxX > minX ? maxX - minX : 1;
        double low = Math.min(minY, 0);
        double spanY = maxY > low ? maxY - low : 1;
        for (int s = 0; s < dataset.getSeriesCount() && s < renderer.getSeriesRendererCount(); s++) {
            XYSeries series = dataset.getSeriesAt(s);
            XYSeriesRenderer seriesRenderer = renderer.getSeriesRendererAt(s);
            if (series.getItemCount() == 0) {
                continue;
            }
            Path line = new Path();
            for (int i = 0; i < series.getItemCount(); i++) {
                float x = (float) ((series.getX(i) - minX) / spanX * width);
                float y = (float) (height - (series.getY(i) - low) / spanY * height);
                if (i == 0) {
                    line.moveTo(x, y);
                } else {
                    line.lineTo(x, y);
                }
            }
            for (XYSeriesRenderer.FillOutsideLine fill : seriesRenderer.getFillOutsideLine()) {
                Path area = new Path(line);
                area.lineTo((float) ((series.getX(series.getItemCount() - 1) - minX) / spanX * width), height);
                area.lineTo((float) ((series.getX(0) - minX) / spanX * width), height);
                area.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(fill.getColor());
                canvas.drawPath(area, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(seriesRenderer.getLineWidth());
            paint.setColor(seriesRenderer.getColor());
            canvas.drawPath(line, paint);
        }
    }
}
