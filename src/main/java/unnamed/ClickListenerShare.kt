package unnamed

import android.view.View

/** The backup-choice dialog's share button: closes the dialog and has its host write the backup to the document chosen (exportSqlite). */
class ClickListenerShare(private val dialog: SettingsDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        dialog.listener?.exportSqlite()
    }
}
