package unnamed

import android.view.View

/** The send-file dialog's "open with" button: the host opens the file in another app, and the dialog closes. */
class OpenWithClickListener(private val owner: ShareDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.dialogState?.openWith()
        owner.dismiss()
    }
}
