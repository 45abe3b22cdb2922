package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window

/** Gives the window a transparent background (the dialog draws its own card). */
fun Window.setTransparent(transparent: Boolean) {
    if (transparent) setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}
