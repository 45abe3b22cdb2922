/*
 * Draws a filled circle with an outlined edge, centered in the view and sized to its shorter side.
 * The two Paints are the shared state: the constructor gives them their defaults, and each setter
 * changes one property and calls invalidate so that onDraw repaints with it.
 */
package com.lorvanex.cus_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public final class CircleViewMy extends View {
    /**
     * These are public, so callers can change them directly, but that skips the invalidate call
     * the setters make.
     */
    public final Paint strokePaint;
    public final Paint circlePaint;

    public final void setCircleColor(int c) {
        circlePaint.setColor(c);
        invalidate();
    }

    public final void setStrokeColor(int c) {
        strokePaint.setColor(c);
        invalidate();
    }

    public final void setStrokeWidth(float w) {
        strokePaint.setStrokeWidth(w);
        invalidate();
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the shorter side, as a float so odd sizes keep the half: a 100x81 view gives 40.5.
        // Half the stroke width is then taken off because the stroke is centered on the path, so
        // with width 4 the radius becomes 38.5 and the outline stays inside the view.
        float radius = (float) ((getWidth() > getHeight()) ? getHeight() : getWidth()) / 2;
        radius -= strokePaint.getStrokeWidth() / 2;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, circlePaint);
        // The outline is drawn after the fill, so it sits on top of the fill's edge.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, strokePaint);
    }

    public CircleViewMy(Context context) {
        this(context, null);
    }

    public CircleViewMy(Context context, AttributeSet attrs) {
        // 4 & 2 is 0, so the attribute set is passed on; a mask of 2 or 6 would drop it.
        this(context, attrs, 4);
    }

    // Bit 2 of defaultsMask drops the attribute set; the default style is always 0
    public CircleViewMy(Context context, AttributeSet attrs, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(0xFF3B5998);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(0xFF000000);
        strokePaint.setStrokeWidth(4);
    }
}
