/*
 * Runnable that moves a crop image view over 200 ms. Each run caps the elapsed time at the
 * duration and passes it, deltaX and the duration to CloseHelper.interpolate. It then calls i()
 * with startX plus that result and the fixed startY and deltaY, and reposts itself until time is
 * up, when it calls setImageToWrapCropBounds(true).
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ZoomAnimator implements Runnable {
    private static final long DURATION_MS = 200;
    public final WeakReference viewRef;
    public final long startTime;
    public final float startX;
    public final float startY;
    public final float deltaX;
    public final float deltaY;

    public ZoomAnimator(CropImageView view, float startX, float deltaX, float startY, float deltaY) {
        this.viewRef = new WeakReference(view);
        this.startTime = System.currentTimeMillis();
        this.startX = startX;
        this.deltaX = deltaX;
        this.startY = startY;
        this.deltaY = deltaY;
    }

    @Override
    public final void run() {
        // The view is held weakly; once it has been collected the run stops without reposting.
        CropImageView cropImageView = (CropImageView)viewRef.get();
        if (cropImageView != null) {
            // Example: 150 ms after construction f is 150, so the view moves and this runnable is
            // posted again; at 230 ms f is capped at 200, the check fails and the final wrap runs
            // instead.
            float f = (float)Math.min(DURATION_MS, System.currentTimeMillis() - startTime);
            float easedDelta = CloseHelper.interpolate(f, deltaX, (float)DURATION_MS);
            if (f < (float)DURATION_MS) {
                cropImageView.i(startX + easedDelta, startY, deltaY);
                cropImageView.post((Runnable)this);
            } else {
                cropImageView.setImageToWrapCropBounds(true);
            }
        }
    }
}
