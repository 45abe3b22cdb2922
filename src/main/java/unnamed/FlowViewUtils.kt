package unnamed

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap

/** View helpers the sharing jobs call. */
object FlowViewUtils {
    /** The view as it is drawn now, in a bitmap of its size (the view must be laid out). */
    @JvmStatic
    fun captureBitmap(view: View): Bitmap = view.drawToBitmap()
}
