package unnamed

/**
 * What the backup-choice dialog (SettingsDialogFragment) asks of its host: close, save the
 * database to a file, back up to Google Drive, save with the pictures, or share the file.
 */
interface SettingsDialogListener {
    fun finishActivity()
    fun exportSqlite()
    fun startAutoBackup()
    fun loadData()
    fun doNothing()
}
