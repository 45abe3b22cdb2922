/*
 * Ties image loads to an ImageView: it reports the view's size to waiting callbacks, stores the
 * current request in the view's tag and shows placeholder, error or result images. A ViewSizer
 * holds the pending size callbacks and at most one pre-draw listener, which addCallback registers
 * and onLoadCleared removes. When a result is Animatable, it is kept in a field so onStart and
 * onStop can start and stop it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.lorvanex.R;

import java.util.ArrayList;

public final class ImageViewTarget implements LoadTarget {
    public Animatable animatable;
    /**
     * 0 means results are bitmaps; any other value means they are drawables, as used by
     * setResource.
     */
    public final byte type;
    public final ImageView view;
    public final ViewSizer sizer;

    public ImageViewTarget(ImageView view, byte type) {
        this.type = type;
        this.view = view;
        this.sizer = new ViewSizer(view);
    }

    @Override
    public final void addCallback(SizeCallback cb) {
        ViewSizer sizer = this.sizer;
        ArrayList cbs = sizer.callbacks;
        View view = sizer.view;
        // Padding on each axis goes to getTargetDimen so the computed size leaves it out; missing
        // layout params count as 0.
        int paddingLeft = view.getPaddingLeft();
        int i = paddingLeft + view.getPaddingRight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int targetWidth = sizer.getTargetDimen(view.getWidth(), layoutParams != null ? layoutParams.width : 0, i);
        int paddingTop = view.getPaddingTop();
        int verticalPadding = paddingTop + view.getPaddingBottom();
        ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();
        int targetHeight = sizer.getTargetDimen(view.getHeight(), layoutParams1 != null ? layoutParams1.height : 0, verticalPadding);
        // A dimension is ready when it is positive or Integer.MIN_VALUE. For example, width 300
        // with height 0 is not ready, so the callback is queued instead of called.
        boolean z = false;
        if (targetWidth > 0 || targetWidth == Integer.MIN_VALUE) {
            z = true;
        }
        // Size not known yet: wait for the next pre-draw pass
        if (!z || (targetHeight <= 0 && targetHeight != Integer.MIN_VALUE)) {
            // Duplicate registrations are ignored, and a listener is attached only while the sizer
            // has none, however many callbacks are waiting.
            if (!cbs.contains(cb)) {
                cbs.add(cb);
            }
            if (sizer.preDrawListener == null) {
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                SizerPreDrawListener preDrawListener = new SizerPreDrawListener(sizer);
                sizer.preDrawListener = preDrawListener;
                viewTreeObserver.addOnPreDrawListener(preDrawListener);
            }
        } else {
            cb.onSizeReady(targetWidth, targetHeight);
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final LoadRequest getRequest() {
        ImageView view = this.view;
        Object tag = view.getTag(R.id.glide_custom_view_target_tag);
        // A tag of another type means the key was used for something else; that is reported and
        // treated as no request.
        if (tag == null) {
            return null;
        }
        if (tag instanceof LoadRequest) {
            return (LoadRequest) tag;
        }
        Logger3.report("You must not call setTag() on a view Glide is targeting");
        return null;
    }

    @Override
    public final void onLoadCleared(Drawable lp) {
        ViewSizer sizer = this.sizer;
        ViewTreeObserver viewTreeObserver = sizer.view.getViewTreeObserver();
        // Removal is skipped on a dead observer, but the stored listener and callbacks are dropped
        // either way, so a later addCallback registers again.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(sizer.preDrawListener);
        }
        sizer.preDrawListener = null;
        sizer.callbacks.clear();
        Animatable animatable1 = this.animatable;
        if (animatable1 != null) {
            animatable1.stop();
        }
        setResource(null);
        animatable1 = null;
        this.animatable = animatable1;
        this.view.setImageDrawable(lp);
    }

    @Override
    public final void onLoadStarted(Drawable lp) {
        setResource(null);
        this.animatable = null;
        this.view.setImageDrawable(lp);
    }

    @Override
    public final void onLoadFailed(Drawable lp) {
        setResource(null);
        this.animatable = null;
        this.view.setImageDrawable(lp);
    }

    @Override
    public final void onResourceReady(Object m2) {
        // Animations start at once; afterwards, onStop and onStart control them.
        setResource(m2);
        if (m2 instanceof Animatable) {
            Animatable animatable1 = (Animatable) m2;
            this.animatable = animatable1;
            animatable1.start();
        } else {
            this.animatable = null;
        }
    }

    @Override
    public final void onStart() {
        Animatable animatable1 = this.animatable;
        if (animatable1 != null) {
            animatable1.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable animatable1 = this.animatable;
        if (animatable1 != null) {
            animatable1.stop();
        }
    }

    public final void setResource(Object resource) {
        byte type2 = this.type;
        ImageView view = this.view;
        switch (type2) {
            case 0:
                // The cast throws ClassCastException if type and resource kind disagree; null
                // passes either cast and clears the image.
                view.setImageBitmap((Bitmap) resource);
                return;
            default:
                view.setImageDrawable((Drawable) resource);
                return;
        }
    }

    @Override
    public final void removeCallback(SizeCallback cb) {
        this.sizer.callbacks.remove(cb);
    }

    @Override
    public final void setRequest(LoadRequest m2) {
        // Uses the same tag key that getRequest reads.
        this.view.setTag(R.id.glide_custom_view_target_tag, m2);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Target for: ").append(this.view).toString();
    }
}
