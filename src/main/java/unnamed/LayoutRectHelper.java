/*
 * Maps a descendant view's bounds into a TextInputLayout's coordinates: transformToLayout builds a
 * Matrix from offsets, parent scrolls and view transforms up the parent chain, and
 * getDescendantRect maps the view's size rectangle through it, reusing a per-thread Matrix and
 * RectF.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputLayout;

public abstract class LayoutRectHelper {

    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal rectFCache = new ThreadLocal();

    public static void getDescendantRect(TextInputLayout ancestor, View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        ThreadLocal matrixHolder = matrixCache;
        Matrix matrix = (Matrix) matrixHolder.get();
        if (matrix == null) {
            matrix = new Matrix();
            matrixHolder.set(matrix);
        } else {
            ((Matrix) matrix).reset();
        }
        LayoutRectHelper.transformToLayout(ancestor, descendant, matrix);
        ThreadLocal rectFHolder = rectFCache;
        RectF rectF = (RectF) rectFHolder.get();
        if (rectF == null) {
            rectF = new RectF();
            rectFHolder.set(rectF);
        }
        ((RectF) rectF).set(out);
        matrix.mapRect((RectF) rectF);

        // Rounds by adding 0.5 and truncating toward zero: a mapped left of 10.6 becomes 11, 10.4
        // becomes 10.
        int left = (int) (((RectF) rectF).left + 0.5f);
        int top = (int) (((RectF) rectF).top + 0.5f);
        int right = (int) (((RectF) rectF).right + 0.5f);
        int bottom = (int) (((RectF) rectF).bottom + 0.5f);
        out.set(left, top, right, bottom);
    }

    public static void transformToLayout(TextInputLayout ancestor, View descendant, Matrix matrix) {
        ViewParent parent = descendant.getParent();
        // Recursing up first lays down the ancestor-side steps before this view's, and since
        // preTranslate and preConcat prepend, a point is mapped by the view's own transform, then
        // its left/top, then each parent's negative scroll; the ancestor's own scroll is never
        // subtracted.
        if (parent instanceof View && parent != ancestor) {
            View parentView = (View) parent;
            LayoutRectHelper.transformToLayout(ancestor, parentView, matrix);
            matrix.preTranslate((float) (-parentView.getScrollX()), (float) (-parentView.getScrollY()));
        }
        matrix.preTranslate((float) descendant.getLeft(), (float) descendant.getTop());
        if (!descendant.getMatrix().isIdentity()) {
            matrix.preConcat(descendant.getMatrix());
        }
    }

}
