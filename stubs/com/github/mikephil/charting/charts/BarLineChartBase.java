// Stand-in for MPAndroidChart's BarLineChartBase (the library is not served): a chart on an x axis and
// two y axes, with grid lines and labels, that can be zoomed with two fingers and dragged when zoomed.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import java.util.ArrayList;
import java.util.List;
import unnamed.ChartDataSet;
import unnamed.HorizontalAxis;
import unnamed.VerticalAxis;

public abstract class BarLineChartBase extends Chart {
    final HorizontalAxis xAxis = new HorizontalAxis();
    final VerticalAxis axisLeft = new VerticalAxis(), axisRight = new VerticalAxis();
    boolean pinchZoom, scaleEnabled = true, autoScaleMinMax, drawGridBackground;
    /** The shown part of each axis: 1/zoom of its range, starting shift (a fraction) into it. */
    float zoomX = 1f, zoomY = 1f, shiftX, shiftY;
    float minX, maxX, minY, maxY;
    private final ScaleGestureDetector scaler;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        axisRight.gridLinesEnabled = false;
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                if (!scaleEnabled) return false;
                float fx = pinchZoom || d.getPreviousSpanX() == 0 ? d.getScaleFactor() : d.getCurrentSpanX() / d.getPreviousSpanX();
                float fy = pinchZoom || d.getPreviousSpanY() == 0 ? d.getScaleFactor() : d.getCurrentSpanY() / d.getPreviousSpanY();
                zoomX = Math.max(1f, zoomX * fx);
                zoomY = Math.max(1f, zoomY * fy);
                shiftX = Math.min(shiftX, 1 - 1 / zoomX);
                shiftY = Math.min(shiftY, 1 - 1 / zoomY);
                invalidate();
                return true;
            }
        });
    }

    public HorizontalAxis getXAxis() {
        return xAxis;
    }

    public VerticalAxis getAxisLeft() {
        return axisLeft;
    }

    public VerticalAxis getAxisRight() {
        return axisRight;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isAutoScaleMinMaxEnabled() {
        return autoScaleMinMax;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMax = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Recomputes the bounds from the data. */
    public void k() {
        notifyDataSetChanged();
    }

    /** Shows the whole chart again, unzoomed. */
    public void g() {
        zoomX = zoomY = 1f;
        shiftX = shiftY = 0f;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaler.onTouchEvent(event);
        return scaler.isInProgress() || super.onTouchEvent(event);
    }

    @Override
    boolean scroll(float dx, float dy) {
        if (zoomX == 1f && zoomY == 1f) return false;
        shiftX = Math.max(0, Math.min(1 - 1 / zoomX, shiftX + dx / content.width() / zoomX));
        shiftY = Math.max(0, Math.min(1 - 1 / zoomY, shiftY - dy / content.height() / zoomY));
        invalidate();
        return true;
    }

    /** Half the room, in x units, kept free at each end of the x axis. */
    float xSpace() {
        return 0f;
    }

    abstract void drawSeries(Canvas canvas);

    float px(float x) {
        return content.left + (x - minX) / (maxX - minX) * content.width();
    }

    float py(float y) {
        return content.bottom - (y - minY) / (maxY - minY) * content.height();
    }

    private void computeRanges() {
        float space = xSpace();
        if (!xAxis.customAxisMin) xAxis.u = data.xMin - space;
        if (!xAxis.s) xAxis.t = data.xMax + space;
        xAxis.v = Math.abs(xAxis.t - xAxis.u);
        float xRange = xAxis.v == 0 ? 1 : xAxis.v;
        minX = xAxis.u + xRange * shiftX;
        maxX = minX + xRange / zoomX;
        float low = data.yMin, high = data.yMax;
        if (autoScaleMinMax) {
            low = Float.MAX_VALUE;
            high = -Float.MAX_VALUE;
            for (ChartDataSet set : data.dataSets)
                for (Entry e : set.entries)
                    if (e.x >= minX - space && e.x <= maxX + space) {
                        low = Math.min(low, e.y);
                        high = Math.max(high, e.y);
                    }
            if (low > high) low = high = 0;
        }
        for (AxisBase axis : new AxisBase[]{axisLeft, axisRight}) {
            float range = high - low == 0 ? Math.max(1, Math.abs(high)) : high - low;
            if (!axis.customAxisMin) axis.u = low - range * 0.1f;
            if (!axis.s) axis.t = high + range * 0.1f;
            axis.v = Math.abs(axis.t - axis.u);
        }
        float yRange = axisLeft.v == 0 ? 1 : axisLeft.v;
        minY = axisLeft.u + yRange * shiftY;
        maxY = minY + yRange / zoomY;
    }

    /** The values at which an axis shows a label between min and max: round steps, at least its granularity. */
    static List<Float> labelValues(AxisBase axis, float min, float max) {
        List<Float> values = new ArrayList<>();
        double raw = (max - min) / axis.labelCount;
        if (axis.granularityEnabled) raw = Math.max(raw, axis.granularity);
        if (raw <= 0) return values;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw))), step = magnitude * 10;
        for (double m : new double[]{1, 2, 2.5, 5, 10}) if (m * magnitude >= raw) { step = m * magnitude; break; }
        if (axis.granularityEnabled) step = Math.max(step, Math.ceil(step / axis.granularity - 1e-6) * axis.granularity);
        for (double v = Math.ceil(min / step - 1e-6) * step; v <= max + step * 1e-6; v += step) values.add((float) v);
        return values;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (data != null) for (ChartDataSet set : data.dataSets) {
            labels.add(set.label);
            colors.add(set.colorAt(0));
        }
        layoutWithLegend(canvas, labels, colors);
        if (data == null || data.isEmpty()) return;
        computeRanges();
        // Both y axes take their label values and positions from the left axis's range (ys, minY,
        // maxY), so the bounds that computeRanges sets on the right axis never place anything,
        // unlike MPAndroidChart, where each y axis maps values by its own range.
        List<Float> xs = labelValues(xAxis, minX, maxX), ys = labelValues(axisLeft, minY, maxY);
        style(text, axisLeft);
        float leftWidth = 0, rightWidth = 0, labelHeight = 0;
        for (float y : ys) leftWidth = Math.max(leftWidth, text.measureText(axisLeft.label(y)));
        style(text, axisRight);
        for (float y : ys) rightWidth = Math.max(rightWidth, text.measureText(axisRight.label(y)));
        style(text, xAxis);
        double angle = Math.toRadians(xAxis.labelRotationAngle);
        for (float x : xs)
            labelHeight = (float) Math.max(labelHeight, Math.abs(text.measureText(xAxis.label(x)) * Math.sin(angle))
                    + Math.abs(xAxis.textPx * Math.cos(angle)));
        if (axisLeft.isEnabled()) content.left += leftWidth + axisLeft.b;
        if (axisRight.isEnabled()) content.right -= rightWidth + axisRight.b;
        if (xAxis.isEnabled() && xAxis.position != 1 && xAxis.position <= 3) content.bottom -= labelHeight + xAxis.c;
        if (xAxis.isEnabled() && (xAxis.position == 1 || xAxis.position == 3)) content.top += labelHeight + xAxis.c;
        if (content.width() <= 0 || content.height() <= 0) return;
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        // Only the left axis draws horizontal grid lines, because the right axis's
        // gridLinesEnabled is never read while drawing, whereas MPAndroidChart draws grid lines
        // for each enabled y axis that asks for them.
        if (axisLeft.isEnabled() && axisLeft.gridLinesEnabled) {
            paint.setColor(axisLeft.h);
            for (float y : ys) canvas.drawLine(content.left, py(y), content.right, py(y), paint);
        }
        if (xAxis.isEnabled() && xAxis.gridLinesEnabled) {
            paint.setColor(xAxis.h);
            for (float x : xs) canvas.drawLine(px(x), content.top, px(x), content.bottom, paint);
        }
        canvas.save();
        canvas.clipRect(content);
        drawSeries(canvas);
        canvas.restore();
        drawAxisLabels(canvas, xs, ys);
    }

    private void drawAxisLabels(Canvas canvas, List<Float> xs, List<Float> ys) {
        for (VerticalAxis axis : new VerticalAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) continue;
            style(text, axis);
            text.setTextAlign(axis == axisLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = axis == axisLeft ? content.left - axis.b : content.right + axis.b;
            for (float y : ys) canvas.drawText(axis.label(y), x, py(y) + axis.textPx / 3, text);
        }
        if (!xAxis.isEnabled() || xAxis.position > 3) return;
        style(text, xAxis);
        text.setTextAlign(xAxis.labelRotationAngle == 0 ? Paint.Align.CENTER : xAxis.labelRotationAngle < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i < xs.size(); i++) {
            String label = xAxis.label(xs.get(i));
            float x = px(xs.get(i)), width = text.measureText(label);
            if (xAxis.m && xAxis.labelRotationAngle == 0 && i == 0) x = Math.max(x, content.left + width / 2);
            if (xAxis.m && xAxis.labelRotationAngle == 0 && i == xs.size() - 1) x = Math.min(x, content.right - width / 2);
            for (float y : xAxis.position == 3 ? new float[]{content.top - xAxis.c, content.bottom + xAxis.c + xAxis.textPx}
                    : new float[]{xAxis.position == 1 ? content.top - xAxis.c : content.bottom + xAxis.c + xAxis.textPx}) {
                canvas.save();
                canvas.rotate(xAxis.labelRotationAngle, x, y - xAxis.textPx / 2);
                canvas.drawText(label, x, y, text);
                canvas.restore();
            }
        }
        text.setTextAlign(Paint.Align.LEFT);
    }
}
