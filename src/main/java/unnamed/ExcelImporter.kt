package unnamed

import java.io.File

/**
 * A screen that imports an Excel file the user picked (copyUriToTempCoroutine; the import screen's pick, XlResultCallback): the picked file is
 * copied into [fileStorage]'s temp folder, and the screen hears on main whether it was copied, was
 * not an Excel file, or failed to copy.
 */
interface ExcelImporter {
    val fileStorage: FileHelper

    fun onFileCopied(fileName: String, file: File)

    fun onWrongFileType()

    fun onCopyFailed(error: Exception)
}
