/*
 * Mutable holder of one view's drawing and animation values, with public fields and no logic of
 * its own.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public final class ViewState {
    public ColorDrawable backgroundDrawable;
    public StateHolder animator;
    public float startX;
    public float startY;
    public float scale;
    public boolean selected;
    public int width;
    public int height;
    public Insets2 shape;
}
