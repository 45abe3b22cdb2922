/*
 * Reads the spreadsheet at the directory path and turns each row with a non-empty first cell into
 * a PersonalRecord. Each record is handed to ProductImageSync.syncPersonal, together with any
 * image documents the row names. Running this object as a suspend function of a CoroutineScope
 * just calls importDirectory. Rows are handled in order on the caller's dispatcher, while
 * progress, completion and failure are each reported through the importer on the Main dispatcher.
 */
package unnamed

import android.net.Uri
import android.util.Log
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DirectoryImporter(
    private val importer: ProductImageSync,
    private val directory: File,
    private val startUri: Uri?,
    private val recursive: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = importDirectory()

    private fun cellText(row: List<String?>, index: Int): String {
        // A row shorter than the index gives an empty string instead of throwing, so missing
        // trailing columns read as blank.
        return normalizeText((row.getOrNull(index) ?: "").trim())
    }

    /* ================= MAIN IMPORT ================= */

    internal suspend fun importDirectory() {
        try {
            val progress = RowCursor() // mutable state

            val excelData = ExcelExporter.readExcel(directory.absolutePath)
            val totalCount = excelData.size

            excelData.forEachIndexed { index, row ->
                val currentProgress = ((index + 1) * 100) / totalCount
                // Progress is posted only when the whole percent changes, which limits how often
                // work hops to the Main thread. This check runs before the blank-name check, so
                // skipped rows still advance progress.
                if (currentProgress != progress.lastPercent) {
                    progress.lastPercent = currentProgress

                    withContext(Dispatchers.Main) {
                        emitProgress(importer, progress)
                    }
                }

                val personal = PersonalRecord()

                val name = cellText(row, 0)
                // Works as a continue: a row with a blank first cell is skipped entirely.
                if (name.isEmpty()) return@forEachIndexed

                personal.apply {
                    title = name
                    firstName = cellText(row, 1)
                    lastName = cellText(row, 2)
                    phone = cellText(row, 3)
                    mobile = cellText(row, 4)
                    address = cellText(row, 5)
                    nationalId = cellText(row, 6)
                    note = cellText(row, 8)
                }

                // Image names are only resolved when a start folder was given
                val imageUris = ArrayList<Uri>()
                if (startUri != null) {
                    // Column 7 holds a comma-separated list of image names. Line breaks are
                    // removed first, so "a.jpg,\n b.jpg" becomes a.jpg and b.jpg, and empty
                    // entries are dropped.
                    val imageList = cellText(row, 7)
                        .replace("\n", "")
                        .split(',')
                        .map { it.trim() }
                        .filter { it.isNotEmpty() }

                    // A name with no matching child document under startUri is left out without
                    // any error.
                    imageList.forEach { imgName ->
                        importer.fileStorage.findChildDocument(startUri, imgName)?.let { uri ->
                            imageUris.add(uri)
                        }
                    }
                }

                importer.syncPersonal(personal, imageUris, recursive)
            }

            withContext(Dispatchers.Main) {
                reportFinished(importer)
            }

        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as an
            // import error.
            throw e
        } catch (e: Exception) {
            // Any other failure stops the remaining rows, and reportError is sent in place of
            // reportFinished.
            Log.e("7676==>ERROR ",Log.getStackTraceString(e))
            withContext(Dispatchers.Main) {
                reportError(importer)
            }
        }
    }
}
