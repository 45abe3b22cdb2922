/*
 * Shows an image that can be pinched between 1x and 5x, dragged while zoomed in, and double tapped
 * back to fitted. Every touch event reaches the scale detector first, then taps and drags are
 * handled here. Zoom and drag share one matrix and one scale, and each switches to matrix mode
 * before editing them.
 */
package com.lorvanex.pic;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/** Image view for the full-screen picture: pinch to zoom (1x to 5x), drag to move, double tap resets. */
public final class ZoomClass extends AppCompatImageView {
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f, lastX, lastY;
    private long lastDown;

    public ZoomClass(Context context) {
        this(context, null);
    }

    public ZoomClass(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                toMatrixMode();
                // Clamps the new total scale to 1..5 and turns it back into a step. For example,
                // at scale 4 a gesture factor of 1.5 gives 6, which clamps to 5, so the step is
                // 1.25 and scale ends at 5.
                float factor = Math.max(1f, Math.min(5f, scale * detector.getScaleFactor())) / scale;
                scale *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Two downs less than 300 ms apart count as a double tap and restore the fitted
                // view.
                if (event.getEventTime() - lastDown < 300) reset();
                lastDown = event.getEventTime();
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only when zoomed in and not in the middle of a pinch, so a pinch does not
                // also drag the image.
                if (scale > 1f && !scaleDetector.isInProgress()) {
                    toMatrixMode();
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(matrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Goes back to FIT_CENTER and leaves the matrix as it is; toMatrixMode copies the shown
     * transform again on the next gesture.
     */
    private void reset() {
        scale = 1f;
        setScaleType(ScaleType.FIT_CENTER);
    }

    /**
     * Copies the transform the current scale type shows before switching, so the first zoom or
     * drag starts from what is on screen instead of jumping.
     */
    private void toMatrixMode() {
        if (getScaleType() != ScaleType.MATRIX) {
            matrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
    }
}
