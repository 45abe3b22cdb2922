/*
 * Runs a staged export and close of accounts as one suspend call. It validates an optional close
 * date, writes a backup through the settings manager into a temp file and copies it into the
 * chosen tree Uri. It then optionally exports cheque and ghest spreadsheets and per-item PDFs, and
 * finally inserts a record carrying the date and current arz code. A single ExportProgress object
 * is changed and reposted through runInBackground after each sub-step, with step moving from 1 to
 * 4. Any failure other than cancellation stops the remaining stages and is reported on the main
 * dispatcher instead of being rethrown, and the finally block resets the running flag.
 */
package unnamed

import android.net.Uri
import android.util.Log
import com.lorvanex.R
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The constructor flags choose which optional stages run. sourceUri is the destination tree for
 * every copied file and for the ListHesab folder, and name is stored in the final record.
 */
class HesabBackupExporter(
    private val date: Long?,
    private val repository: ChequeReportGenerator,
    private val sourceUri: Uri,
    private val includeChecks: Boolean,
    private val includeGhests: Boolean,
    private val includeList: Boolean,
    private val name: String
) {
    /**
     * Stages run strictly in order: a failed backup throws before any report or close work starts.
     */
    suspend operator fun invoke() {
        // Captured before the try so the finally block can reset it even when a stage throws.
        val isRunning = repository.isRunning
        val resources = repository.resources
        val backupManager = repository.fileSaver
        try {
            // اعتبارسنجی تاریخ بستن
            val closeDateTimestamp = date?.let { ts ->
                if (ts <= 0 || TimeUtils.normalize(ts) > TimeUtils.normalize(System.currentTimeMillis())) {
                    // Zero, negative and future dates are rejected. Both sides pass through
                    // TimeUtils.normalize, so they are compared on the same basis. A null date
                    // skips this check and stores null in the record.
                    throw IllegalArgumentException("تاریخ بستن باید امروز یا قبل از امروز باشد.")
                }
                DateUtils2.box(TimeUtils.normalize(ts))
            }

            // ExportTask2 with 0 runs on the main dispatcher before any work. The matching call
            // with 1 runs only after the record is inserted.
            withContext(Dispatchers.Main, ExportTask2(repository, null, 0))

            val exportProgress = ExportProgress().apply {
                type = 4
                step = 1
                setMsg(resources.getString(R.string.msg_dar_hal_sakht_file_poshtiban))
                progressVlue = 1
            }
            repository.runInBackground(exportProgress)

            // ساخت فایل پشتیبان موقت
            val tempFile = File(backupManager.getBackupDir(), "temp_backup")
            // Removing any leftover temp file means the length check below can only pass on output
            // written by this call.
            if (tempFile.exists()) tempFile.delete()

            val settingsManager = repository.settings
            val backupSuccess = settingsManager.exportBackup(tempFile) != null
            // A null result or an empty file both count as failure and abort before anything is
            // closed.
            if (!backupSuccess || tempFile.length() <= 0) {
                throw IllegalStateException("ساخت فایل پشتیبان ناموفق بود؛ حساب‌ها بسته نشدند.")
            }
            exportProgress.progressVlue = 50
            repository.runInBackground(exportProgress)

            // ذخیره فایل پشتیبان در پوشه انتخاب‌شده
            backupManager.runExport(
                treUri = sourceUri,
                backupFileDir = tempFile,
                fileName = "backupFile.AHFBackup",
                mime = DbType.SQLITE.mimeType,
                false,
                true,

            )
            exportProgress.progressVlue = 100
            repository.runInBackground(exportProgress)

            // ساخت فایل گزارش‌ها (مرحله ۲)
            exportProgress.step = 2
            // Steps 2 and 3 are posted even when their stage is disabled, so the progress display
            // still passes through every step.
            exportProgress.setMsg("")
            exportProgress.progressVlue = 1
            repository.runInBackground(exportProgress)

            // گزارش همه چک‌ها در allChek.xls
            val backupFileAllChek = File(backupManager.getBackupDir(), "tempAllChek.xls")
            if (backupFileAllChek.exists()) backupFileAllChek.delete()
            // فقط اگر گزینه چک‌ها فعال باشد
            if (includeChecks) {
                try {
                    exportProgress.setMsg(resources.getString(R.string.msg_dar_hal_sakht_chekha))
                    exportProgress.progressVlue = 10
                    repository.runInBackground(exportProgress)
                    val chequesExported = repository.makeArchiveExcelAllCheques(backupFileAllChek.absolutePath)
                    exportProgress.progressVlue = 70
                    repository.runInBackground(exportProgress)
                    // A count of zero skips copying the spreadsheet, but progress still reaches
                    // 100.
                    if (chequesExported > 0) {

                        backupManager.runExport(
                            treUri = sourceUri,
                            backupFileDir = backupFileAllChek,
                            fileName = "allChek.xls",
                            mime = DbType.XLS.mimeType,
                            false,
                            true
                        )

                    }
                    exportProgress.progressVlue = 100
                    repository.runInBackground(exportProgress)
                } catch (e: Exception) {
                    Log.e("7676==>ERROR ", e.message + "119-12:13-closeAllHesabMakeExcel")
                    // Rethrown so the outer handler reports it and the later stages, including the
                    // record insert, do not run.
                    throw e
                }
            }

            exportProgress.step = 3
            exportProgress.setMsg("")
            exportProgress.progressVlue = 1
            repository.runInBackground(exportProgress)

            // گزارش همه قسط‌ها در allGhest.xls
            val backupFileAllGhest = File(backupManager.getBackupDir(), "tempAllGhest.xls")
            if (backupFileAllGhest.exists()) backupFileAllGhest.delete()
            if (includeGhests) {
                try {
                    exportProgress.setMsg(resources.getString(R.string.dar_hal_sakht_ghestha))
                    exportProgress.progressVlue = 10
                    repository.runInBackground(exportProgress)
                    val ghestExported = repository.makeArchivePdfAndExcelAllGhosts(backupFileAllGhest.absolutePath)
                    exportProgress.progressVlue = 70
                    repository.runInBackground(exportProgress)
                    if (ghestExported > 0) {

                        backupManager.runExport(
                            treUri = sourceUri,
                            backupFileDir = backupFileAllGhest,
                            fileName = "allGhest.xls",
                            mime = DbType.XLS.mimeType,
                            false,
                            true
                        )


                    }
                    exportProgress.progressVlue = 100
                    repository.runInBackground(exportProgress)
                } catch (e: Exception) {
                    Log.e("7676==>ERROR ", e.message + "157-12:14-closeAllHesabMkGhest")
                    throw e
                }
            }

            // پردازش بستن حساب‌ها (مرحله ۴)
            exportProgress.step = 4
            exportProgress.setMsg(resources.getString(R.string.msg_dar_hal_pardazesh_bastan_hesab))
            exportProgress.progressVlue = 0
            repository.runInBackground(exportProgress)
            // Called whether or not includeList is set. Its returned list drives the PDF loop
            // below.
            val listP = repository.fileStore.second.clearPersonalInfo()
            var hesabParentFile: Uri? = null

            if (includeList) {
                // Clears the temp PDF directory before new PDFs are produced.
                backupManager.deleteDirectoryRecursive(File(backupManager.getTempPdfMoenPath()))
            }
            if (includeList) {
                // A null folder aborts the close with an error instead of silently skipping the
                // PDFs.
                val completeHesabFolder = backupManager.findOrCreateFolder(treeUri = sourceUri, folderName = "ListHesab")
                    ?: throw IllegalStateException("ساخت پوشه گزارش حساب‌ها ناموفق بود.")
                hesabParentFile = completeHesabFolder
            }


            // ساخت فایل PDF هر حساب در پوشه ListHesab
            for (hesabModel in listP) {
                // With includeList false the loop does nothing, because hesabParentFile stays
                // null.
                if (includeList && hesabParentFile != null) repository.createPdfReportFromRequest(hesabModel, hesabParentFile)

            }


            // ثبت رکورد پشتیبان
            repository.store.insertRecord(name, closeDateTimestamp, repository.chequeDao.loadCurrentArz().code, resultCallback = AlarmReceiverCoroutine2(exportProgress, repository, null))



            // The record insert above receives this same progress object through its callback
            // before this final 100 is posted.
            exportProgress.progressVlue = 100
            repository.runInBackground(exportProgress)
            withContext(Dispatchers.Main, ExportTask2(repository, null, 1))

        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops normally rather than being reported
            // as an export error.
            throw e
        } catch (e: Exception) {

            // DebtReminderTask receives the exception with code 22 on the main dispatcher. The
            // error is not rethrown, so callers see a normal return.
            withContext(Dispatchers.Main, DebtReminderTask(repository, e, null, 22))

            Log.e("7676==>ERROR ", e.message + "69-17:56-closeAllHesab")
        } finally {
            // Runs on success, failure and cancellation alike.
            isRunning.set(false)
        }
    }
}
