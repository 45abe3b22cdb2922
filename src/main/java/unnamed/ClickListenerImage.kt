package unnamed

import android.view.View

/** The backup-choice dialog's save-with-pictures button: closes the dialog and hands the choice to its host. */
class ClickListenerImage(private val dialog: SettingsDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        dialog.listener?.loadData()
    }
}
