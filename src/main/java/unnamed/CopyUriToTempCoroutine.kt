/*
 * Copies a content Uri into the temp directory, then tells the importer on the main thread whether
 * the copy is an Excel file, the wrong type, or failed. The name comes from the resolver's
 * DISPLAY_NAME column, with a fallback chosen by action.
 */
package unnamed

import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun copyUriToTempCoroutine(action:Int, importer: ExcelImporter, uri: Uri) {
    val fileStorage = importer.fileStorage
    var fileName=""
    // action 1 gives "product.xls"; any other value gives "person.xls".
    val fileNameDefault=if(action ==1) "product.xls" else "person.xls"
    try {
        val cursor =
            fileStorage.context.contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            run {
                if (it.moveToFirst()) {
                    val nameColumnIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (nameColumnIndex != -1) {
                        fileName = it.getString(nameColumnIndex)
                    }
                }
            }
        }
    } catch (e: Exception) {
        // A failed query leaves the name empty, so the default is used below.
        fileName = ""
    }
    // Only the last path segment is kept, e.g. "a/b/list.xls" becomes "list.xls", so the copy
    // lands directly in the temp directory.
    fileName = File(fileName).name
    // An empty name, "." or ".." would name the directory itself or its parent.
    if(fileName.isNullOrEmpty() || fileName == "." || fileName == "..")
        fileName=fileNameDefault
    try {

        val persianExcelPath = fileStorage.getTempPdfDirPath()
        val file = File(persianExcelPath, fileName)
        // The copy happens before the type check, so a wrong-type file is still written.
        fileStorage.copyUriToFile(uri, file)
        var mime = ""
        try {
            val contentResolver = fileStorage.context.contentResolver
            // A null type becomes "", which matches neither Excel type and leads to
            // onWrongFileType.
            mime = contentResolver.getType(uri) ?: ""
        } catch (e: Exception) {
            Log.e("7676==>ERROR ", "${e.message}632-10:59-getTypeMimeFileNameFromUri")
        }

        if (mime == DbType.XLS.mimeType || mime == DbType.XLSX.mimeType) {
            // If the copy left no file, no callback runs.
            if (file.exists())
                withContext(Dispatchers.Main) {
                    importer.onFileCopied(fileName, file)
                }
        } else
            withContext(Dispatchers.Main) {
                importer.onWrongFileType()
            }
    } catch (e: Exception) {
        // Failures from the path lookup, the copy or either callback all end here.
        withContext(Dispatchers.Main) {
            importer.onCopyFailed(e)
        }
        ErrorLogger.logError(e.message, "30-09:49-analizeFileIfCorrectCopyToDefaultTemp", "7676==>ERROR ")
    }
}
