package unnamed

import android.view.View

/** The backup-choice dialog's save-to-file button: closes the dialog and hands the choice to its host. */
class ClickListenerFile(private val dialog: SettingsDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        dialog.listener?.exportSqlite()
    }
}
