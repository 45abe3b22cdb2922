package unnamed

import android.view.Window

/** The window's width in pixels before API 30 (ErrorLogger.windowWidth), as a property of the window. */
val Window?.windowWidth: Int get() = ErrorLogger.windowWidth(this)
