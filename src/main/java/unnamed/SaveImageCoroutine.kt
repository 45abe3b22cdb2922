/*
 * Three suspend functions do their work off the main thread and switch to Dispatchers.Main only to
 * publish results. The first loads a bitmap from a Uri, scales it with 1,000 and writes it as a
 * JPEG at quality 50 to a temp file. It then moves that file under a freshly generated unique name
 * and sets viewModel.imgFile. The second fetches five kinds of recent records, merges them into
 * one sorted list and dispatches it. The third moves the "mr" database aside, syncs it into the
 * current schema, reports progress, sets config flags and inserts sample data.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import com.lorvanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException

/**
 * Returns without publishing anything when the Uri yields no bitmap or compress reports failure,
 * so callers see success only through imgFile changing.
 */
suspend fun saveCroppedImageAndAdjustNewNameAndRefreshListImage(
    viewModel: BitmapScaleViewModel,
    inputUri: Uri,
    imageDataList: ArrayList<Image>
) {
    val fileRepository = viewModel.fileRepository // برای دسترسی به متدهای فایل

    try {
        // The elvis return leaves the whole function, not just this try block.
        val originalBitmap = fileRepository.loadBitmap(inputUri) ?: return

        val bitmapScaleViewModel = viewModel
        val scaledBitmap = bitmapScaleViewModel.scaleBitmap(originalBitmap, 1_000)

        // The temp name is fixed, so each call overwrites the previous temp output before it is
        // moved away under a unique name.
        val tempOutputFile = File(fileRepository.getTempImageDirPath(), "temp_image_file")
        try {
            val written = FileOutputStream(tempOutputFile).use { fos ->
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos)
            }
            // Only a distinct scaled copy is recycled; if scaleBitmap returned the same object,
            // originalBitmap is left untouched.
            if (scaledBitmap != originalBitmap) {
                scaledBitmap.recycle()
            }
            // compress reports a failed write as false rather than throwing.
            if (!written) return
        } catch (e: Exception) {
            // A write error ends the function here, before any name is generated, so the outer
            // logger never sees it.
            Log.e("7676==>ERROR ", "${e.message} 42-12:29-saveCroppedImageAndAdjustNewNameAndRefreshListImageOne")
            return
        }

        var newImageNameTemp: String? =null
        newImageNameTemp = UuidGenerator.generate()

        // pick a name that is neither stored yet nor already used in the list
        while (viewModel.sourceRepository.existsImage(newImageNameTemp!!) || imageDataList.any { (it.name
                ?: "") == newImageNameTemp }) {
            newImageNameTemp = UuidGenerator.generate()
        }

        // The final file lies in the same temp directory as tempOutputFile, only under the new
        // name.
        val imageFile = File(fileRepository.getTempImageDirPath(), newImageNameTemp)
        fileRepository.moveFile(tempOutputFile, imageFile)

        val image = Image()
        image.path = imageFile.absolutePath
        image.name = newImageNameTemp
        // Milliseconds since the epoch at the moment of saving.
        image.date = System.currentTimeMillis()

        withContext(Dispatchers.Main) {
            viewModel.imgFile.value = image
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine ends as cancelled instead of being logged as
        // an error.
        if (e is CancellationException) {
            throw e
        }
        ErrorLogger.logError(
            e.message,
            "104-19:07-saveCroppedImageAndAdjustNewNameAndRefreshListImage",
            "7676==>ERROR "
        )
    }
}



suspend fun getListLast(receiptsViewModel: TaxUpdateModule) {
    try {
        val itemActions = receiptsViewModel.itemActions
        val currentArz = receiptsViewModel.arzSettings.loadCurrentArz().code

        val returnBoolean = FileRef()
        // The list lives in the FileRef holder and is cast back at each use, so every add call
        // below receives the same list instance.
        returnBoolean.value = mutableListOf<Item>()

        // واکشی داده‌ها
        val returns =receiptsViewModel.audit.getLatestReturns(15)

        val consultants = receiptsViewModel.service.fetchNaghdList(15)
        val cheques = receiptsViewModel.store.getLatestChek(15)
        val purchases = receiptsViewModel.rules.queryFactors(15)
        // Raw query that joins personal for name_personal, orders newest date_sabt first and
        // limits to 15; the LEFT JOIN keeps ghest rows without a matching personal row.
        val ghests = receiptsViewModel.clock.ghestDao().mapToDomainModel(SqlQuery("Select  (ghest.id) as id_ghest , (ghest.id_user) as id_user , (ghest.code_arz) as code_arz , (ghest.id_personal) as id_personal  , (ghest.topic_ghest) as topic_ghest , (ghest.str_des) as str_des  , (ghest.period_code) as period_code , (ghest.count_ghest) as count_ghest  , (ghest.id_factor) as id_factor , (ghest.date_sabt) as date_sabt  , (ghest.date_start) as date_start , (ghest.amount) as amount  , (ghest.total) as total , (ghest.darsad_sod) as darsad_sod , (ghest.darsad_takhir) as darsad_takhir , (ghest.is_mohasebe_takhir) as is_mohasebe_takhir , (ghest.is_daryaft) as is_daryaft , (ghest.rnd_log) as rnd_log  , (personal.name_personal ) as name_personal  From ghest  LEFT JOIN personal ON ghest.id_personal=personal.id   ORDER BY ghest.date_sabt DESC limit 15",null))


        // اضافه کردن به لیست به ترتیب
        itemActions.addNaghdItems(consultants, returnBoolean.value as List<Item>, currentArz)
        itemActions.addChekItems(cheques, returnBoolean.value as List<Item>, currentArz)
        itemActions.addFactorItems(purchases, returnBoolean.value as List<Item>, currentArz)
        itemActions.addGhestItems(ghests, returnBoolean.value as List<Item>, currentArz)
        itemActions.addReturnItems(returns, returnBoolean.value as List<Item>, currentArz)

        // مرتب‌سازی
        returnBoolean.value  = ArrayList((returnBoolean.value as List<Item>).sortedWith(PersonalComparator()))

        withContext(Dispatchers.Main) {
            itemActions.dispatchReceipts(returnBoolean.value  as ArrayList<Item>)
        }
    } catch (e: Exception) {
        if (e is CancellationException) {
            throw e
        }
        ErrorLogger.logError(
            e.message,
            "41-4:03 AM-getListLast",
            "7676==>ERROR "
        )
    }
}

/**
 * is_init_from_server is stored before any work, so it stays set even if the migration fails
 * later.
 */
suspend fun startInsertOldToNewDb(db: DatabaseSyncManager, context: Context) {

    try {
        db.configReader.config.saveBoolean("is_init_from_server", true)

        val progressInfo = ProgressInfo(12, 1, 0, db.resources.getString(R.string.dar_hal_pardazesh_3noghteh))
        db.updateProgress(progressInfo)

        // When no "mr" database exists, migration is skipped but the transfer flag is still saved
        // and sample data inserted.
        val oldDbFile = context.getDatabasePath("mr")

        if (oldDbFile != null && oldDbFile.exists()) {
            val tempFile = File(db.fileStore.getExternalFilesRoot(), "temp_backup_old")

            //percentStart=50, percentEnd=80
            progressInfo.percent = 50
            db.updateProgress(progressInfo)

            db.fileStore.moveFile(oldDbFile, tempFile)
            progressInfo.percent = 80
            db.updateProgress(progressInfo)

            // The moved copy at tempFile is opened read-write, and createSchema and syncAllData
            // both work on this handle.
            val oldSqliteDb = SQLiteDatabase.openDatabase(tempFile.absolutePath, null, SQLiteDatabase.OPEN_READWRITE)


            try {
                db.createSchema(oldSqliteDb)
                db.syncAllData(oldSqliteDb, true, true)
            } finally {
                // The handle is closed even when sync throws; the exception then reaches the outer
                // catch.
                oldSqliteDb.close()
            }
        }
        // Reached only when no earlier step threw.
        db.configReader.config.saveBoolean("isTransferOldDbToNew", true)



        withContext(Dispatchers.Main) {
            db.insertSampleData()
        }



    } catch (e: Exception) {
        ErrorLogger.logError(
            e.message,
            "112-12:14-startInsertOldToNewDb",
            "7676==>ERROR "
        )
        // The screen leaves its running state and shows the failure.
        withContext(Dispatchers.Main) {
            db.progressTrackerG.value = false
            db.progressTrackerC.value = db.resources.getString(R.string.unsuccess_operation)
        }
    }
}
