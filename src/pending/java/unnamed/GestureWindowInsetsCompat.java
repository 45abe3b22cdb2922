/*
 * Adds gesture and tappable-element insets to DisplayCutoutImpl by reading them from the platform
 * WindowInsets held in insets. Each getter converts its value on the first call and caches the
 * resulting InsetsValues in its own field, so later calls return the same object. inset wraps the
 * platform's inset result in a new InsetsHolder, and setStableInsets ignores its argument.
 */
package unnamed;

import android.view.WindowInsets;

public class GestureWindowInsetsCompat extends DisplayCutoutImpl {

    /**
     * A null cache means the value has not been read yet, so the next getter call converts it
     * again.
     */
    public InsetsValues mandatoryGestureInsetsCache = null;
    public InsetsValues systemGestureInsetsCache = null;
    public InsetsValues tappableInsetsCache = null;

    public GestureWindowInsetsCompat(InsetsHolder rootWindowInsets, WindowInsets platformInsets) {
        super(rootWindowInsets, platformInsets);
    }

    @Override
    public InsetsValues getMandatorySystemGestureInsets() {
        if (mandatoryGestureInsetsCache == null) {
            mandatoryGestureInsetsCache =
                    InsetsValues.of(insets.getMandatorySystemGestureInsets());
        }
        return mandatoryGestureInsetsCache;
    }

    @Override
    public InsetsValues getSystemGestureInsets() {
        if (systemGestureInsetsCache == null) {
            systemGestureInsetsCache = InsetsValues.of(insets.getSystemGestureInsets());
        }
        return systemGestureInsetsCache;
    }

    @Override
    public InsetsValues getTappableElementInsets() {
        if (tappableInsetsCache == null) {
            tappableInsetsCache = InsetsValues.of(insets.getTappableElementInsets());
        }
        return tappableInsetsCache;
    }

    @Override
    public InsetsHolder inset(int left, int top, int right, int bottom) {
        // The result comes from the platform insets directly; none of the cached values are
        // carried over.
        return InsetsHolder.of(insets.inset(left, top, right, bottom), null);
    }

    @Override
    public void setStableInsets(InsetsValues stableInsets) {
    }
}
