/*
 * Circular progress view: it draws an arc from the top of the view, whose sweep in degrees is the
 * current progress, and can write the matching percentage in the middle. setProgress animates that
 * sweep from its present value to a new target over 400 ms with a decelerating curve, handing each
 * frame to a ProgressAnimationListener. The colour and width setters change one field and
 * invalidate, so onDraw repaints with the new value.
 */
package com.lorvanex.ext;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import unnamed.ProgressAnimationListener;

public final class ProgressBar extends View {
    public final float startAngle;
    public final float sweepAngle;
    public final short animDuration;
    public final byte maxValue;
    public final Paint paint;

    public int progressWidth;
    public int arcColor;
    public boolean showLabel;
    public int labelColor;
    public int viewWidth;
    public int viewHeight;
    public float progress;
    public final boolean roundCap;

    /**
     * The two shorter constructors pass 4 and 6. With 4 the bit is clear and attributeSet is kept;
     * with 6 it is set and null is passed instead.
     */
    public ProgressBar(Context context, AttributeSet attributeSet, int mask) {
        // Bit 2 of the mask means no attribute set was given
        super(context, (mask & 2) != 0 ? null : attributeSet, 0);
        this.startAngle = -90.0f;
        this.sweepAngle = 360.0f;
        this.animDuration = 400;
        this.maxValue = (byte) 100;
        this.paint = new Paint(1);
        this.progressWidth = 20;
        this.showLabel = true;
        this.roundCap = true;
        this.arcColor = -16777216;
        this.labelColor = -16777216;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        this.viewWidth = getWidth();
        this.viewHeight = getHeight();

        // The arc fits in a square whose side is the smaller dimension, at the top-left corner; a
        // 300 by 200 view gives size 200.
        int size = viewWidth;
        if (viewWidth > viewHeight) {
            size = viewHeight;
        }

        // Insets the oval by half the stroke so the stroke stays inside the square: width 20 gives
        // offset 10 and an oval from 10 to 190 for size 200.
        float offset = (float) (progressWidth / 2.0);
        RectF rectF = new RectF(offset, offset, size - offset, size - offset);
        paint.setColor(arcColor);
        paint.setStrokeWidth(progressWidth);
        paint.setAntiAlias(true);
        paint.setStrokeCap(roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(rectF, startAngle, progress, false, paint);

        if (showLabel) {
            int textSizeBase = viewWidth;
            if (viewWidth > viewHeight) {
                textSizeBase = viewHeight;
            }
            paint.setTextSize(textSizeBase / 5.0f);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setStrokeWidth(0.0f);
            paint.setColor(labelColor);
            float centerX = (float) (canvas.getWidth() / 2);
            float centerY = (float) (canvas.getHeight() / 2);
            // Moves the baseline so the text sits vertically centred: ascent is negative, so
            // subtracting half of descent plus ascent pushes the baseline below centerY.
            int verticalPos = (int) (centerY - ((paint.descent() + paint.ascent()) / 2.0f));
            // Converts the sweep back to a percentage and truncates it: progress 180 gives 180 *
            // 100 / 360 = 50%.
            String text = (int) (((progress * maxValue) / sweepAngle)) + "%";
            canvas.drawText(text, centerX, verticalPos, paint);
        }
    }

    public final void setProgress(int value) {
        // The scale is 3.6 degrees per unit, so value 50 gives 180. The value is not clamped: 150
        // gives 540, and the label would then read 150%.
        float targetProgress = (sweepAngle / maxValue) * value;
        ValueAnimator animator = ValueAnimator.ofFloat(progress, targetProgress);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(animDuration);
        animator.addUpdateListener(new ProgressAnimationListener(this, (byte) 4));
        animator.start();
    }

    public final void setProgressColor(int color) {
        arcColor = color;
        invalidate();
    }

    public final void setProgressWidth(int width) {
        progressWidth = width;
        invalidate();
    }

    public final void setTextColor(int color) {
        labelColor = color;
        invalidate();
    }

    public ProgressBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    public ProgressBar(Context context) {
        this(context, null, 6);
    }
}
