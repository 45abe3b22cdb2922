// Stand-in for MPAndroidChart's LineChart (the library is not served): draws each data set as a line
// through its points, straight or curved, filled down to its fill position when asked, with circles,
// values and the selected point's cross-hair.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import java.util.ArrayList;
import java.util.List;
import unnamed.LineDataSetBuilder;

/**
 * Draws each data set as a path through its points sorted by x, with an optional fill, circles,
 * values and a cross-hair on the selected point. A tap picks the entry nearest in x, with ties
 * broken by y, but only within 24 dp.
 */
public class LineChart extends BarLineChartBase {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void drawSeries(Canvas canvas) {
        for (int i = 0; i < data.dataSets.size(); i++) {
            LineDataSetBuilder set = (LineDataSetBuilder) data.dataSets.get(i);
            List<Entry> points = new ArrayList<>(set.entries);
            if (points.isEmpty()) continue;
            points.sort((a, b) -> Float.compare(a.x, b.x));
            Path line = new Path();
            float lastX = 0, lastY = 0;
            for (int j = 0; j < points.size(); j++) {
                // Only y is scaled by the animation phase here, so the values grow while every
                // point keeps its x; MPAndroidChart also uses the x phase to limit how far along x
                // the line is drawn.
                float x = px(points.get(j).x), y = py(points.get(j).y * phase);
                if (j == 0) line.moveTo(x, y);
                else if (set.cubic) line.cubicTo((lastX + x) / 2, lastY, (lastX + x) / 2, y, x, y);
                else line.lineTo(x, y);
                lastX = x;
                lastY = y;
            }
            if (set.v) {
                float fillY = py(set.C != null ? set.C.getAxisLeftMax(set, this) : axisLeft.u);
                Path fill = new Path(line);
                fill.lineTo(lastX, fillY);
                fill.lineTo(px(points.get(0).x), fillY);
                fill.close();
                if (set.s != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    set.s.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    set.s.draw(canvas);
                    canvas.restore();
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.colorAt(0) & 0x00FFFFFF | 0x55000000);
                    canvas.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(set.colorAt(0));
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            text.setTypeface(null);
            text.setTextSize(set.valueTextPx);
            text.setColor(0xFF000000);
            text.setTextAlign(Paint.Align.CENTER);
            for (int j = 0; j < points.size(); j++) {
                Entry e = points.get(j);
                float x = px(e.x), y = py(e.y * phase);
                paint.setColor(set.circleColors.get(j % set.circleColors.size()));
                canvas.drawCircle(x, y, set.circleRadiusPx, paint);
                if (set.drawValues) canvas.drawText(set.formatValue(e.y), x, y - set.circleRadiusPx - 2 * density, text);
            }
            text.setTextAlign(Paint.Align.LEFT);
            if (highlighted != null && highlighted.dataSetIndex == i) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(set.n);
                float x = px(highlighted.x), y = py(highlighted.y * phase);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }
    }

    @Override
    Highlight highlightAt(float x, float y) {
        Highlight best = null;
        float bestDx = Float.MAX_VALUE, bestDy = Float.MAX_VALUE;
        for (int i = 0; i < data.dataSets.size(); i++)
            for (Entry e : data.dataSets.get(i).entries) {
                float dx = Math.abs(px(e.x) - x), dy = Math.abs(py(e.y) - y);
                if (dx < bestDx || dx == bestDx && dy < bestDy) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.x, e.y, i);
                }
            }
        return bestDx <= 24 * density ? best : null;
    }
}
