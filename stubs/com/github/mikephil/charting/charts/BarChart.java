// Stand-in for MPAndroidChart's BarChart (the library is not served): draws each entry as a bar from zero
// in its data set's colours, with its border and value; a tap on a bar selects it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import unnamed.BarSeries;
import unnamed.BarSeriesData;
import unnamed.ValueDataSet;

public class BarChart extends BarLineChartBase {
    private boolean fitBars;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    private float barWidth() {
        return data instanceof BarSeriesData ? ((BarSeriesData) data).barWidth : 0.85f;
    }

    @Override
    float xSpace() {
        return fitBars ? barWidth() / 2 : 0f;
    }

    @Override
    void drawSeries(Canvas canvas) {
        float half = barWidth() / 2;
        for (int i = 0; i < data.dataSets.size(); i++) {
            ValueDataSet set = (ValueDataSet) data.dataSets.get(i);
            text.setTypeface(null);
            text.setTextSize(set.valueTextPx);
            // Value labels are always black here, while MPAndroidChart uses the data set's value
            // text colour.
            text.setColor(0xFF000000);
            text.setTextAlign(Paint.Align.CENTER);
            for (int j = 0; j < set.entries.size(); j++) {
                Entry e = set.entries.get(j);
                float top = py(Math.max(e.y, 0) * phase), bottom = py(Math.min(e.y, 0) * phase);
                RectF bar = new RectF(px(e.x - half), top, px(e.x + half), bottom);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.colorAt(j));
                canvas.drawRect(bar, paint);
                if (set instanceof BarSeries && ((BarSeries) set).borderWidth > 0) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(((BarSeries) set).borderWidth * density);
                    paint.setColor(((BarSeries) set).borderColor);
                    canvas.drawRect(bar, paint);
                }
                if (highlighted != null && highlighted.dataSetIndex == i && highlighted.x == e.x) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(0x78000000);
                    canvas.drawRect(bar, paint);
                }
                // Every value sits just above the bar's top, even for a negative entry, whose top
                // is the zero line; MPAndroidChart puts negative values below the bar.
                if (set.drawValues) canvas.drawText(set.formatValue(e.y), bar.centerX(), top - 2 * density, text);
            }
            text.setTextAlign(Paint.Align.LEFT);
        }
    }

    @Override
    Highlight highlightAt(float x, float y) {
        float half = barWidth() / 2;
        for (int i = 0; i < data.dataSets.size(); i++)
            for (Entry e : data.dataSets.get(i).entries)
                if (x >= px(e.x - half) && x <= px(e.x + half)) return new Highlight(e.x, e.y, i);
        return null;
    }
}
