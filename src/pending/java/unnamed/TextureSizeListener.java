/*
 * Tells its TextureHost the current surface size. A new surface and a resize both store a fresh
 * TextureSize with the width and height, then call onSurfaceReady, so the host hears of every size
 * change. Frame updates are ignored.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public final class TextureSizeListener implements TextureView.SurfaceTextureListener {
    public final TextureHost owner;

    public TextureSizeListener(TextureHost textureHost) {
        this.owner = textureHost;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        onSurfaceTextureSizeChanged(texture, width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Returning false keeps the view from releasing the SurfaceTexture, so it has to be
        // released somewhere other than this listener.
        return false;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        owner.surfaceSize = new TextureSize(width, height);
        owner.onSurfaceReady();
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
