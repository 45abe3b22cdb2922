package unnamed

/** Empties the app's temp folder (the backup restore clears it between its steps). */
class TempFileCleaner(private val files: FileHelper) {
    fun clear() = files.clearTempImageDir()
}
