package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Restores riz rows from an old backup database once; progress is recorded in the settings store.
 */
class GhestRizFixJob() : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    private lateinit var checker: BugFixChecker
    private var proformaScreen: PishFactorViewModel? = null
    private var proformaId = 0L

    constructor(checker: BugFixChecker) : this() {
        this.checker = checker
    }

    /** The launch form the proforma screen builds (its handler kind 4): proforma [id] loaded into the screen (fixPishFactor). */
    constructor(viewModel: PishFactorViewModel, id: Long, @Suppress("UNUSED_PARAMETER") completion: Any?) : this() {
        proformaScreen = viewModel
        proformaId = id
    }

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = fixPishFactor(proformaScreen!!, proformaId)

    /**
     * If the old backup database exists, copies the riz ghest rows of every ghest
     * that has none yet from it. The fix is marked as done in every case.
     */
    suspend fun run() {
        val settings = checker.settingsRepo
        try {
            val backupFile = File(checker.prefs.getExternalFilesRoot(), "temp_backup_old")
            if (backupFile.exists()) {
                val db = SQLiteDatabase.openDatabase(
                    backupFile.absolutePath, null, SQLiteDatabase.OPEN_READWRITE
                )
                try {
                for (ghest in checker.ghestRepo.target.deleteGhest()) {
                    // Ghests without an id cannot be matched to backup rows and are skipped.
                    val ghestId: Long = ghest.id ?: continue
                    // Only ghests that have no riz rows yet are restored
                    if (checker.rizGhestRepo.dao.getByGhestId(ghestId).isEmpty()) {
                        // A failure for one ghest is logged and the loop goes on with the next
                        // ghest.
                        try {
                            val cursor: Cursor = db.rawQuery(
                                (" SELECT \n                 ID,\n                 idghest,\n                 date_sar_resid,\n                 date_pardakht,\n                 date_tavigh,\n                 amount\n            FROM date_ghest  WHERE idghest="
                                        + ghestId + "\n           \n            ").trimIndent(),
                                null
                            )
                            try {
                            while (cursor.moveToNext()) {
                                // Each backup row becomes a new row for this ghest; only the date
                                // and amount columns are copied, the backup ID is not.
                                val rizGhest = AlarmItem(ghestId)
                                rizGhest.dateSarResid = cursor.getLong(cursor.getColumnIndexOrThrow("date_sar_resid"))
                                rizGhest.datePardakht = cursor.getLong(cursor.getColumnIndexOrThrow("date_pardakht"))
                                rizGhest.dateTavigh = cursor.getLong(cursor.getColumnIndexOrThrow("date_tavigh"))
                                rizGhest.amount = cursor.getDouble(cursor.getColumnIndexOrThrow("amount"))
                                checker.rizGhestRepo.dao.insert(rizGhest)
                            }
                            } finally {
                                cursor.close()
                            }
                        } catch (e: Exception) {
                            Log.e("7676==>ERROR ", "${e.message}141-17:53-insertRizGhest")
                        }
                    }
                }
                } finally {
                    db.close()
                }
            }
        } catch (e: Exception) {
            Log.e("7676==>ERROR ", "${e.message}90-11:36-fixBugGhestRizOldFixed")
        } finally {
            // Set in finally so the fix counts as done even when the backup is missing or reading
            // it fails; a failed attempt is never retried.
            settings.dataStore.putBoolean("isFixBugGhestRizFixed", true)
        }
    }

    /**
     * Loads the pish factor with the given id and its riz rows, rewrites them
     * through the personal dao and hands the record to the view model on the main thread.
     */
    suspend fun fixPishFactor(
        viewModel: PishFactorViewModel,
        ghest: Long
    ) {
        try {
            // No pish factor for the id means nothing is rewritten or shown.
            val result = viewModel.fileManager.target.deletePishFactorById(ghest) ?: return
            val rizRecords = viewModel.rizRepository.target.updateRizPishFactor(ghest)
            val entity = ApiHolder2.toFactorEntity(result)
            viewModel.personalDao.dropTempTable()
            viewModel.personalDao.runCleanup(entity, rizRecords)
            // Only the view model call moves to the main thread; the loads and dao writes above
            // run on the caller's dispatcher.
            withContext(Dispatchers.Main) {
                viewModel.showPishFactor(result)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops; other errors are only logged.
            if (e is CancellationException) throw e
            Log.e("7676==>ERROR ", "${e.message}98-2:33 AM-getGetDataFromIdPishFactorAndSet")
        }
    }
}
