/*
 * Applies a bitmap transformation to an animated GIF drawable by running the wrapped
 * transformation on its first frame, then installing that transformation, with the resulting
 * bitmap, on the drawable's frame loader. The input resource itself is returned, since the change
 * lives in the loader. Cache key, equality and hash all delegate to the wrapped transformation, so
 * two wrappers of equal transformations are interchangeable.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class GifFrameTransformation implements FrameTransformation {
    public final FrameTransformation wrapped;

    public GifFrameTransformation(FrameTransformation wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final ResourceHandle transform(Context context, ResourceHandle resource, int outWidth, int outHeight) {
        GifImageDrawable drawable = (GifImageDrawable) resource.get();
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap firstFrame = ((FrameLoader) drawable.state.frameLoader).firstFrame;
        // The first frame is wrapped in a pool-backed resource so it can be fed to a
        // transformation that takes resources rather than bare bitmaps.
        PooledBitmap bitmapResource = new PooledBitmap(bitmapPool, firstFrame);

        FrameTransformation wrapped = this.wrapped;
        ResourceHandle transformedResource = wrapped.transform(context, bitmapResource, outWidth, outHeight);
        // Only recycle the temporary frame if the wrapped transformation produced a new resource
        if (bitmapResource != transformedResource) {
            bitmapResource.recycle();
        }

        Bitmap bitmap = (Bitmap) transformedResource.get();
        ((FrameLoader) drawable.state.frameLoader).setFrameTransformation(wrapped, bitmap);
        // Returned unchanged; callers keep the same drawable, which now carries the
        // transformation.
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof GifFrameTransformation) {
            FrameTransformation wrapped = this.wrapped;
            GifFrameTransformation other = (GifFrameTransformation) object;
            FrameTransformation otherWrapped = other.wrapped;
            return wrapped.equals(otherWrapped);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
