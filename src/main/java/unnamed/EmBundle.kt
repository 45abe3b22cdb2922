package unnamed

import android.view.Window
import android.widget.EditText

/** View helpers of the small dialogs: whether a field takes input, and the window's width. */
object EmBundle {
    @JvmStatic
    fun setEditable(editText: EditText, editable: Boolean) {
        editText.isFocusable = editable
        editText.isFocusableInTouchMode = editable
        editText.isCursorVisible = editable
    }

    @JvmStatic
    fun screenWidth(window: Window?) = ErrorLogger.windowWidth(window)
}
