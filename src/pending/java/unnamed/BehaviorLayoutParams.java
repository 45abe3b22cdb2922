/*
 * Layout parameters that add a mutable ow4 behavior slot to BaseLayoutParams. Each of the four
 * constructors only forwards to the matching superclass constructor, so behavior starts null in
 * every case.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class BehaviorLayoutParams extends BaseLayoutParams {
    public ow4 behavior;

    public BehaviorLayoutParams(int width, int height) {
        super(width, height);
    }

    public BehaviorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BehaviorLayoutParams(ViewGroup.LayoutParams params) {
        super(params);
    }

    public BehaviorLayoutParams(ViewGroup.MarginLayoutParams params) {
        super(params);
    }
}
