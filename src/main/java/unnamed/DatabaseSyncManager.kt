/*
 * Copies the records of an older SQLite database into the app's current stores, one table after
 * another, and keeps the transfer screens' state up to date while it runs. dbValue drives the run.
 * It calls the insert steps in a fixed order. Each step runs one raw query on the old database,
 * walks the cursor, maps each row to a record and passes it to a DAO taken from one of the
 * constructor's repositories. Some steps also attach an image file found under the data directory.
 * Progress goes out through updateProgress, which publishes on the main thread via saveProgress,
 * and finishSync clears the running flags once every step has returned. createSchema and the
 * companion helpers add the tables and columns that these step queries select when an old database
 * lacks them.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.MutableLiveData
import com.lorvanex.R
import com.lorvanex.factor.DaoFactor
import com.lorvanex.factor.DaoRizFact
import com.lorvanex.ghest.DaoGhest
import com.lorvanex.naghd.DaoNaghd
import com.lorvanex.personal.DaoPersonal
import com.lorvanex.pishf.DaoPishFactor
import com.lorvanex.pishf.DaoRizPishFactor
import com.lorvanex.product.DaoProduct
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Several constructor parameters share a type and are used under different names.
 * customersRepository.first is cast to DaoPersonal, nDao.first to DaoNaghd, and imageRepository
 * receives the image lists; all three are DataHelper. factorRepository and pishfactorRepository
 * are both ApiHolder2. countTopicUseCase and countTopic are both ProxyHandler: the first is called
 * with a for_ name in the naghd, chek and factor steps, and the second is asked for group IDs by
 * name.
 */
class DatabaseSyncManager(
    val context: Context,
    @JvmField
    val fileHelper: FileHelper,
    val stringProvider: ResourceHelper,
    val customersRepository: DataHelper,
    val dataStoreManager: BackupHelper,
    val mainRepository: SalesDataBridge,
    val databaseManager: DbHandle,
    val factorRepository: ApiHolder2,
    val pishfactorRepository: ApiHolder2,
    val naghdRepository: TempNaghdStore,
    val rizfactorRepository: SqliteTempChekHolder,
    val rizpishfactorRepository: AssetConfig,
    val countTopicUseCase: ProxyHandler,
    val nDao: DataHelper,
    val chekRepository: ChekRepository,
    val countTopic: ProxyHandler,
    val bankRepository: MultiRoleDelegate,
    val ghestRepository: FactorRepository,
    val rizghestRepository: PaymentReminderBuilder,
    val writePdfInformation: ThemeRepository,
    val imageRepository: DataHelper,
    val readPdfInformation: PaymentRepository,
    val saveProgress: ConfigHolder
) : xl5() {
    val progAshkhas = ah3<ProgressInfo>()
    /** The support action of the old-to-new screen (AppActionCoroutine), on the install's holder. */
    @JvmField val progressUpdater = saveProgress
    val progMahsolat = ah3<ProgressInfo>()
    val progFactors = ah3<ProgressInfo>()
    val progPishfactors = ah3<ProgressInfo>()
    val progRizfactors = ah3<ProgressInfo>()
    val progRizPishfactors = ah3<ProgressInfo>()
    val progNaghd = ah3<ProgressInfo>()

    // The transfer screens' states: A the shared copy (saved, path), B the restore screen's running flag,
    // C a message, E the progress (ProgressInfo), F the picked old database (ready, path), G the
    // import's running flag.
    @JvmField val progressTrackerA = ah3<Any?>()
    @JvmField val progressTrackerB = ah3<Any?>()
    @JvmField val progressTrackerC = ah3<Any?>()
    @JvmField val progressTrackerE = ah3<Any?>()
    @JvmField val progressTrackerF = ah3<Any?>()
    @JvmField val progressTrackerG = ah3<Any?>()
    /**
     * This is the same FileHelper as fileHelper; onTempRestoreReady builds the path of the picked
     * old database from its getExternalFilesRoot().
     */
    @JvmField val fileStore = fileHelper
    /** The backup checks and texts the old-database import (DbRestoreCoroutine) reads. */
    val backupValidator: BackupHelper get() = dataStoreManager
    val resources: ResourceHelper get() = stringProvider

    /** The app's database emptied before an old database is taken in (resetDbAndCopyOldDbToTemp). */
    fun onResetDbRequested() {
        // Both casts must hold: the application context has to implement
        // GeneratedComponentManager, and its component has to be AppComponent. If either fails, a
        // ClassCastException is thrown before any table is touched. clearAllTables is then called
        // on the MyDB that myDbProvider returns.
        val component = (context.applicationContext as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as AppComponent
        (component.myDbProvider.get() as com.lorvanex.db.MyDB).clearAllTables()
    }

    /** The picked old database is in temp_backup_old: the screen learns it is ready, with its path. */
    fun onTempRestoreReady() {
        // The first value of the Pair is true on every call. A file that fails the check never
        // reaches this method; onFileReady sends its message to progressTrackerC instead.
        progressTrackerF.value = Pair(true, File(fileStore.getExternalFilesRoot(), "temp_backup_old").path)
    }

    /** The checked file (restoreFromFile): ready with its path when it is a backup, else the message. */
    fun onFileReady(isValid: Boolean, message: String) {
        // Each call changes exactly one tracker: F with (true, path) for a valid file, or C with
        // the message otherwise. When isValid is true the message is ignored.
        if (isValid) onTempRestoreReady() else progressTrackerC.value = message
    }

    /** The file store under the name SuspendTaskRunner kind 13 reads. */
    val files: FileHelper get() = fileHelper
    @JvmField val configReader = readPdfInformation

    /** The import is over: the screen leaves its running state and says so. */
    fun finishSync() {
        // Both running flags, G for the import and B for the restore screen, are set to false
        // before C receives R.string.ba_mofagheat_anjam_shod. dbValue calls this on
        // Dispatchers.Main as its last act.
        progressTrackerG.value = false
        progressTrackerB.value = false
        progressTrackerC.value = stringProvider.getString(R.string.ba_mofagheat_anjam_shod)
    }

    /** dbValue under the name the old-database transfer (startInsertOldToNewDb) calls. */
    suspend fun syncAllData(db: SQLiteDatabase, intPicNnAdd: Boolean, showNill: Boolean) = dbValue(db, intPicNnAdd, showNill)

    /** The old-database transfer's last step, on the main thread: the screen is told that it is over (finishSync). */
    fun insertSampleData() = finishSync()

    //--------------------------------------صفحه انتقال اطلاعات------------------------------------------------------
    suspend fun dbValue(db: SQLiteDatabase, intPicNnAdd: Boolean, showNill: Boolean) {

        // The eleven steps run one after another in the calling coroutine. Each step gets a fresh
        // ProgressInfo with 12 as its first argument, a second argument counting from 2 through
        // 12, 0 as its third, and a label made of a string resource plus R.string.seh_noghte.
        // insertPersonal is the only step without its own catch, so an exception there leaves
        // dbValue before any later step and before finishSync. Every later step logs its own error
        // and lets the next one run. intPicNnAdd reaches only the six steps that look for image
        // files.
        insertPersonal(
            db,
            ProgressInfo(
                12,
                2,
                0,
                stringProvider.getString(R.string.ashkhas) + stringProvider.getString(R.string.seh_noghte)
            ),
            intPicNnAdd
        )


        // A product is skipped here when mainRepository already reports it as existing (see
        // saveProduct). Because of that, a second run does not add a second copy of the products
        // that check recognises.
        insertProduct(
            db,
            ProgressInfo(
                12,
                3,
                0,
                stringProvider.getString(R.string.mahsolat) + stringProvider.getString(R.string.seh_noghte)
            ),
            intPicNnAdd

        )

        insertFactor(
            db,
            ProgressInfo(
                12,
                4,
                0,
                stringProvider.getString(R.string.factor) + stringProvider.getString(R.string.seh_noghte)
            ),
            intPicNnAdd

        )
        // The pre-invoice header step takes no image flag; the pishfactor rows it reads carry no
        // photo column.
        insertPishFactor(
            db, ProgressInfo(
                12,
                5,
                0,
                stringProvider.getString(R.string.pishfactor) + stringProvider.getString(R.string.seh_noghte)
            )
        )
        // The riz_factor rows copy idfact and idproduct from the old database unchanged, so they
        // keep the old numbers the factor and product steps read.
        insertRizFactor(
            db, ProgressInfo(
                12,
                6,
                0,
                stringProvider.getString(R.string.rizfactor) + stringProvider.getString(R.string.seh_noghte)
            )
        )

        // This label reuses R.string.rizfactor with "2" appended, so on screen the two row steps
        // differ only by that one character.
        insertRizPishFactor(
            db, ProgressInfo(
                12,
                7,
                0,
                stringProvider.getString(R.string.rizfactor) + "2" + stringProvider.getString(R.string.seh_noghte)
            )
        )

        // naghd rows keep their old ID, and their image files are looked up under that ID.
        insertNaghd(
            db, ProgressInfo(
                12,
                8,
                0,
                stringProvider.getString(R.string.asnad_naghdi) + stringProvider.getString(R.string.seh_noghte)
            ), intPicNnAdd
        )

        // The chek step runs extra queries against spend_chek and factor for each cheque, so its
        // time grows with both the row count and those lookups.
        insertChek(
            db, ProgressInfo(
                12, 9, 0,
                stringProvider.getString(R.string.chek) + stringProvider.getString(R.string.seh_noghte)
            ), intPicNnAdd
        )

        // insertGhest keeps each ghest row's old ID, and insertRizGhest, which runs next, keys
        // every AlarmItem by the old idghest.
        insertGhest(
            db, ProgressInfo(
                12, 10, 0,
                stringProvider.getString(R.string.ghest) + stringProvider.getString(R.string.seh_noghte)
            )
        )
        insertRizGhest(
            db, ProgressInfo(
                12, 11, 0,
                stringProvider.getString(R.string.aghsat) + stringProvider.getString(R.string.seh_noghte)
            )
        )
        // The settings step reads one row of onvan_pdf, or none. Its percent therefore jumps
        // straight to 100 when onvan_pdf has exactly one row.
        insertSettingPdf(
            db, ProgressInfo(
                12, 12, 0,
                stringProvider.getString(R.string.tanzimat_fact) + stringProvider.getString(R.string.seh_noghte)

            ), intPicNnAdd
        )

        // When showNill is true, ValidUntilChecker is built with this manager and invoked on
        // Dispatchers.IO after all the steps. finishSync runs only after that call returns, so the
        // screen leaves its running state last.
        if (showNill) {
            withContext(Dispatchers.IO) { ValidUntilChecker(this@DatabaseSyncManager)() }
        }
        withContext(Dispatchers.Main) { finishSync() }
    }

    //--------------------------------------افزودن طرف حساب------------------------------------------------------
    suspend fun insertPersonal(
        db: SQLiteDatabase,
        progress: ProgressInfo,
        intPicNad: Boolean
    ) {
        // Each personal row becomes a PersonalRecord. NULL text columns are read as "", and
        // hesab_befro is read as a double. There is no try around this method, so a failing query
        // or insert propagates to dbValue.
        val parentDir = fileHelper.getDataDirPath()
        val query =
            "SELECT ID,namepers,photo_name,addres,tel,mobi,code_eghtesad," +
                    "code_meli,code_post,des,hesab_befro FROM personal"
        val cursor = db.rawQuery(query, null)
        val total = cursor.count
        var progress1 = 0

        while (cursor.moveToNext()) {
            progress1 += 1
            // The integer percent of rows done is published only when it changes. With 3 rows the
            // values are 33, 66 and 100, so there are three publishes. With 250 rows, rows 1 and 2
            // give 0 (the starting value, so nothing is published) and row 3 gives 1, which keeps
            // publishes to about one per percent. total cannot be 0 here, because moveToNext fails
            // at once on an empty cursor.
            val percent = 100 * progress1 / total
            if (progress.percent != percent) {
                progress.percent = percent
                updateProgress(progress)
            }
            val person = PersonalRecord()
            person.name = cursor.getString(cursor.getColumnIndexOrThrow("namepers")) ?: ""
            val photoName = cursor.getString(cursor.getColumnIndexOrThrow("photo_name")) ?: ""
            person.address = cursor.getString(cursor.getColumnIndexOrThrow("addres")) ?: ""
            person.tel = cursor.getString(cursor.getColumnIndexOrThrow("tel")) ?: ""
            person.mobile = cursor.getString(cursor.getColumnIndexOrThrow("mobi")) ?: ""
            person.codeEghtesad = cursor.getString(cursor.getColumnIndexOrThrow("code_eghtesad")) ?: ""
            person.codeMeli = cursor.getString(cursor.getColumnIndexOrThrow("code_meli")) ?: ""
            person.codePost = cursor.getString(cursor.getColumnIndexOrThrow("code_post")) ?: ""
            person.des = cursor.getString(cursor.getColumnIndexOrThrow("des")) ?: ""
            person.hesabGhabli = cursor.getDouble(cursor.getColumnIndexOrThrow("hesab_befro"))
            // rndLog is the current time in milliseconds as text, so rows inserted within the same
            // millisecond get the same value.
            person.rndLog = System.currentTimeMillis().toString()
            val oldId = cursor.getLong(cursor.getColumnIndexOrThrow("ID"))  // ID قدیمی
            // The old ID is set on the new record. The factor and naghd steps copy idpersonal and
            // idpers unchanged, so those columns carry the same numbers.
            person.id = oldId
            (customersRepository.first as DaoPersonal).insert(person)
            // photoName is never null here because of the "" fallback above. An empty name is
            // skipped; otherwise the file check below decides.
            if (intPicNad && photoName.isNotEmpty()) {
                // The file is looked up by photo_name inside getDataDirPath(). A missing file
                // skips the image without a message. The ImageRecord takes null, the person's id,
                // kind 5, the current millis, "" and 0, and its path is set after construction.
                // Each person with an image gets its own one-element replaceImageList call.
                val imageFile = File(parentDir, photoName)
                if (imageFile.exists()) {
                    val imageEntity = ImageRecord(null,
                        person.id,
                        5,
                        System.currentTimeMillis(),
                        "",
                        0
                    )
                    imageEntity.path = imageFile.absolutePath
                    val entityImageList = mutableListOf<ImageRecord>()
                    entityImageList.add(imageEntity)
                    imageRepository.replaceImageList(entityImageList)

                }
            }

        }
        cursor.close()
    }


    //--------------------------------------افزودن محصول------------------------------------------------------
    suspend fun insertProduct(
        db: SQLiteDatabase,
        progress: ProgressInfo,
        intPicNad: Boolean
    ) {
        // The LEFT JOINs keep products whose id_group or id_vahed has no match in p_group or
        // units. For those rows group_name and vahed_name arrive as NULL and are read as "", so
        // parseNumericFields skips both lookups. Any exception is logged and ends the step;
        // products saved before it stay.
        try {
            val parentDir = fileHelper.getDataDirPath()
            val query = """
        SELECT 
        p.ID, 
        p.name, 
        p.photo_name, 
        p.amount, 
        p.total AS total_prod, 
        g.name AS group_name, 
        v.name AS vahed_name, 
        p.tax, 
        p.takhfif, 
        p.is_darsad_takhfif, 
        p.barcode, 
        p.del
         FROM product p
        LEFT JOIN p_group g ON p.id_group = g.ID
        LEFT JOIN units v ON p.id_vahed = v.ID
    """.trimIndent()
            val cursor = db.rawQuery(query, null)
            val total = cursor.count
            var progress1 = 0

            while (cursor.moveToNext()) {
                progress1 += 1
                val percent = 100 * progress1 / total
                if (progress.percent != percent) {
                    progress.percent = percent
                    updateProgress(progress)
                }
                val rs = ProductInfo()
                rs.nameProduct = cursor.getString(cursor.getColumnIndexOrThrow("name")) ?: ""
                val photoName = cursor.getString(cursor.getColumnIndexOrThrow("photo_name")) ?: ""
                cursor.getLong(cursor.getColumnIndexOrThrow("total_prod"))
                cursor.getLong(cursor.getColumnIndexOrThrow("total_prod"))
                rs.nameGroup = cursor.getString(cursor.getColumnIndexOrThrow("group_name")) ?: ""
                rs.nameVahed = cursor.getString(cursor.getColumnIndexOrThrow("vahed_name")) ?: ""
                rs.barcodeProduct = cursor.getString(cursor.getColumnIndexOrThrow("barcode")) ?: ""
                // del equal to 0 makes the product shown; any other value hides it.
                rs.isShow = cursor.getInt(cursor.getColumnIndexOrThrow("del")) == 0
                rs.idProduct = cursor.getLong(cursor.getColumnIndexOrThrow("ID"))
                // The id returned by saveProduct is not used. The image below is keyed by the old
                // ID in rs.idProduct, including when saveProduct skipped an existing product.
                saveProduct(rs)
                // The product image works as in insertPersonal, but with kind 1 and keyed by the
                // product's old ID.
                if (intPicNad && photoName.isNotEmpty()) {
                    val imageFile = File(parentDir, photoName)
                    if (imageFile.exists()) {
                        val imageEntity = ImageRecord(null,
                            rs.idProduct,
                            1,
                            System.currentTimeMillis(),
                            "",
                            0
                        )
                        imageEntity.path = imageFile.absolutePath
                        val entityImageList = mutableListOf<ImageRecord>()
                        entityImageList.add(imageEntity)
                        imageRepository.replaceImageList(entityImageList)
                    }
                }
            }
            cursor.close()
        } catch (e: Exception) {
            ErrorLogger.logError(e.message, "368-13:34-insertProductAndSyncNewId", "7676==>ERROR ")
        }
    }

    //---------------------------------------یافتن شناسه واحد و گروه محصول--------------------------------------------
    suspend fun parseNumericFields(rs: ProductInfo): ProductDetail {
        // The unit ID comes from naghdRepository.getIdByName and the group ID from
        // countTopic.getGroupId. Each lookup runs only when its name has a text length above 0;
        // otherwise idVahedKala or idGroup keeps whatever the ProductInfo already held.
        // SalesDataBridge.prepareProduct is then called with rs, and toProductRow builds the row
        // that saveProduct inserts.
        val rawValue = rs.nameVahed
        if (StringUtils2.textLength(rawValue ?: "") > 0) {
            rs.idVahedKala = naghdRepository.getIdByName(rawValue ?: "")
        }
        val rawValue2 = rs.nameGroup
        if (StringUtils2.textLength(rawValue2 ?: "") > 0) {
            rs.idGroup = countTopic.getGroupId(rawValue2 ?: "")
        }
        SalesDataBridge.prepareProduct(rs)
        return SalesDataBridge.toProductRow(rs)
    }

    //---------------------------------------ذخیره محصول--------------------------------------------
    suspend fun saveProduct(rs: ProductInfo): Long {
        // The result is the DaoProduct insert's return value, or 0 in two cases: when
        // productExists reports the product as already present, and when any exception occurs,
        // which is logged rather than thrown. A product already present is neither re-inserted nor
        // updated.
        var id = 0L
        try {
            val exists = mainRepository.productExists(rs)
            if (!exists) {
                val row = parseNumericFields(rs)
                id = (mainRepository.productDao as DaoProduct).insert(row)
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e.message, "74-4:46 AM-saveProduct", "7676==>ERROR ")
        }
        return id
    }

    //--------------------------------------انتقال اطلاعات قسط-----------------------------------------------------
    suspend fun insertRizGhest(db: SQLiteDatabase, progress: ProgressInfo) {

        try {
            // Each date_ghest row becomes an AlarmItem keyed by idghest, with its due, payment and
            // tavigh dates copied. amountGhest comes from the joined ghest row's amount. A
            // date_ghest row with no matching ghest gets a NULL amount, which Android's SQLite
            // cursor reads as 0.
            val query = """SELECT
    date_ghest.ID,
    date_ghest.idghest,
    date_ghest.date_sar_resid as date_sar_resid,
    date_ghest.date_pardakht as date_pardakht,
    date_ghest.date_tavigh as date_tavigh,
    ghest.amount as amount, 
    ghest.count as count
   
FROM date_ghest 
LEFT JOIN ghest ON date_ghest.idghest = ghest.Id"""
            val cursor = db.rawQuery(query, null)
            val total = cursor.count
            var progress1 = 0

            while (cursor.moveToNext()) {
                progress1 += 1
                val percent = 100 * progress1 / total
                if (progress.percent != percent) {
                    progress.percent = percent
                    updateProgress(progress)
                }
                val estalam = AlarmItem(cursor.getLong(cursor.getColumnIndexOrThrow("idghest")))
                estalam.dateSarResid = (cursor.getLong(cursor.getColumnIndexOrThrow("date_sar_resid")))
                estalam.datePardakht =(cursor.getLong(cursor.getColumnIndexOrThrow("date_pardakht")))
                estalam.dateTavigh = (cursor.getLong(cursor.getColumnIndexOrThrow("date_tavigh")))
                estalam.amountGhest = (cursor.getLong(cursor.getColumnIndexOrThrow("amount"))).toDouble()
                // Any failure in a row ends the whole step through the catch below; rows inserted
                // before it stay.
                rizghestRepository.dao.insert(estalam)
            }
            cursor.close()

        } catch (e: Exception) {


            ErrorLogger.logError(e.message, "141-17:53-insertRizGhest", "7676==>ERROR ")
        }

    }

    //--------------------------------------انتقال اطلاعات قسط-----------------------------------------------------
    suspend fun insertGhest(db: SQLiteDatabase, progress: ProgressInfo) {
        try {

            // The payto name joined through idpers becomes topicGhest. The des and for_ texts are
            // joined into strDes with a newline that is always present: des "a" with topic "b"
            // gives "a\nb", and both empty give "\n". idFactor is fixed at 0.
            val query = """SELECT
    ghest.ID,
    ghest.userid,
    ghest.idfact,
    ghest.date_start,
    ghest.date_sabt,
    ghest.amount,
    ghest.iddes,
    des.des as des,
    payto.name as person,
    ghest.total,
    ghest.idperiod,
    for_.for_ as topic,
    ghest.count,
    ghest.inorout
FROM ghest
LEFT JOIN payto ON ghest.idpers = payto.ID
LEFT JOIN des ON ghest.iddes = des.ID
LEFT JOIN for_ ON ghest.idfor = for_.ID"""


            val cursor = db.rawQuery(query, null)
            val total = cursor.count
            var progress1 = 0

            while (cursor.moveToNext()) {
                progress1 += 1
                val percent = 100 * progress1 / total
                if (progress.percent != percent) {
                    progress.percent = percent
                    updateProgress(progress)
                }
                val person = cursor.getString(cursor.getColumnIndexOrThrow("person")) ?: ""
                var des: String = ""
                cursor.getString(cursor.getColumnIndexOrThrow("des"))?.let { des = it }
             // The let blocks leave des and topic as "" when their joined column is NULL.
             var topic: String = ""
                cursor.getString(cursor.getColumnIndexOrThrow("topic"))
                    ?.let { topic = it }

                // isDaryaft is true only for inorout equal to 1; 0, 2 or NULL all give false.
                val rs = GhestEntity(
                    idFactor = 0L,
                    topicGhest = person,
                    strDes = des + "\n" + topic,
                    periodCode = cursor.getInt(cursor.getColumnIndexOrThrow("idperiod")),
                    countGhest = cursor.getInt(cursor.getColumnIndexOrThrow("count")),
                    dateSabt = cursor.getLong(cursor.getColumnIndexOrThrow("date_sabt")),
                    dateStart = cursor.getLong(cursor.getColumnIndexOrThrow("date_start")),
                    amount = cursor.getLong(cursor.getColumnIndexOrThrow("amount")).toDouble(),
                    total = cursor.getLong(cursor.getColumnIndexOrThrow("total")).toDouble(),
                    isDaryaft = (cursor.getInt(cursor.getColumnIndexOrThrow("inorout")).toInt() == 1)
                )
                // The old ID is kept so that the idghest values insertRizGhest copies still match
                // this row.
                rs.id = cursor.getLong(cursor.getColumnIndexOrThrow("ID"))
                (ghestRepository.first as DaoGhest).insert(rs)

            }
            cursor.close()

        } catch (e: Exception) {


            ErrorLogger.logError(e.message, "135-11:38-insertGhestAndRizGhest", "7676==>ERROR ")
        }
    }

    //--------------------------------------انتقال اطلاعات چک-----------------------------------------------------
    suspend fun insertChek(db: SQLiteDatabase, progress: ProgressInfo, intPicNder: Boolean) {

        try {
            val parentDir = fileHelper.getDataDirPath()

            // payto is joined twice. Under idpayto it gives payTo, which goes into the description
            // text. Under idpers, as persil, it gives ownerChek. The other joins give the for_,
            // bank, branch and des texts by ID. A missing match leaves that column NULL.
            val query = """
        SELECT
    chek.ID as ID,
    chek.userid,
    chek.idfact_kharid,
    chek.idfact_forosh,
    chek.amount,
    chek.date_log,
    chek.date_sar_resid,
    chek.date_sabt,
    for_.for_ as for_,
    payto.name as payTo,
    chek.idpers,
    bank.bankname as bankname,
    chek.acnt_num,
    chek.chek_num,
    branch.branch as branch,
    des.des as des,
    persil.name as ownerChek,
    chek.tel,
    chek.fphoto as fphoto,
    chek.bphoto as bphoto,
    chek.status,
    chek.my_chek,
    chek.inorout,
    chek.idnamepay as idnamepay
FROM chek
LEFT JOIN des ON chek.iddes = des.ID
LEFT JOIN for_ ON chek.idfor = for_.ID
LEFT JOIN branch ON chek.idbranch = branch.ID 
LEFT JOIN bank ON chek.idbank = bank.ID
LEFT JOIN payto ON chek.idpayto = payto.ID
LEFT JOIN payto as persil ON chek.idpers=persil.ID
    """.trimIndent()



            val cursor = db.rawQuery(query, null)
            val total = cursor.count
            var progress1 = 0

            while (cursor.moveToNext()) {
                progress1 += 1
                val percent = 100 * progress1 / total
                if (progress.percent != percent) {
                    progress.percent = percent
                    updateProgress(progress)
                }
                // This old ID is used three times: in the spend_chek lookup, as the new record's
                // localId, and in the two image file names.
                val oldId = cursor.getLong(cursor.getColumnIndexOrThrow("ID"))  // ID قدیمی

                var fphoto = false
                // fphoto and bphoto are true only for 1, and only then is the matching image file
                // looked for.
                val photoValue = cursor.getInt(cursor.getColumnIndexOrThrow("fphoto"))
                if (photoValue == 1) fphoto = true

                var bphoto = false
                val bphotoValue = cursor.getInt(cursor.getColumnIndexOrThrow("bphoto"))
                if (bphotoValue == 1) bphoto = true


                // Both start as null and stay null when neither spend_chek nor the purchase factor
                // supplies them; ChequeRecord receives them that way.
                var idSpend: Long? = null
                var dateSpend: Long? = null

                // اول از جدول spend_chek
                val cursorSpend =
                    db.rawQuery(
                        "SELECT date, idpers FROM spend_chek WHERE idchek=${oldId}",
                        null
                    )
                // Only the first spend_chek row for this cheque is read; any further rows for the
                // same idchek are ignored.
                if (cursorSpend.moveToFirst()) {
                    dateSpend = cursorSpend.getLong(cursorSpend.getColumnIndexOrThrow("date"))
                    idSpend = cursorSpend.getLong(cursorSpend.getColumnIndexOrThrow("idpers"))
                }
                cursorSpend.close()
                val idFactKHarid = (cursor.getLong(cursor.getColumnIndexOrThrow("idfact_kharid")))

                // The fallback to the purchase factor applies in two cases: when spend_chek gave
                // no person (null counts as 0) or a person of 0 or 1, and when idfact_kharid is
                // above 0. Example: with no spend_chek row and idfact_kharid 7, both dateSpend and
                // idSpend come from factor 7. With a spend_chek idpers of 1 they are replaced the
                // same way. If factor 7 does not exist, the earlier values stay.
                if ((idSpend ?: 0L) <= 1L && idFactKHarid > 0) {
                    val queryForFactor = """SELECT factor.ID as ID,
                factor.datefact as datefact,
                 factor.idpersonal as idPers 
            FROM factor  WHERE factor.ID=${idFactKHarid};""".trimIndent()


                    // This cursor shadows the outer one only inside the if block. After the block,
                    // cursor again refers to the chek query.
                    val cursor =
                        db.rawQuery(queryForFactor, null)

                    if (cursor.moveToFirst()) {
                        dateSpend =
                            cursor.getLong(cursor.getColumnIndexOrThrow("datefact"))
                        idSpend =
                            cursor.getLong(cursor.getColumnIndexOrThrow("idPers"))
                    }
                    cursor.close()
                }

                var desTxt: String = ""
                var payTo =
                    cursor.getString(cursor.getColumnIndexOrThrow("payTo")) ?: ""
                // With a payee the description becomes the dar_vajh text, a space, the payee name,
                // a newline and des. Without a payee it is a newline followed by des, so it starts
                // with a newline even when des is empty.
                if (payTo.isNotEmpty())
                    desTxt = "${stringProvider.getString(R.string.dar_vajh)} ${payTo}" + "\n" + (cursor.getString(
                        cursor.getColumnIndexOrThrow("des")
                    ) ?: "")
                else
                    desTxt = "\n" +
                        (cursor.getString(cursor.getColumnIndexOrThrow("des"))
                            ?: "")
                val idNamePay =
                    cursor.getLong(cursor.getColumnIndexOrThrow("idnamepay"))
                val numForCategory = cursor.getString(cursor.getColumnIndexOrThrow("for_"))?:""
                    // The for_ name, or "" when NULL, is passed through countTopicUseCase, the
                    // same way the naghd and factor steps handle it.
                    val numForCat =countTopicUseCase(numForCategory)
                val namBank =
                    cursor.getString(cursor.getColumnIndexOrThrow("bankname"))?:""
                // The bank name text, or "" when NULL, is given to bankRepository.parseLongValue,
                // and the result fills the bank position of ChequeRecord.
                var numBank =
                    bankRepository.parseLongValue(namBank)

                val status = cursor.getInt(cursor.getColumnIndexOrThrow("status"))

                // Old status 1 becomes 2 and 2 becomes 4. Every other value, including 0 and NULL,
                // becomes 0.
                val state=   when (status) {
                    1 ->   2
                    2   ->   4
                 else -> 0
                    }
                // The record is built positionally. Its first argument is null and its second 0L,
                // idSpend and dateSpend may be null, my_chek counts as true for any nonzero value,
                // and the mapped state is followed by false.
                val chek = ChequeRecord(
                    null, 0L, idNamePay, numForCat, desTxt, numBank, idSpend,
                    cursor.getLong(cursor.getColumnIndexOrThrow("idfact_kharid")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("idfact_forosh")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("date_sar_resid")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("date_sabt")),
                    dateSpend,
                    cursor.getLong(cursor.getColumnIndexOrThrow("date_sabt")),
                    dateSpend,
                    cursor.getLong(cursor.getColumnIndexOrThrow("date_log")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("amount")).toDouble(),
                    cursor.getString(cursor.getColumnIndexOrThrow("ownerChek")) ?: "",
                    cursor.getLong(cursor.getColumnIndexOrThrow("chek_num")).toString(),
                    cursor.getString(cursor.getColumnIndexOrThrow("branch")) ?: "",
                    cursor.getLong(cursor.getColumnIndexOrThrow("chek_num")).toString(),
                    cursor.getLong(cursor.getColumnIndexOrThrow("acnt_num")).toString(),
                    cursor.getString(cursor.getColumnIndexOrThrow("tel")) ?: "",
                    cursor.getInt(cursor.getColumnIndexOrThrow("my_chek")).toInt() != 0,
                    state, false
                )
                // localId takes the old ID, which also keys this cheque's images below.
                chek.localId = oldId
                chekRepository.chekDao.insert(chek)

                // Up to two images are collected, both kind 4 and keyed by the old ID: front
                // "<id>fChek.mrphoto" and back "<id>bChek.mrphoto". For old ID 12 these are
                // "12fChek.mrphoto" and "12bChek.mrphoto". Both go into one replaceImageList call,
                // and no call is made when neither file exists or is flagged.
                if (intPicNder) {
                    val entityImageList = mutableListOf<ImageRecord>()

                    if (fphoto) {
                        val imageFile = File(parentDir, "${oldId}fChek.mrphoto")
                        if (imageFile.exists()) {
                            val imageEntity = ImageRecord(null,
                                chek.localId,
                                4,
                                System.currentTimeMillis(),
                                "",
                                0
                            )
                            imageEntity.path = imageFile.absolutePath
                            entityImageList.add(imageEntity)

                        }
                    }
                    if (bphoto) {
                        val imageFile = File(parentDir, "${oldId}bChek.mrphoto")
                        if (imageFile.exists()) {
                            val imageEntity = ImageRecord(null,
                                chek.localId,
                                4,
                                System.currentTimeMillis(),
                                "",
                                0
                            )
                            imageEntity.path = imageFile.absolutePath
                            entityImageList.add(imageEntity)

                        }
                    }
                    if (entityImageList.isNotEmpty())
                        imageRepository.replaceImageList(entityImageList)

                }
            }
            cursor.close()

        } catch (e: Exception) {
            ErrorLogger.logError(e.message, "129-19:00-insertChekAndSpend", "7676==>ERROR ")
        }
    }

    //--------------------------------------افزودن فاکتور------------------------------------------------------
    suspend fun insertFactor(db: SQLiteDatabase, progress: ProgressInfo, intPicNad: Boolean) {

        try {
            val parentDir = fileHelper.getDataDirPath()

            // takhfif, tax and sayer are joined by factid, so a factor without a row in one of
            // them reads that amount or flag as NULL. Android's SQLite cursor turns that into 0 or
            // false, which means no discount, a 0 rate or no sayer.
            val query = """SELECT
    factor.ID as ID,
    factor.datefact as datefact,
    factor.amountfact as amountfact,
    factor.inorout as inorout,
    for_.for_ as for_,
    factor.idpersonal as idPers,
    factor.serial_num as serial_num,
    des.des as des,
    takhfif.amount as takhfifAmount,
    tax.darsad as taxDarsad,
    tax.before_takhfif as isTaxBeforeTakhfif,
    tax.before_sayer  as isTaxBeforeSayer,
    sayer.amount as sayerAmount, 
    sayer.name as sayerName,
    factor.photo_fact as photo_fact
   
FROM factor
LEFT JOIN des ON factor.id_des = des.ID
LEFT JOIN for_ ON factor.idfor = for_.ID
LEFT JOIN takhfif ON factor.ID = takhfif.factid
LEFT JOIN tax ON factor.ID = tax.factid
LEFT JOIN sayer ON factor.ID = sayer.factid"""
            val cursor = db.rawQuery(query, null)
            // The inner finally closes the factor cursor whether the loop completes or a row
            // throws. The outer catch then logs the error, and factors inserted before the failing
            // row stay.
            try {
            val total = cursor.count
            var progress1 = 0

            while (cursor.moveToNext()) {
                progress1 += 1
                val percent = 100 * progress1 / total
                if (progress.percent != percent) {
                    progress.percent = percent
                    updateProgress(progress)
                }
                val en = FactorInfo()
                val idFact = cursor.getLong(cursor.getColumnIndexOrThrow("ID"))
                en.idFactor = idFact
                en.dateRegistered =(cursor.getLong(cursor.getColumnIndexOrThrow("datefact")))
                en.dateFactor = en.dateRegistered
                en.idPersonal =
                    (cursor.getLong(cursor.getColumnIndexOrThrow("idPers")))
                // The for_ name is passed through countTopicUseCase and the result converted with
                // toLong.
                en.idTopic =
                    countTopicUseCase(cursor.getString(cursor.getColumnIndexOrThrow("for_"))?: "") .toLong()

                // typeFactCode1 is 1 only for inorout equal to 1. inorout 0, 2 or NULL all give 0.
                en.typeFactCode1 =
                    if (cursor.getInt(cursor.getColumnIndexOrThrow("inorout")).toInt() == 1)
                        1
                    else 0

                // A NULL serial_num becomes "0". A value that is not a plain integer throws
                // NumberFormatException, which ends the whole factor step through the outer catch.
                en.serialNum = (
                        cursor.getString(cursor.getColumnIndexOrThrow("serial_num"))?:"0").toLong()

                en.strDes = cursor.getString(cursor.getColumnIndexOrThrow("des")) ?: ""
                en.amountDiscount=(cursor.getLong(cursor.getColumnIndexOrThrow("takhfifAmount"))).toDouble()
                // The discount and the sayer amount are copied as absolute amounts, so both
                // percent flags are set to false.
                en.isDarsadDiscount = false
                en.isTaxBeforeDiscount= (cursor.getInt(cursor.getColumnIndexOrThrow("isTaxBeforeTakhfif")).toInt() == 1)

                    en.isTaxBeforeSayer=(cursor.getInt(cursor.getColumnIndexOrThrow("isTaxBeforeSayer")).toInt() == 1)
                en.isDarsadSayer = false
                    en.sayerAmount=(cursor.getLong(cursor.getColumnIndexOrThrow("sayerAmount"))).toDouble()
                 en.sayerTitle=   cursor.getString(cursor.getColumnIndexOrThrow("sayerName")) ?: ""
                en.taxDarsad=  cursor.getDouble(cursor.getColumnIndexOrThrow("taxDarsad"))

                // ستون photo_fact ممکن است در پایگاه داده قدیمی نباشد
                val hasPhPhoto = try {
                    cursor.getInt(cursor.getColumnIndexOrThrow("photo_fact")) == 1
                } catch (e: Exception) {
                    false
                }
                // The total of this factor's riz_factor rows is used as its base amount. With no
                // rows, sum() returns NULL and getLong reads it as 0. The cursor is closed in the
                // finally block even if reading fails.
                val queryToSumTotalRiz ="SELECT sum(total) as sumTotal FROM riz_factor WHERE riz_factor.idfact=${en.idFactor}"
                    val cr = db.rawQuery(queryToSumTotalRiz, null)
                    try {
                    if (cr.moveToFirst()) {
                        en.amountRizFactor=cr.getLong(cr.getColumnIndexOrThrow("sumTotal")).toDouble()
                    }
                    } finally {
                cr.close()
                    }

// calculateTotal returns the tax amount. The total then adds tax and sayer to the row sum and
// subtracts the discount. Example: a sum of 1000, discount 100, sayer 50, 10% tax and neither
// "before" flag give a tax of 95 and a total of 1045.
en.taxAmount= calculateTotal(en)
                en.total =  en.amountRizFactor+ en.taxAmount+  en.sayerAmount-  en.amountDiscount
                // A non-empty description gets a trailing newline: "abc" becomes "abc\n", while ""
                // stays "".
                en.strDes =en.strDes + if (en.strDes.toString().length > 0) "\n" else ""

                                // The FactorInfo is turned into a row by
                                // ApiHolder2.insertPishFactorItems and stored through
                                // factorRepository's DaoFactor.
                                val row = ApiHolder2.insertPishFactorItems(en)
 (factorRepository.first as DaoFactor).insert(row)
                if (intPicNad) {
                          // The invoice image is looked for only when photo_fact is 1. The file is
                          // "<idFactor>Factor.mrphoto", and the record uses kind 2 with the old
                          // factor ID.
                          if (hasPhPhoto) {
                        val entityImageList = mutableListOf<ImageRecord>()
                        val imageFile = File(parentDir, "${en.idFactor}Factor.mrphoto")
                        if (imageFile.exists()) {
                            val imageEntity = ImageRecord(null,
                                en.idFactor,
                                2,
                                System.currentTimeMillis(),
                                "",
                                0
                            )
                            imageEntity.path = imageFile.absolutePath
                            entityImageList.add(imageEntity)
                            imageRepository.replaceImageList(entityImageList)
                          }
                    }

                }

            }
            } finally {
            cursor.close()
            }

        } catch (e: Exception) {


            ErrorLogger.logError(e.message, "285-13:34-insertFactorAndSyncNewId", "7676==>ERROR ")
        }
    }
    /**
     * Returns the tax amount, taxDarsad percent of a base built from the row sum. The "before
     * discount" flag leaves the discount out of the base, and the "before sayer" flag leaves the
     * sayer out. With a sum of 1000, discount 100, sayer 50 and 10%: both flags give 1000 and 100,
     * only before-discount gives 1050 and 105, only before-sayer gives 900 and 90, and neither
     * gives 950 and 95. insertFactor and insertPishFactor both use it.
     */
    fun calculateTotal(cn: FactorInfo): Double {
        var x=0.0
        var m = cn.amountRizFactor.toDouble()
        if (cn.isTaxBeforeDiscount && cn.isTaxBeforeSayer) {
            x = m * cn.taxDarsad / 100
        } else if (cn.isTaxBeforeDiscount) {
            m += cn.sayerAmount.toDouble()
            x = m * cn.taxDarsad / 100
        } else if (cn.isTaxBeforeSayer) {
            m -= cn.amountDiscount.toDouble()
            x = m * cn.taxDarsad / 100
        } else {
            m = m - cn.amountDiscount.toDouble() + cn.sayerAmount.toDouble()
            x = m * cn.taxDarsad / 100
        }

        return x
    }
    //--------------------------------------افزودن سند نقدی------------------------------------------------------
    suspend fun insertNaghd(db: SQLiteDatabase, progress: ProgressInfo, intPicNad: Boolean) {

        // Each naghd row becomes a NaghdRow with its old ID kept. for_ goes through
        // countTopicUseCase, des is copied as text, and via fills the payment position. isInForOut
        // is true for any nonzero inorout. So inorout 2 counts as true here, while the factor step
        // maps it to 0. Any failure logs and ends the step.
        try {
            val parentDir = fileHelper.getDataDirPath()
            val query =
                """SELECT
    naghd.ID as ID,
    naghd.userid,
    naghd.idfact,
    for_.for_ as for_,
    naghd.date,
    naghd.date_sabt,
    naghd.idpers,
    naghd.idfor,
    naghd.amount,
    naghd.iddes,
    naghd.photo as photo,
    naghd.via,
    naghd.inorout,
   des.des as des
FROM naghd
LEFT JOIN for_ ON naghd.idfor = for_.ID 
LEFT JOIN des ON naghd.iddes = des.ID"""
            val cursor = db.rawQuery(query, null)
            val total = cursor.count
            var progress1 = 0


            while (cursor.moveToNext()) {
                progress1 += 1
                val percent = 100 * progress1 / total
                if (progress.percent != percent) {
                    progress.percent = percent
                    updateProgress(progress)
                }

                val oldId = cursor.getLong(cursor.getColumnIndexOrThrow("ID"))
                var photo = false
                val photoValue = cursor.getInt(cursor.getColumnIndexOrThrow("photo"))
                if (photoValue == 1) photo = true

                val idPers = cursor.getLong(cursor.getColumnIndexOrThrow("idpers"))
                val idfact = cursor.getLong(cursor.getColumnIndexOrThrow("idfact"))

                val idForName = (
                        cursor.getString(cursor.getColumnIndexOrThrow("for_"))?: "")
                val numForCat = countTopicUseCase(idForName)

                val dsName = (
                        cursor.getString(cursor.getColumnIndexOrThrow("des")) ?: "")
                val idPay = cursor.getInt(cursor.getColumnIndexOrThrow("via"))

                val amount = cursor.getLong(cursor.getColumnIndexOrThrow("amount")).toDouble()
                val date = cursor.getLong(cursor.getColumnIndexOrThrow("date"))
                val dateSabt = cursor.getLong(cursor.getColumnIndexOrThrow("date"))
                val isInForOut = cursor.getInt(cursor.getColumnIndexOrThrow("inorout"))
                    .toInt() != 0
                // The record is built positionally: 0L and 0L, then the old person and factor IDs,
                // the category number, the description, the payment value, the amount, the two
                // dates, the direction and "".
                val nag = NaghdRow(
                    0L,
                    0L,
                    idPers,
                    idfact,
                    numForCat,
                    dsName,
                    idPay,
                    amount,
                    date,
                    dateSabt,
                    isInForOut,
                    ""
                )
                nag.id = oldId
                (nDao.first as DaoNaghd).insert(nag)

                // An image is attached only when the photo column is 1 and "<id>Naghd.mrphoto"
                // exists. It uses kind 3, keyed by the old naghd ID.
                if (intPicNad)
                    if (photo) {
                        val entityImageList = mutableListOf<ImageRecord>()

                        val imageFile = File(parentDir, "${nag.id}Naghd.mrphoto")
                        if (imageFile.exists()) {
                            val imageEntity = ImageRecord(null,
                                nag.id,
                                3,
                                System.currentTimeMillis(),
                                "",
                                0
                            )
                            imageEntity.path = imageFile.absolutePath
                            entityImageList.add(imageEntity)
                            imageRepository.replaceImageList(entityImageList)
                        }

                    }

            }
            cursor.close()

        } catch (e: Exception) {
            ErrorLogger.logError(e.message, "124-13:57-insertNaghd", "7676==>ERROR ")
        }
    }

    //--------------------------------------افزودن پیش فاکتور------------------------------------------------------
    suspend fun insertPishFactor(db: SQLiteDatabase, progress: ProgressInfo) {
        try {
            // This step works like insertFactor, but the sayer, discount and tax values come from
            // pishfactor's own columns, and only des is joined. takhfif is read with getDouble,
            // which matches the REAL type createSchema gives it. There are no images. The base sum
            // comes from riz_pishfactor rows matched by idpfact.
            val query = """SELECT
    pishfactor.ID,
    pishfactor.datefact as datefact,
    pishfactor.amount_riz as amount_riz,
    pishfactor.idpers as idPers,
    pishfactor.serial_num as serial_num,
    pishfactor.sayer as sayerAmount, 
    pishfactor.onvan_sayer as sayerName,
    des.des as des,
    pishfactor.takhfif as takhfifAmount,
    pishfactor.tax_darsad as taxDarsad,
    pishfactor.txbefore_takhfif as isTaxBeforeTakhfif,
    pishfactor.txbefore_sayer  as isTaxBeforeSayer
FROM pishfactor 
LEFT JOIN des ON pishfactor.iddes = des.ID"""
            val cursor = db.rawQuery(query, null)
            val total = cursor.count
            var progress1 = 0

            while (cursor.moveToNext()) {
                progress1 += 1
                val percent = 100 * progress1 / total
                if (progress.percent != percent) {
                    progress.percent = percent
                    updateProgress(progress)
                }
                val en = FactorInfo()

                val idFact =
                    cursor.getLong(cursor.getColumnIndexOrThrow("ID"))

                en.idFactor = idFact
                en.dateRegistered =(cursor.getLong(cursor.getColumnIndexOrThrow("datefact")))
                en.dateFactor = en.dateRegistered
                en.idPersonal = (cursor.getLong(cursor.getColumnIndexOrThrow("idPers")))
                en.serialNum = (

                        cursor.getString(cursor.getColumnIndexOrThrow("serial_num"))?:"0").toLong()
                en.strDes = cursor.getString(cursor.getColumnIndexOrThrow("des")) ?: ""
                en.amountDiscount=(cursor.getDouble(cursor.getColumnIndexOrThrow("takhfifAmount")))
                en.isTaxBeforeDiscount= (cursor.getInt(cursor.getColumnIndexOrThrow("isTaxBeforeTakhfif")).toInt() == 1)

                en.isTaxBeforeSayer=(cursor.getInt(cursor.getColumnIndexOrThrow("isTaxBeforeSayer")).toInt() == 1)
                en.sayerAmount=(cursor.getLong(cursor.getColumnIndexOrThrow("sayerAmount"))).toDouble()
                en.sayerTitle=   cursor.getString(cursor.getColumnIndexOrThrow("sayerName")) ?: ""
                en.taxDarsad=  cursor.getDouble(cursor.getColumnIndexOrThrow("taxDarsad"))
                val queryToSumTotalRiz ="SELECT sum(total) as sumTotal FROM riz_pishfactor WHERE riz_pishfactor.idpfact=${en.idFactor}"
                val cr = db.rawQuery(queryToSumTotalRiz, null)
                if (cr.moveToFirst()) {
                    en.amountRizFactor=cr.getLong(cr.getColumnIndexOrThrow("sumTotal")).toDouble()
                }
                cr.close()

                // The tax and total follow the same formula as insertFactor, and the row is built
                // by ApiHolder2.getFactorsByPeriod before DaoPishFactor.insert.
                en.taxAmount= calculateTotal(en)
                en.total =  en.amountRizFactor+ en.taxAmount+  en.sayerAmount-  en.amountDiscount

                (pishfactorRepository.first as DaoPishFactor).
                insert(ApiHolder2.getFactorsByPeriod(en))
            }
            cursor.close()
        } catch (e: Exception) {
            ErrorLogger.logError(e.message, "214-13:33-insertPishFactorAndSyncNewId", "7676==>ERROR ")
        }
    }

    //--------------------------------------انتقال ردیف فاکتور------------------------------------------------------
    suspend fun insertRizFactor(
        db: SQLiteDatabase,
        progress: ProgressInfo
    ) {
        try {
            // Each riz_factor row becomes a RizFact whose first argument is the old idfact, with
            // idproduct also copied unchanged. amount and total both take the total column, and
            // unitPrice and unitPriceTotal both take unitprice. qty is read as a double, so
            // fractional quantities are kept.
            val query = """SELECT 
    ID,
    idfact,
    idproduct,
    total,
    qty,
    unitprice
FROM riz_factor"""
            val cursor = db.rawQuery(query, null)
            val total = cursor.count
            var progress1 = 0



            while (cursor.moveToNext()) {
                progress1 += 1
                val percent = 100 * progress1 / total
                if (progress.percent != percent) {
                    progress.percent = percent
                    updateProgress(progress)
                }
                val z = RizFact(
                    cursor.getLong(cursor.getColumnIndexOrThrow("idfact")),
                    idProduct = cursor.getLong(cursor.getColumnIndexOrThrow("idproduct")),
                    amount = cursor.getLong(cursor.getColumnIndexOrThrow("total")).toDouble(),
                    total = cursor.getLong(cursor.getColumnIndexOrThrow("total")).toDouble(),
                    unitPrice = cursor.getLong(cursor.getColumnIndexOrThrow("unitprice")).toDouble(),
                    unitPriceTotal = cursor.getLong(cursor.getColumnIndexOrThrow("unitprice")).toDouble(),
                    qty = cursor.getDouble(cursor.getColumnIndexOrThrow("qty")),
                )

                (rizfactorRepository.holder as DaoRizFact).insert(z)

            }
            cursor.close()

        } catch (e: Exception) {
            ErrorLogger.logError(e.message, "123-12:04-insertRizFactor", "7676==>ERROR ")
        }
    }

    //--------------------------------------انتقال ردیف پیش  فاکتور------------------------------------------------------
    suspend fun insertRizPishFactor(db: SQLiteDatabase, progress: ProgressInfo) {
        try {

            // Rows map like insertRizFactor. PishFactRizRow takes null, the old idpfact, null and
            // "" positionally, and amount and total both come from total.
            val query = """SELECT
    ID,
    idpfact,
    idproduct,
    total,
    qty,
    unitprice,
    amount,
    tax,
    takhfif,
    is_darsad_takhfif
FROM riz_pishfactor"""

            val cursor = db.rawQuery(query, null)
            val total = cursor.count
            var progress1 = 0

            while (cursor.moveToNext()) {
                progress1 += 1
                val percent = 100 * progress1 / total
                if (progress.percent != percent) {
                    progress.percent = percent
                    updateProgress(progress)
                }
                val z = PishFactRizRow(null,

                    cursor.getLong(cursor.getColumnIndexOrThrow("idpfact")),
                    null,
                    "",
                    idProduct = cursor.getLong(cursor.getColumnIndexOrThrow("idproduct")),
                    amount = cursor.getLong(cursor.getColumnIndexOrThrow("total")).toDouble(),
                    total = cursor.getLong(cursor.getColumnIndexOrThrow("total")).toDouble(),
                    unitPrice = cursor.getLong(cursor.getColumnIndexOrThrow("unitprice")).toDouble(),
                    unitPriceTotal = cursor.getLong(cursor.getColumnIndexOrThrow("unitprice")).toDouble(),
                    qty = cursor.getDouble(cursor.getColumnIndexOrThrow("qty")),
                )


                (rizpishfactorRepository.first as DaoRizPishFactor).insert(z)
            }
            cursor.close()


        } catch (e: Exception) {
            ErrorLogger.logError(e.message, "124-12:32-insertRizPishFactor", "7676==>ERROR ")
        }
    }

    //--------------------------------------انتقال و تغییر نام عکس تنظیمات فاکتور------------------------------------------------------
    suspend fun insertSettingPdf(db: SQLiteDatabase, progress: ProgressInfo, intPic: Boolean) {

        try {
            val fileLogo = "logo.jpg"
            val fileNameMohr = "Mohr.mrphoto"
            val fileNameSign = "signature.mrphoto"
            val parentDir = fileHelper.getDataDirPath()
            // Only the first onvan_pdf row is read. loadSettings returns the current settings, the
            // fields read here overwrite it, and settingsDao.update saves it back, so any field
            // not listed keeps its current value. An empty onvan_pdf changes nothing and moves no
            // files.
            val query = """SELECT
    ID,
    CardNumber,
    CardNumberOwner,
    address,
    desHead,
    headTitle,
    desTXT,
    onvan_forosh,
    onvan_kharid,
    forosh_name,
    tel,
    mobi,
    code_meli,
    code_post,
    code_eghtesad,
    sh_hesab1,
    name_hesab1,
    sh_shaba1,
    name_shaba1,
    numSerial,
    desOn,
    showLogo,
    showSerial,
    showCard,
    showPay,
    showDate,
    showNumFact,
    showMoshtri,
    showSint,
    showMande
FROM onvan_pdf"""
            val cursor = db.rawQuery(query, null)
            val en = writePdfInformation.loadSettings()
            val total = cursor.count

            if (cursor.moveToFirst()) {
                // The percent is 100 divided by the row count, so one row gives 100 and two rows
                // give 50; the second row is never read.
                val percent = 100 / total
                if (progress.percent != percent) {
                    progress.percent = percent
                    updateProgress(progress)
                }

                en.sarbargText = cursor.getString(cursor.getColumnIndexOrThrow("headTitle")) ?: ""
                en.shomareCard = cursor.getString(cursor.getColumnIndexOrThrow("CardNumber"))
                    ?: ""
                en.namePersonCardBank = cursor.getString(cursor.getColumnIndexOrThrow("CardNumberOwner"))
                    ?: ""
                en.address = cursor.getString(cursor.getColumnIndexOrThrow("address"))
                    ?: ""
                en.desTitle = cursor.getString(cursor.getColumnIndexOrThrow("desHead"))
                    ?: ""
                en.titleText = cursor.getString(cursor.getColumnIndexOrThrow("forosh_name"))
                    ?: ""
                en.desPublicFactor = cursor.getString(cursor.getColumnIndexOrThrow("desTXT"))
                    ?: ""
                en.onvanForoshande = cursor.getString(cursor.getColumnIndexOrThrow("onvan_forosh"))
                    ?: ""
                en.onvanKharidar = cursor.getString(cursor.getColumnIndexOrThrow("onvan_kharid"))
                    ?: ""
                en.namePersonForoshande = cursor.getString(cursor.getColumnIndexOrThrow("name_shaba1"))
                    ?: ""
                en.tel = cursor
                    .getString(cursor.getColumnIndexOrThrow("tel")) ?: ""
                en.mobile = cursor.getString(cursor.getColumnIndexOrThrow("mobi")) ?: ""
                en.codeMeli = cursor.getString(cursor.getColumnIndexOrThrow("code_meli"))
                    ?: ""
                en.codePosti = cursor.getString(cursor.getColumnIndexOrThrow("code_post"))
                    ?: ""
                en.codeEghtesadi = cursor.getString(cursor.getColumnIndexOrThrow("code_eghtesad"))
                    ?: ""
                en.startNumSerial = cursor.getLong(cursor.getColumnIndexOrThrow("numSerial"))
                en.isShowDesFact = cursor.getInt(cursor.getColumnIndexOrThrow("desOn"))
                    .toInt() != 0
                en.isShowLogo = cursor.getInt(cursor.getColumnIndexOrThrow("showLogo"))
                    .toInt() != 0
                en.isShowSerial = cursor.getInt(cursor.getColumnIndexOrThrow("showSerial"))
                    .toInt() != 0
                en.isShowHesabInfoCardBank = cursor.getInt(cursor.getColumnIndexOrThrow("showCard"))
                    .toInt() != 0
                en.isShowDateFact = cursor.getInt(cursor.getColumnIndexOrThrow("showDate"))
                    .toInt() != 0
                en.isShowBoxForoshande = cursor.getInt(cursor.getColumnIndexOrThrow("showMoshtri"))
                    .toInt() != 0
                // isShowSetting is set to true whatever the old row holds.
                en.isShowSetting = true
                en.isShowMohrEmza = cursor.getInt(cursor.getColumnIndexOrThrow("showSint"))
                    .toInt() != 0
                en.isShowPayAndMande = cursor.getInt(cursor.getColumnIndexOrThrow("showMande"))
                    .toInt() != 0

                writePdfInformation.settingsDao.update(en)

                // Three fixed files in the data directory are handed to FileHelper.moveFile, each
                // only if it exists. Mohr.mrphoto goes to getImageDir()/file_mohr, logo.jpg to
                // getImageDir()/file_logo, and signature.mrphoto to getSignatureFile(). Unlike the
                // other steps, no ImageRecord is created for them.
                if (intPic) {
                    val imageFile = File(parentDir, fileNameMohr)

                    val imageFileLogo = File(parentDir, fileLogo)

                    val imageFileSign = File(parentDir, fileNameSign)
                    if (imageFile.exists()) {
                        val desFile = File(fileHelper.getImageDir(), "file_mohr")
                        FileHelper.moveFile(imageFile, desFile)
                    }
                    if (imageFileLogo.exists()) {
                        val desFile = File(fileHelper.getImageDir(), "file_logo")

                        FileHelper.moveFile(imageFileLogo, desFile)
                    }
                    if (imageFileSign.exists()) {
                        val desFile =fileHelper.getSignatureFile()

                        FileHelper.moveFile(imageFileSign, desFile)
                    }


                }
            }

            cursor.close()

        } catch (e: Exception) {
            ErrorLogger.logError(e.message, "142-18:01-insertSettingPdf", "7676==>ERROR ")

        }
    }


    // تابعی برای به‌روزرسانی مقدار پیشرفت
    suspend fun updateProgress(progressInfo: ProgressInfo) {
        // The message is the wait text, a blank line, the marhale text and " (step/total) ". For
        // step 4 of 12 that ends in " (4/12) ", and a percent of 37 gives "37%". Both texts are
        // set on the caller's thread, and only publish is switched to Dispatchers.Main. The object
        // published is the same ProgressInfo the step keeps changing on later rows.
        progressInfo.message = context.getString(R.string.msg_ta_payan_pardazesh_kharj_nashavid) +
                "\n\n" + stringProvider.getString(R.string.marhale) +
                " (" + progressInfo.step.toInt() + "/" + progressInfo.total.toInt() + ") "
        progressInfo.percentText = progressInfo.percent.toString() + "%"
        withContext(Dispatchers.Main) {
            saveProgress.publish(progressInfo)
        }
    }

    // --------------------------------------------------------------------------------------------------------------------------------------


    companion object {

        /**
         * Sets idnamepay on the chek row whose ID matches. Both numbers are written into the SQL
         * text, and no row count is returned, so an unmatched ID changes nothing without any sign.
         */
        fun updateChekPayType(db: SQLiteDatabase, idChek: Int, newPayType: Int) {
            db.execSQL("UPDATE  chek SET idnamepay=${newPayType}  where ID=${idChek}")
        }

        /**
         * Returns the first column of the first match, or 0 when no factor has that ID.
         */
        fun getFactorPersonalId(db: SQLiteDatabase, idFactor: Int): Int {
            val query = """select idpersonal from factor where ID=${idFactor}"""
            val cursor = db.rawQuery(query, null)
            var id = 0
            if (cursor.moveToFirst()) {
                id = cursor.getInt(0)

            }

            cursor.close()
            return id
        }

        fun addColumnIfMissing(
            db: SQLiteDatabase,
            tableName: String,
            columnName: String,
            columnType: String,
            onSuccess: DatabaseMigrator?
        ) {
            try {
                val cursor = db.rawQuery("PRAGMA table_info('$tableName')", null)
                var columnExists = false
                if (cursor.moveToFirst()) {
                    do {
                        val name = cursor.getString(cursor.getColumnIndex("name"))
                        if (name == columnName) {
                            columnExists = true
                            break
                        }
                    } while (cursor.moveToNext())
                }
                cursor.close()

                if (!columnExists) {
                    db.execSQL("ALTER TABLE $tableName ADD COLUMN  $columnName $columnType ; ")
                    if (onSuccess != null) {
                        onSuccess.migrate()
                    }
                }
            } catch (e: Exception) {


            }
        }



    }

    /**
     * Brings an old database up to the shape the steps query. It creates onvan_pdf,
     * des_pishfactor, pishfactor, riz_pishfactor, p_group and units when absent, adds the listed
     * columns to product, riz_factor, factor, personal and chek, and fills naghd.date_sabt. A step
     * whose query names a column still missing throws from rawQuery; every step except
     * insertPersonal then logs the error and inserts nothing.
     */
    fun createSchema(db: SQLiteDatabase) {
        try {
            val createTblInsertFact =
                """CREATE TABLE IF NOT EXISTS onvan_pdf(ID INTEGER PRIMARY KEY AUTOINCREMENT 
        ,CardNumber  TEXT,CardNumberOwner TEXT,address TEXT,desHead TEXT,headTitle TEXT,desTXT TEXT,
         onvan_forosh TEXT,onvan_kharid TEXT,
         forosh_name TEXT,tel TEXT,mobi Text,code_meli TEXT,code_post TEXT,code_eghtesad TEXT,
         sh_hesab1 TEXT,name_hesab1 TEXT,sh_shaba1 TEXT,name_shaba1 TEXT,numSerial INTEGER,desOn BOOLEAN ,
         showLogo BOOLEAN ,showSerial BOOLEAN , showCard BOOLEAN ,showPay BOOLEAN,showDate  BOOLEAN,showHorof BOOLEAN,
         showNumFact BOOLEAN ,showMoshtri BOOLEAN,showFroshandh BOOLEAN ,darkColr INTEGER,lightColr INTEGER,
         tColor1 INTEGER,tColr2 INTEGER,typePage INTEGER,theme INTEGER,
         isSabet BOOLEAN ,showSint BOOLEAN ,showMande BOOLEAN);"""

            // IF NOT EXISTS leaves an existing onvan_pdf untouched, even one with fewer columns
            // than listed here.
            db.execSQL(createTblInsertFact)
        } catch (e: Exception) {

        }
        // addColumnIfMissing catches its own exceptions, so this outer try rarely fires, and each
        // column is checked and added on its own.
        try {
            addColumnIfMissing(
                db,
                "product",
                "photo_name",
                "TEXT", null

            )

            addColumnIfMissing(
                db,
                "product",
                "amount",
                "INTEGER", null

            )
            addColumnIfMissing(
                db,
                "product",
                "total",
                "INTEGER", null

            )

            addColumnIfMissing(
                db,
                "product",
                "id_group",
                "INTEGER", null
            )

            addColumnIfMissing(
                db,
                "product",
                "id_vahed",
                "INTEGER", null
            )

            addColumnIfMissing(
                db,
                "product",
                "tax",
                "REAL", null
            )
            addColumnIfMissing(
                db,
                "product",
                "takhfif",
                "REAL", null

            )
            addColumnIfMissing(
                db,
                "product",
                "is_darsad_takhfif",
                "BOOLEAN", null
            )
            addColumnIfMissing(
                db,
                "product",
                "barcode",
                "TEXT", null
            )
            addColumnIfMissing(
                db,
                "product",
                "del",
                "INTEGER", null
            )

        } catch (e: Exception) {
        }

        try {

            addColumnIfMissing(
                db,
                "riz_factor",
                "amount",
                "INTEGER", null
            )

            addColumnIfMissing(
                db,
                "riz_factor",
                "tax",
                "REAL", null
            )

            addColumnIfMissing(
                db,
                "riz_factor",
                "takhfif",
                "REAL", null
            )
            addColumnIfMissing(
                db,
                "riz_factor",
                "is_darsad_takhfif",
                "BOOLEAN", null
            )

        } catch (e: java.lang.Exception) {
            ErrorLogger.logError(e.message, "1877-13:24-reMadeTblRizFact", "7676==>ERROR ")
        }

        try {

            db.execSQL("CREATE TABLE IF NOT EXISTS des_pishfactor (ID INTEGER PRIMARY KEY AUTOINCREMENT ,des TEXT);")

            db.execSQL("CREATE TABLE IF NOT EXISTS pishfactor (ID INTEGER PRIMARY KEY AUTOINCREMENT , userid INTEGER, datefact INTEGER,idpers INTEGER,amount_riz INTEGER,total INTEGER,sayer INTEGER, onvan_sayer TEXT,serial_num INTEGER,id_visitor INTEGER , iddes INTEGER,tax_darsad float, tax  INTEGER,txbefore_sayer BOOLEAN, txbefore_takhfif BOOLEAN , takhfif REAL,is_darsad_takhfif BOOLEAN);")

            db.execSQL("CREATE TABLE IF NOT EXISTS riz_pishfactor (ID INTEGER PRIMARY KEY AUTOINCREMENT ,idpfact INTEGER,idproduct INTEGER ,total INTEGER,qty float,unitprice INTEGER, amount INTEGER , tax REAL , takhfif REAL,is_darsad_takhfif BOOLEAN);")
        } catch (e: Exception) {
        }
        // These two statements sit outside any try. A failure here propagates out of createSchema,
        // and the factor, personal, chek and naghd work below is skipped.
        db.execSQL("CREATE TABLE IF NOT EXISTS p_group (ID INTEGER PRIMARY KEY AUTOINCREMENT , name TEXT,photo_name TEXT, subid INTEGER );")
        db.execSQL("CREATE TABLE IF NOT EXISTS units (ID INTEGER PRIMARY KEY AUTOINCREMENT , name TEXT);")
        try {

            addColumnIfMissing(
                db,
                "factor",
                "id_visitor",
                "INTEGER",
                null
            )

            addColumnIfMissing(
                db,
                "factor",
                "id_des",
                "INTEGER",
                null
            )
            addColumnIfMissing(
                db,
                "factor",
                "photo_name",
                "TEXT",
                null
            )

            // DatabaseMigrator(this, db, 1) runs only when serial_num is newly added to factor,
            // not when the column already exists.
            addColumnIfMissing(
                db,
                "factor",
                "serial_num",
                "INTEGER",
                DatabaseMigrator(this, db, 1)
            )



        } catch (e: Exception) {
        }

        try {
            addColumnIfMissing(
                db,
                "personal",
                "photo_name",
                "TEXT",
                null
            )

            addColumnIfMissing(
                db,
                "personal",
                "addres",
                "TEXT",
                null
            )

            addColumnIfMissing(
                db,
                "personal",
                "tel",
                "TEXT",
                null
            )


            addColumnIfMissing(
                db,
                "personal",
                "mobi",
                "TEXT",
                null
            )

            addColumnIfMissing(
                db,
                "personal",
                "code_eghtesad",
                "TEXT",
                null
            )

            addColumnIfMissing(
                db,
                "personal",
                "code_meli",
                "TEXT",
                null
            )

            addColumnIfMissing(
                db,
                "personal",
                "code_post",
                "TEXT",
                null
            )

            addColumnIfMissing(
                db,
                "personal",
                "des",
                "TEXT",
                null
            )

            addColumnIfMissing(
                db,
                "personal",
                "hesab_befro",
                "INTEGER",
                null
            )

        } catch (e: Exception) {
        }


        // The chek migrator, built with 0, likewise runs only on the call that adds idnamepay.
        addColumnIfMissing(
            db,
            "chek",
            "idnamepay",
            "INTEGER",
            DatabaseMigrator(this, db, 0)
        )





        try {

            // Every naghd row whose date_sabt is NULL or below 1 gets date_sabt set to its own
            // date. For example, ID 5 with date 1400 and date_sabt 0 ends up with date_sabt 1400.
            // Column 0 is read as an Int ID and column 1 as a Long date, and the updates run while
            // this cursor is still open.
            val createTblSpendChek =
                "SELECT id,date FROM naghd WHERE ((date_sabt is null )or (date_sabt<1));"

            val cursorSpendChek = db.rawQuery(createTblSpendChek, null)

            while (cursorSpendChek.moveToNext()) {

                val updateDate =
                    "UPDATE  naghd SET date_sabt=${
                        cursorSpendChek.getLong(
                            1
                        )
                    }  where ID=${cursorSpendChek.getInt(0)};"

                db.execSQL(updateDate)


            }
            cursorSpendChek.close()
        } catch (_: Exception) {


        }


    }

//-----------------------------------------------------------------------------------------------------------------


}

/** Posts a state from any thread (the jobs' name for it). */
fun <T> MutableLiveData<T>.emit(value: T) = postValue(value)
