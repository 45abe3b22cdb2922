// Stand-in for MPAndroidChart's PieChart (the library is not served): draws the slices of its data set
// in their colours around a hole, their values (as percentages when asked) inside or outside the
// slices, their labels, and the centre text; a tap on a slice selects it (the highlight's x is its index).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import java.util.ArrayList;
import java.util.List;
import unnamed.FloatLabelFormatter;

/**
 * Fits the pie into the content left after the legend, shrinking it when values sit outside the
 * slices. drawSlices sweeps each slice from rotationAngle by its share of the absolute total,
 * pushes the selected slice outward, covers the middle with the translucent ring and the hole, and
 * then places values and labels at each slice's middle angle. highlightAt maps a tap back through
 * the same angles to a slice index, which it stores as the highlight's x.
 */
public class PieChart extends Chart {
    private CharSequence centerText = "";
    private int centerTextColor = Color.BLACK;
    private float centerTextSize = 12 * density, rotationAngle = 270f, holeRadius = 50f, transparentCircleRadius = 55f;
    private Typeface centerTextTypeface, entryLabelTypeface;
    private boolean drawEntryLabels = true, usePercentValues;
    private float radius, centerX, centerY;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
        invalidate();
    }

    public void setCenterTextSize(float sizeDp) {
        centerTextSize = sizeDp * density;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextTypeface = typeface;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelTypeface = typeface;
    }

    public void setDrawEntryLabels(boolean draw) {
        drawEntryLabels = draw;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    private PieDataSet set() {
        return data == null || data.dataSets.isEmpty() ? null : (PieDataSet) data.dataSets.get(0);
    }

    private float total(PieDataSet set) {
        float total = 0;
        for (Entry e : set.entries) total += Math.abs(e.y);
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        PieDataSet set = set();
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (set != null) for (int j = 0; j < set.entries.size(); j++) {
            Entry e = set.entries.get(j);
            labels.add(e instanceof PieEntry ? ((PieEntry) e).label : "");
            colors.add(set.colorAt(j));
        }
        layoutWithLegend(canvas, labels, colors);
        centerX = content.centerX();
        centerY = content.centerY();
        boolean outside = set != null && set.valueMode == 2 && set.drawValues;
        radius = Math.min(content.width(), content.height()) / 2 - (outside ? set.valueTextPx * 3 : 0);
        float total = set == null ? 0 : total(set);
        if (radius > 0 && total > 0) drawSlices(canvas, set, total, outside);
        text.setTypeface(centerTextTypeface);
        text.setTextSize(centerTextSize);
        text.setColor(centerTextColor);
        text.setTextAlign(Paint.Align.CENTER);
        String[] lines = centerText.toString().split("\n");
        float y = centerY - (lines.length - 1) * centerTextSize * 0.6f + centerTextSize / 3;
        for (String line : lines) {
            canvas.drawText(line, centerX, y, text);
            y += centerTextSize * 1.2f;
        }
        text.setTextAlign(Paint.Align.LEFT);
    }

    private void drawSlices(Canvas canvas, PieDataSet set, float total, boolean outside) {
        // The selected slice moves out by a fixed 12 dp in this stub, whereas MPAndroidChart uses
        // the data set's selection shift, which is 18 dp by default.
        float start = rotationAngle, shift = 12 * density;
        float[] mids = new float[set.entries.size()];
        paint.setStyle(Paint.Style.FILL);
        for (int j = 0; j < set.entries.size(); j++) {
            float sweep = Math.abs(set.entries.get(j).y) / total * 360f * phase;
            mids[j] = start + sweep / 2;
            double mid = Math.toRadians(mids[j]);
            boolean selected = highlighted != null && (int) highlighted.x == j;
            float dx = selected ? (float) Math.cos(mid) * shift : 0, dy = selected ? (float) Math.sin(mid) * shift : 0;
            paint.setColor(set.colorAt(j));
            canvas.drawArc(new RectF(centerX - radius + dx, centerY - radius + dy, centerX + radius + dx, centerY + radius + dy),
                    start, sweep, true, paint);
            start += sweep;
        }
        if (transparentCircleRadius > holeRadius) {
            paint.setColor(0x64FFFFFF);
            canvas.drawCircle(centerX, centerY, radius * transparentCircleRadius / 100, paint);
        }
        if (holeRadius > 0) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(centerX, centerY, radius * holeRadius / 100, paint);
        }
        FloatLabelFormatter formatter = set.valueFormatter != null ? set.valueFormatter : FloatLabelFormatter.DEFAULT;
        text.setTextAlign(Paint.Align.CENTER);
        for (int j = 0; j < set.entries.size(); j++) {
            Entry e = set.entries.get(j);
            double mid = Math.toRadians(mids[j]);
            float r = outside ? radius + set.valueTextPx : holeRadius > 0 ? radius * (1 + holeRadius / 100) / 2 : radius * 0.7f;
            float x = centerX + (float) Math.cos(mid) * r, y = centerY + (float) Math.sin(mid) * r;
            if (set.drawValues) {
                text.setTypeface(null);
                text.setTextSize(set.valueTextPx);
                text.setColor(outside ? Color.BLACK : Color.WHITE);
                canvas.drawText(formatter.formatLabel(usePercentValues ? Math.abs(e.y) / total * 100f : e.y), x, y, text);
            }
            if (drawEntryLabels && e instanceof PieEntry && ((PieEntry) e).label != null) {
                text.setTypeface(entryLabelTypeface);
                text.setTextSize(13 * density);
                text.setColor(Color.WHITE);
                float ry = radius * (1 + holeRadius / 100) / 2;
                canvas.drawText(((PieEntry) e).label, centerX + (float) Math.cos(mid) * ry,
                        centerY + (float) Math.sin(mid) * ry + (set.drawValues && !outside ? 13 * density : 0), text);
            }
        }
        text.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    Highlight highlightAt(float x, float y) {
        PieDataSet set = set();
        float total = set == null ? 0 : total(set), distance = (float) Math.hypot(x - centerX, y - centerY);
        if (total == 0 || distance > radius || distance < radius * holeRadius / 100) return null;
        float angle = (float) ((Math.toDegrees(Math.atan2(y - centerY, x - centerX)) - rotationAngle) % 360 + 720) % 360, start = 0;
        for (int j = 0; j < set.entries.size(); j++) {
            start += Math.abs(set.entries.get(j).y) / total * 360f;
            if (angle <= start) return new Highlight(j, set.entries.get(j).y, 0);
        }
        return null;
    }

    @Override
    Entry entryFor(Highlight h) {
        return set().entries.get((int) h.x);
    }
}
