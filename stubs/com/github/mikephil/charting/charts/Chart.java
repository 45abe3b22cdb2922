// Stand-in for MPAndroidChart's Chart (the library is not served): a view that holds the data it is
// given, draws it plainly with its legend, and reports a tapped value to its listener; tapping the
// selected value again clears the selection.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import java.util.List;
import unnamed.ChartDataBase;

/**
 * Holds the data, legend, description, current selection and animation phase that its subclasses
 * draw from, while each subclass supplies highlightAt and its own drawing. A tap goes through
 * highlightAt to select, which reports the matching entry to the listener. Tapping the value that
 * is already selected clears the selection, and so does a tap when there is no data.
 */
public abstract class Chart extends View {
    final float density = getResources().getDisplayMetrics().density;
    ChartDataBase data;
    OnChartValueSelectedListener listener;
    final Legend legend = new Legend();
    final ComponentBase description = new ComponentBase();
    Highlight highlighted;
    float phase = 1f;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG), text = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF content = new RectF();
    private final GestureDetector gestures;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                select(data == null || data.isEmpty() ? null : highlightAt(e.getX(), e.getY()));
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                return scroll(dx, dy);
            }
        });
    }

    public void setData(ChartDataBase data) {
        this.data = data;
        highlighted = null;
        notifyDataSetChanged();
    }

    public ChartDataBase getData() {
        return data;
    }

    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (data != null) data.prepare();
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public Legend getLegend() {
        return legend;
    }

    public ComponentBase getDescription() {
        return description;
    }

    /**
     * Unlike MPAndroidChart, which animates the x and y phases separately, each with its own
     * duration, this stub runs a single phase from 0 to 1 over the longer duration, e.g. 800 ms
     * for (500, 800).
     */
    public void animateXY(int durationX, int durationY) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(Math.max(durationX, durationY));
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void a(int durationX, int durationY) {
        animateXY(durationX, durationY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    boolean scroll(float dx, float dy) {
        return false;
    }

    abstract Highlight highlightAt(float x, float y);

    Entry entryFor(Highlight h) {
        for (Entry e : data.dataSets.get(h.dataSetIndex).entries) if (e.x == h.x && e.y == h.y) return e;
        return null;
    }

    private void select(Highlight h) {
        if (h != null && highlighted != null && h.x == highlighted.x && h.y == highlighted.y
                && h.dataSetIndex == highlighted.dataSetIndex) h = null;
        highlighted = h;
        if (listener != null) {
            if (h == null) listener.onNothingSelected();
            else listener.onValueSelected(entryFor(h), h);
        }
        invalidate();
    }

    void style(Paint p, ComponentBase component) {
        p.setTypeface(component.typeface);
        p.setTextSize(component.textPx);
        p.setColor(component.f);
    }

    /** Sets the content rectangle inside the padding, draws the legend and takes its room from it. */
    void layoutWithLegend(Canvas canvas, List<String> labels, List<Integer> colors) {
        content.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (!legend.isEnabled() || labels.isEmpty()) return;
        style(text, legend);
        float form = legend.i <= 2 ? 0 : legend.textPx, line = legend.textPx * 1.5f, width = 0;
        for (String label : labels) width = Math.max(width, text.measureText(label == null ? "" : label));
        boolean column = legend.k == 2;
        float rowWidth = 0;
        for (String label : labels) rowWidth += form * 1.5f + text.measureText(label == null ? "" : label) + legend.o;
        float x = column ? (legend.h == 3 ? content.right - form * 1.5f - width - legend.b : content.left + legend.b)
                : legend.h == 1 ? content.left + legend.b : legend.h == 2 ? content.centerX() - rowWidth / 2
                : content.right - rowWidth - legend.b;
        float y = column ? content.centerY() - labels.size() * line / 2
                : legend.k == 1 ? content.top + legend.c : content.bottom - legend.c - line;
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(i) == null ? "" : labels.get(i);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colors.get(i));
            if (form > 0) canvas.drawRect(x, y + (line - form) / 2, x + form, y + (line + form) / 2, paint);
            canvas.drawText(label, x + form * 1.5f, y + line * 0.75f, text);
            if (column) y += line;
            else x += form * 1.5f + text.measureText(label) + legend.o;
        }
        if (!column) {
            if (legend.k == 1) content.top += line + legend.c;
            else content.bottom -= line + legend.c;
        } else if (legend.h == 3) content.right -= form * 1.5f + width + 2 * legend.b;
        else content.left += form * 1.5f + width + 2 * legend.b;
    }
}
