/*
 * Exports the stored person list to an xls sheet and, if asked, copies each person's images to a
 * target folder; it runs as a suspend function called with a CoroutineScope. It notifies the UI on
 * the main thread, reads two config flags to choose a comparator, and sorts the person data. Next
 * it copies images under generated names and stores those names on each person. Last it builds
 * rows, writes the sheet to a temp file and exports it to baseUri. A BooleanRef carries success
 * into the UI action in the finally block.
 */
package unnamed

import android.net.Uri
import com.lorvanex.R
import com.lorvanex.personal.DaoPersonal
import com.lorvanex.pic.DaoImage
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * baseUri receives the sheet, and also the images when no "image" subfolder can be obtained.
 */
class PersonXlsExporter(private val personalData: PersonalData, private val exportImages : Boolean,private val baseUri: Uri
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val personalData = personalData
        val repo = personalData.repository

        val fileHelper = personalData.fileHelper
        val resources = personalData.res
        try {
            // Runs PersonalUiAction with 1 on the main thread before any data is read; the outer
            // catch runs it again with 0 on failure.
            withContext(Dispatchers.Main, PersonalUiAction(personalData, null, 1))
            // A reference cell lets the finally block see whether the sheet export finished; it
            // stays false unless the last exportFile call returns.
            val isExported = Ref.BooleanRef()

            // --- داده‌ها ---
            val isSalaryPageEnabled: Boolean = repo.config.getBoolean("isOrderPersonalAscNotDesc", false)
            // The two flags pick one of four comparator codes: both true gives 3, this flag true
            // with the other false gives 5, this flag false with the other true gives 4, and both
            // false gives 6.
            val isAddOrder: Boolean = repo.config.getBoolean("isOrderPersonaByDateAddNotByName", true)
            val baseData = (personalData.personalDao.daoPersonal as DaoPersonal).clearPersonalInfo()

            // --- مرتب‌سازی ---
            val correctData =
                when {
                    isAddOrder -> {
                        if (isSalaryPageEnabled) baseData.sortedWith(PersonalComparator(3))
                        else baseData.sortedWith(PersonalComparator(5))
                    }

                    else -> {
                        if (isSalaryPageEnabled)
                            baseData.sortedWith(PersonalComparator(4))
                        else
                            baseData.sortedWith(PersonalComparator(6))
                    }
                }



            // --- خروجی عکس‌ها ---
            if (exportImages) {
                // Images go into an "image" folder under baseUri; if that lookup returns null,
                // they go straight into baseUri.
                val imageFolder = fileHelper.findOrCreateFolder(baseUri, dir = "image")
                val exportTarget = imageFolder ?: baseUri
                val localImageDir = fileHelper.getImageDir()

                // Indexes come from the sorted list, so export names follow the chosen order.
                // Persons without an imageId are skipped and their imageNames are left untouched.
                correctData.forEachIndexed { personIndex, person ->
                    val personImgId = person.imageId ?: return@forEachIndexed
                    val imageList =
                        (personalData.imageDao.daoImage as DaoImage).getImagesByOwner(5, personImgId)
                    var imageCount = ""
                    imageList.forEachIndexed { imgIndex, img ->
                        val fileName = img.fileName ?: return@forEachIndexed // نام فایل ذخیره شده

                        // ۱. مسیر فایل واقعی
                        val sourceFile = File(localImageDir, fileName)

                        // Images whose local file is missing are skipped, but imgIndex still
                        // advances, so numbering can have gaps, for example person2_1.jpg then
                        // person2_3.jpg.
                        if (sourceFile.exists()) {
                            // ۲. نام دلخواه برای اکسپورت (برای ذخیره در اکسل یا پوشه مقصد)
                            val newName = "person${personIndex + 1}_${imgIndex + 1}.jpg"
                            // Names are joined with a comma and newline. For the third person's
                            // first two images this gives "person3_1.jpg,\nperson3_2.jpg".
                            val separator = if (imageCount.isNotEmpty()) ",\n" else ""

                            imageCount += "$separator$newName"

                            // ۳. ارسال فایل با نام جدید
                            fileHelper.exportFile(
                                targetDirectoryUri = exportTarget,
                                sourceFile = sourceFile,
                                fileName = newName,
                                mimeType = DbType.JPG.mimeType,
                                isTemp = true
                            )
                        }
                    }
                    // Assigned even when nothing was copied, so a person with an imageId but no
                    // existing files gets an empty string.
                    person.imageNames = imageCount
                }
            }

            try {
                // --- ساخت Workbook ---
                val excelFile = File(fileHelper.getTempImageDirPath(), "ListOfPerson.xls")

                // Removes a sheet left over from an earlier run.
                if (excelFile.exists()) excelFile.delete()

                // Rows are built after imageNames are set, so the image column holds the exported
                // names. The nine headers and nine widths line up by position.
                val rows = DaoHolder.buildRows(correctData)
                personalData.excelExporter.exportSheet(
                    headers = listOf(
                        resources.getString(R.string.name),
                        resources.getString(R.string.mobile),
                        resources.getString(R.string.tel),
                        resources.getString(R.string.address),
                        resources.getString(R.string.code_posti),
                        resources.getString(R.string.shomare_eghtesad),
                        resources.getString(R.string.code_meli),
                        resources.getString(R.string.aks),
                        resources.getString(R.string.tozihat)
                    ),
                    path = excelFile.absolutePath,
                    rows = rows,
                    widths = arrayOf(
                        25,
                        16,
                        16,
                        35,
                        18,
                        18,
                        18,
                        25,
                        25,
                    )
                )

                // Unlike the images, the sheet is exported with isTemp false.
                fileHelper.exportFile(  /*---------------------------------- ایجاد فایل*/
                    targetDirectoryUri = baseUri,

                    sourceFile = excelFile,
                    fileName = "ListOfPerson.xls",
                    mimeType = DbType.XLS.mimeType,
                    isTemp = false
                )
                /* ---------------------------------- همه چی تمام*/
                isExported.element = true
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine can still be cancelled instead of the
                // error being logged.
                if (e is CancellationException) throw e
                // Errors while building the Excel file are logged.
                ErrorLogger.log(
                    tag = "55-13:33-XlsPerAndCo",
                    message = e.message,
                    msgExtra = "7676==>ERROR "
                )
            } finally {
                // Runs UiAction 28 on the main thread with the success flag, whether the sheet
                // step succeeded or failed.
                withContext(Dispatchers.Main, UiAction(28, null, personalData, isExported))
            }


        } catch (e: Exception) {
            // Cancellation is rethrown here as well; other errors from sorting or image copying
            // reset the UI with 0 and are logged.
            if (e is CancellationException) throw e
            withContext(Dispatchers.Main, PersonalUiAction(personalData, null, 0))
            ErrorLogger.log(
                tag = "55-13:33-XlsPerAndCo",
                message = e.message,
                msgExtra = "7676==>ERROR "
            )

        }
    }
}
