/*
 * Layer whose resetBounds always hands back empty bounds to the caller.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

public final class ZeroBoundsDrawable extends LayerBase
{
    public ZeroBoundsDrawable( final AnimDrawable _actualDrawableResource,
            final LayerModel _imageVector )
    {
        super( _actualDrawableResource, _imageVector );
    }

    @Override
    public final void resetBounds( final RectF parentBounds,
            final Matrix matrix, final boolean isPhotoMatrix )
    {
        super.resetBounds( parentBounds, matrix, isPhotoMatrix );
        // Runs after super so the zero rectangle overrides whatever the parent wrote; bounds of
        // 0,0,100,50 end as 0,0,0,0.
        parentBounds.set( 0f, 0f, 0f, 0f );
    }
}
