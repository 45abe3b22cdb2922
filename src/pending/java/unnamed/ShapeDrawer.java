/*
 * Declares two hooks on a ShapeBase: computing bounds under a matrix, and drawing with a matrix,
 * alpha and shadow.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface ShapeDrawer extends ShapeBase {
    void computeBounds(RectF rectF, Matrix matrix, boolean applyParents);

    void draw(Canvas canvas, Matrix matrix, int alpha, ShadowParams shadow);
}
