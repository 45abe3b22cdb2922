package unnamed

import android.net.Uri
import com.lorvanex.personal.DaoPersonal
import com.lorvanex.pic.DaoImage
import com.lorvanex.product.DaoProduct
import java.io.File

/**
 * ProductImageSync — imports product and personal records together with their images.
 */
class ProductImageSync(
    val database: SalesDataBridge,
    val personalSource: DataHelper,
    val secondarySource: TempNaghdStore,
    val titleSource: ProxyHandler,
    val imageSource: DataHelper,
    val configuration: ResourceHelper,
    val callback: ExcelExporter,
    @JvmField
    val fileStorage: FileHelper,
) : xl5() {
    val firstValue = ah3<Any?>()
    val secondValue = ah3<Any?>()
    val thirdValue = ah3<Any?>()
    val fourthValue = ah3<Any?>()
    val fifthValue = ah3<Any?>()
    val sixthValue = ah3<Any?>()

    // The import screen's names for the same states (AcInputXl observes them in this order): an
    // error text, the progress (done, percent), a row count, the image folder check, a saved
    // template, the copied Excel file.
    @JvmField val personalQueue = firstValue
    @JvmField val retryQueue = secondValue
    @JvmField val errorQueue = thirdValue
    @JvmField val doneQueue = fourthValue
    @JvmField val imageQueue = fifthValue
    @JvmField val productQueue = sixthValue

    /** The file store, by the name the product import gives it. */
    @JvmField val fileHelper: FileHelper = fileStorage
    /** The file store under the name SuspendTaskRunner kind 14 reads. */
    val files: FileHelper get() = fileStorage
    /** The Excel export's done state: (true, file name, file) (BackupAction kind 19). */
    @JvmField val exportState = ah3<ChartData>()

    companion object {
        /**
         * Parses a number written with Persian, Arabic or Latin digits. Characters other
         * than digits and dots are dropped, and only the first dot is kept.
         */
        @JvmStatic
        fun parseLocalizedNumber(s: String): Double {
            val latin = s.map { ch ->
                when (ch) {
                    in '\u06F0'..'\u06F9' -> '0' + (ch - '\u06F0')
                    in '\u0660'..'\u0669' -> '0' + (ch - '\u0660')
                    else -> ch
                }
            }.filter { it.isDigit() || it == '.' }.joinToString("")
            // Keeps the first dot as the decimal point and drops the rest, so "۱۲.۵.۳" becomes
            // "12.5.3" and then "12.53".
            val cleaned = latin.let { value ->
                val firstDot = value.indexOf('.')
                if (firstDot == -1) value
                else value.substring(0, firstDot + 1) + value.substring(firstDot + 1).replace(".", "")
            }
            return NumericText.toDouble(cleaned)
        }

        /** Converts Persian and Arabic digits to Latin digits and reformats the resulting number text. */
        @JvmStatic
        fun normalizeDigits(s: String): String = NumericText.format(NumericText.parse(s.map { ch ->
            when (ch) {
                in '\u06F0'..'\u06F9' -> '0' + (ch - '\u06F0')
                in '\u0660'..'\u0669' -> '0' + (ch - '\u0660')
                else -> ch
            }
        }.joinToString("")))
    }

    /** Resolves the group and unit ids of [info] from their names and builds the product record. */
    suspend fun resolveLinkedIds(info: ProductInfo): ProductRecord {
        val nameGroup = info.nameGroup

        // Ids are looked up only for non-empty names; otherwise info keeps its current ids.
        if (TextLength.of(nameGroup ?: "") > 0) {
            info.idGroup = titleSource.searchGroup(nameGroup ?: "")
        }

        val vahed = info.nameVahed

        if (TextLength.of(vahed ?: "") > 0) {
            info.idVahedKala = secondarySource.fetchLongByCode(vahed ?: "")
        }
        // Discount and tax are applied after the ids are set and before the record is built.
        SalesDataBridge.applyDiscountAndTax(info)
        return SalesDataBridge.toProductRecord(info)
    }

    /**
     * Copies each image into the image folder under a file name not used yet
     * and stores an image row for it.
     */
    suspend fun copyImagesToCache(
        productId: Long,
        productType: Int,
        imagesSrc: ArrayList<Uri>,
    ) {
        imagesSrc.forEach { srcUri ->
            var fileName = UuidGenerator.generate()
            // Regenerates until no stored image uses the name, so a new copy does not reuse an
            // existing image's file name.
            while (imageSource.existsImage(fileName)) fileName = UuidGenerator.generate()
            val destFile = File(fileStorage.getImageDirPath(), fileName)
            fileStorage.copyUriToFile(srcUri, destFile)
            val image = ImageRecord(
                productId = productId,
                productType = productType,
                updatedAtMillis = System.currentTimeMillis(),
                fileName = fileName,
            )
            image.filePath = destFile.absolutePath
            (imageSource.second as DaoImage).insertImage(image)
        }
    }

    /**
     * Inserts the personal record, or updates it when it exists and [updateExisting]
     * is set, then copies its images.
     */
    suspend fun syncPersonal(
        record: PersonalRecord,
        images: ArrayList<Uri>,
        updateExisting: Boolean,
    ) {
        val personal = record
        val dao = personalSource.first as DaoPersonal
        val findByPersonal = dao.findPersonalByAddress(record.address)
        // An existing record with updateExisting false yields id 0, so no images are copied; a
        // null stored id has the same effect.
        val personalId: Long = if (findByPersonal == null) {
            dao.insertPersonal(personal)
        } else {
            if (updateExisting) {
                personal.id = findByPersonal.id
                dao.updatePersonal(personal)
                findByPersonal.id ?: 0L
            } else 0L
        }
        // Images are copied only when a positive id was obtained.
        if (personalId<=0L||images.isEmpty())return
        copyImagesToCache(personalId, 5, images)
    }

    /**
     * Inserts the product, or updates it when it exists and [updateExisting] is set,
     * then copies its images. [recalculatePrices] recomputes the prices from the
     * stored tax and discount settings.
     */
    suspend fun syncProduct(
        info: ProductInfo,
        list: ArrayList<Uri>,
        updateExisting: Boolean,
        recalculatePrices: Boolean,
    ) {
        val dao = database.target as DaoProduct
        val searchName = dao.findByName(info.nameProduct?:"")
        val productId = if(searchName==null) {
            // A new product that fails name validation is neither inserted nor given images.
            if (!database.validateProductName(info)) return
            val productRecord = resolveLinkedIds(info)
            dao.insertProduct(productRecord)
        }else {
            // An existing product is left unchanged, images included, unless updateExisting is
            // set.
            if (!updateExisting) return
            val vahedName = info.nameVahed
            // Only non-blank incoming values overwrite the stored product; blank or null ones keep
            // what it already has.
            if (!vahedName.isNullOrBlank())
                searchName.idVahedKala = secondarySource.fetchLongByCode(vahedName)
            val groupName = info.nameGroup
            if (!groupName.isNullOrBlank())
                searchName.idGroup = titleSource.searchGroup(groupName)
            info.shenaseProduct?.takeIf { it.isNotBlank() }?.let {
                searchName.shenaseProduct = it
            }
            info.barcodeProduct?.takeIf { it.isNotBlank() }?.let {
                searchName.barcodeProduct = it
            }
            info.strDes?.takeIf { it.isNotBlank() }?.let {
                searchName.strDes = it
            }
            // The stored tax and discount settings are copied into info first, so
            // applyDiscountAndTax recomputes with them rather than the imported ones; only the
            // resulting prices are written back.
            if (recalculatePrices){
                info.taxDarsad=searchName.taxDarsad
                info.isTaxBeforeOff=searchName.isTaxBeforeOff
                info.offDarsad=searchName.offDarsad
                info.offAmount=searchName.offAmount
                info.isOffDarsad=searchName.isOffDarsad
                SalesDataBridge.applyDiscountAndTax(info)
                searchName.unitPriceAmountProduct=info.unitPriceAmountProduct
                searchName.unitPriceTotalProduct=info.unitPriceTotalProduct
                searchName.taxAmount=info.taxAmount
                searchName.offAmount=info.offAmount
            }
            dao.updateProduct(searchName)
            searchName.id ?: 0L
        }
        if (productId<=0L||list.isEmpty())return
        copyImagesToCache(productId, 1, list)
    }
}
