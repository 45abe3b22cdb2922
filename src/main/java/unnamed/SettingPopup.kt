package unnamed

import android.app.AlertDialog
import android.content.Context
import android.view.View

/**
 * A popup that shows one settings view over the screen (the invoice layout dialog's padding and
 * colour pickers); close dismisses it.
 */
class SettingPopup(context: Context, view: View) {
    private val dialog: AlertDialog = AlertDialog.Builder(context).setView(view).create()

    fun show() = dialog.show()

    fun close() = dialog.dismiss()
}
