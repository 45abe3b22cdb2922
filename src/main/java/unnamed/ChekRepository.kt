/*
 * Reads and writes cheque rows through DaoChek and fills in display fields on each row it reads.
 * Most read methods pass the DAO result through applyChekStatus, which works out statusChek from
 * the due date and spend links, then sets status text, background colour and an icon, running one
 * image query per cheque. Write methods load a cheque by id, change fields and call update, or go
 * through updateChekTag, which deletes the cheque's type-4 images and then saves it.
 * scheduleChekNotifications computes an action for every cheque before it writes anything. Two
 * top-level functions turn a CheckRecord into a ChequeRecord.
 */
package unnamed

import androidx.sqlite.db.SimpleSQLiteQuery
import com.lorvanex.R
import com.lorvanex.chek.DaoChek
import com.lorvanex.pic.DaoImage
import com.lorvanex.tag.DaoTaged
import java.util.Calendar

/**
 * Holds the cheque DAO plus three helpers. Their members syncDao.dao and rawQueries.base are cast
 * to DaoImage and DaoTaged where they are used, so a different runtime type throws
 * ClassCastException at that call.
 */
class ChekRepository(
    val chekDao: DaoChek,
    val syncDao: DataHelper,
    val resources: ResourceHelper,
    val rawQueries: StateHolder
) {
    /** The cheque DAO under the name the Home panel's sums use. */
    val dao: DaoChek get() = chekDao
    /**
     * A second alias that returns the same chekDao instance as dao.
     */
    val daoChek: DaoChek get() = chekDao


    /**
     * List of Local Chek
     * @return All cheks with their status information
     */
    suspend fun getDefaultAllChek(): List<CheckRecord> {
        // Every row goes through applyChekStatus, so each cheque triggers its own image lookup in
        // hasPicture.
        return applyChekStatus(chekDao.getAllChekInfo())
    }


    /**
     * List of Local Chek With filter date
     * @return List Chek Information
     */
    suspend fun getAllChekInRange(start: Long, end: Long): List<CheckRecord> {
        // Two owner queries are joined into one list: the rows for true come first, then the rows
        // for false, and no sort is applied afterwards.
        val listPayableChek = mutableListOf<CheckRecord>()
        listPayableChek += chekDao.getChekInRangeByOwner(start, end, true)
        listPayableChek += chekDao.getChekInRangeByOwner(start, end, false)
        return applyChekStatus(listPayableChek)
    }

    /**
     * Turns TempChek entries into full cheque rows by looking up each idChek. Status fields are
     * not applied here. An id with no row is skipped, and an id that appears twice gives two
     * entries.
     */
    suspend fun getChangeListTempChekToListChekInfo(list: ArrayList<TempChek>): ArrayList<CheckRecord> {
        val result: ArrayList<CheckRecord> = arrayListOf()
        try {
            list.forEach {
                chekDao.getChekInfoById(it.idChek).firstOrNull()?.let { chek -> result.add(chek) }
            }
        } catch (e: Exception) {
            // Any exception stops the loop. It is logged and not rethrown.
            Logger2.log(
                e.message,
                "79-8:39 AM-getChangeListTempChekToListChekInfo",
                "7676==>ERROR "
            )
        }
        // on error the cheks collected so far are returned
        return result
    }


    /**
     * List of Local Chek from today until [days] days later
     * @return List Chek Information
     */
    suspend fun getChekListForDays(days: Int): List<ListEntry> {
        val result = mutableListOf<ListEntry>()
        val cal = Calendar.getInstance()
        // The end of the range is moved by days from now. For example, days = 7 on the 10th covers
        // the start of the 10th through the end of the 17th. A negative days gives an end before
        // the start.
        cal.add(Calendar.DAY_OF_YEAR, days)
        val start = DateUtils.startOfDay(System.currentTimeMillis())
        val end = DateUtils.endOfDay(cal.timeInMillis)
        val chekList = loadChekListByDate(start, end)
        chekList.forEach { chek ->
            result += ListEntry().apply {
                // Every entry uses item type 4 and holds a CheckRecord with its status already
                // applied.
                itemType = 4
                item = chek
            }
        }
        return result
    }

    /**
     * List of Local Chek With filter date
     * @return List Chek Information
     */
    suspend fun loadChekListByDate(start: Long, end: Long): List<CheckRecord> {
        return applyChekStatus(chekDao.getChekByDateRange(start, end))
    }


    /**
     * List of Local Chek With filter date
     * @return Cheks with their status information
     */
    suspend fun refreshChekList(start: Long, end: Long): List<CheckRecord> {
        // Has the same body as loadChekListByDate: a date-range query with status applied.
        return applyChekStatus(chekDao.getChekByDateRange(start, end))
    }


    /**
     * Mark a Chek as spent
     * @param [cIdTemp] Chek Id
     */
    suspend fun updateChekDates(
        sarResid: Long,
        cIdTemp: Long,
        startDate: Long,
        finalDate: Long
    ) {
        // If the id has no row, nothing is written.
        val chek = chekDao.getChekInfoById(cIdTemp).firstOrNull()
        if (chek != null) {
            // The sarResid argument is stored in idSpendTo. startDate goes to dateSpend and
            // finalDate to dateSabtSpend.
            chek.idSpendTo = sarResid
            chek.dateSpend = startDate
            chek.dateSabtSpend = finalDate
            // Status 3 is the value applyChekStatus also gives to spent cheques.
            chek.statusChek = 3
            chekDao.update(chek.toChekModel())
        }
    }

    /**
     * Query sql Chek
     * @param [where] Where of sql
     */
    suspend fun queryChekByWhere(where: String): List<CheckRecord> {
        // Adds the caller's where text to a fixed join of chek with personal (twice, the second
        // time as spend), topic and bank, with a space after it. The result is not passed through
        // applyChekStatus, so the status text, colour and icon are left unset.
        val hidden = StringUtils2.join(
            "Select (chek.id) as id_chek , " +
                    "(chek.id_user ) as id_user," +
                    "(chek.code_arz) as code_arz ," +
                    "(chek.id_personal ) as id_personal ," +
                    "(chek.id_topic ) as id_topic, " +
                    "(chek.str_des ) as str_des , " +
                    "(chek.id_bank) as id_bank , " +
                    "(chek.shomre_sayady) as shomre_sayady , " +
                    "(chek.id_spend_to ) as id_spend_to ," +
                    "(chek.id_factor_kharid ) as id_factor_kharid ," +
                    "(chek.id_factor_forosh ) as id_factor_forosh ," +
                    "(chek.date_sar_resid ) as date_sar_resid ," +
                    "(chek.date_daryaft ) as date_daryaft ," +
                    "(chek.date_spend ) as date_spend," +
                    "(chek.date_sabt_chek ) as date_sabt_chek," +
                    "(chek.date_sabt_spend ) as date_sabt_spend," +
                    "(chek.date_change_status ) as date_change_status," +
                    "(chek.amount ) as amount ," +
                    "(chek.name_own_chek ) as name_own_chek ," +
                    "(chek.branch ) as branch," +
                    "(chek.chek_num ) as chek_num ," +
                    "(chek.account_num ) as account_num ," +
                    "(chek.tel ) as tel , " +
                    "(chek.is_my_chek ) as is_my_chek , " +
                    "(chek.status_chek ) as status_chek , " +
                    "(chek.is_active_not_close ) as is_active_not_close , " +
                    "(spend.name_personal ) as name_spend_to , " +
                    "(bank.name_bank ) as name_bank , " +
                    "(personal.name_personal ) as name_personal, " +
                    "(topic.str_topic ) as str_topic " +
                    " From chek " +
                    " LEFT JOIN personal ON chek.id_personal=personal.id  " +
                    " LEFT JOIN personal as spend ON chek.id_spend_to=spend.id  " +
                    " LEFT JOIN topic ON chek.id_topic=topic.id " +
                    " LEFT JOIN bank ON chek.id_bank=bank.id " +
                    " WHERE ",
            where, " "
        )
        // A null bind-argument array means the where text must carry all its values inline.
        return chekDao.getChekByFilter(SimpleSQLiteQuery(hidden, null))
    }

    suspend fun queryChekBySql(where: String): List<CheckRecord> {
        // Unlike queryChekByWhere, the argument here is the whole SQL statement, and its rows do
        // get status applied.
        return applyChekStatus(chekDao.getChekByFilter(SimpleSQLiteQuery(where)))
    }

    /**
     * Chek With id
     * Retrieve [id] Return By a Long
     */
    suspend fun getChekById(id: Long): List<CheckRecord> {
        return applyChekStatus(chekDao.getChekInfoById(id))
    }


    /** The received cheques not spent yet, with their status: the list a payment spends one from. */
    suspend fun refreshChekList(): List<CheckRecord> {
        return applyChekStatus(chekDao.getChekListNotSpent())
    }

    /** The cheques of person [id] not spent yet, with their status. */
    suspend fun getChekListByPerson(id: Long): List<CheckRecord> {
        return applyChekStatus(chekDao.getChekListNotSpentOfPerson(id))
    }

    /**
     * List of Chek By User
     * @param [id] User Identity
     */
    suspend fun getChekListByUser(id: Long): List<CheckRecord> {
        return applyChekStatus(chekDao.getChekListByIdUser(id))
    }


    /**
     * List Last active Chek Information
     * @param [limit] Maximum number of rows
     */
    suspend fun getLatestChek(limit: Int): List<CheckRecord> {
        // Uses the same column list and joins as queryChekByWhere, limited to rows where
        // is_active_not_close=1 and sorted newest first by date_sabt_chek. limit is appended to
        // the SQL as text.
        val hiddenRemember = "Select " +
                "(chek.id) as id_chek , " +
                "(chek.id_user ) as id_user," +
                "(chek.code_arz) as code_arz ," +
                "(chek.id_personal ) as id_personal ," +
                "(chek.id_topic ) as id_topic, " +
                "(chek.str_des ) as str_des , " +
                "(chek.id_bank) as id_bank , " +
                "(chek.shomre_sayady) as shomre_sayady , " +
                "(chek.id_spend_to ) as id_spend_to ," +
                "(chek.id_factor_kharid ) as id_factor_kharid ," +
                "(chek.id_factor_forosh ) as id_factor_forosh ," +
                "(chek.date_sar_resid ) as date_sar_resid ," +
                "(chek.date_daryaft ) as date_daryaft ," +
                "(chek.date_spend ) as date_spend," +
                "(chek.date_sabt_chek ) as date_sabt_chek," +
                "(chek.date_sabt_spend ) as date_sabt_spend," +
                "(chek.date_change_status ) as date_change_status," +
                "(chek.amount ) as amount ," +
                "(chek.name_own_chek ) as name_own_chek ," +
                "(chek.branch ) as branch," +
                "(chek.chek_num ) as chek_num ," +
                "(chek.account_num ) as account_num ," +
                "(chek.tel ) as tel , " +
                "(chek.is_my_chek ) as is_my_chek , " +
                "(chek.status_chek ) as status_chek , " +
                "(chek.is_active_not_close ) as is_active_not_close , " +
                "(spend.name_personal ) as name_spend_to , " +
                "(bank.name_bank ) as name_bank , " +
                "(personal.name_personal ) as name_personal, " +
                "(topic.str_topic ) as str_topic " +
                " From chek " +
                " LEFT JOIN personal ON chek.id_personal=personal.id  " +
                " LEFT JOIN personal as spend ON chek.id_spend_to=spend.id  " +
                " LEFT JOIN topic ON chek.id_topic=topic.id " +
                " LEFT JOIN bank ON chek.id_bank=bank.id  " +
                " Where is_active_not_close=1" +
                " ORDER BY chek.date_sabt_chek DESC limit " + limit
        // Status is not applied here. A null or empty description is set to "", so callers always
        // get a non-null string.
        return chekDao.getChekByFilter(SimpleSQLiteQuery(hiddenRemember, null)).onEach { chekItem ->
            if (chekItem.description.isNullOrEmpty()) chekItem.description = ""
        }
    }


    /**
     * Whether the Chek has at least one image
     * @param [id] Chek Identity
     */
    suspend fun hasPicture(id: Long): Boolean {
        // Counts images whose owner type is 4 and whose owner is this id. This is the same type
        // code that updateChekTag deletes with.
        return ((syncDao.dao as DaoImage).loadImagesByOwner(4, id) as List<*>).isNotEmpty()
    }

    /**
     * Sets status, status text, status color and picture icon of every Chek
     * @return the same list after being updated
     */
    private suspend fun applyChekStatus(result: List<CheckRecord>): List<CheckRecord> {
        // end of today
        val calendar = Calendar.getInstance()
        // These calls build a cutoff in calendar. Due dates later than dateF count as not yet due.
        StringUtils2.setDate(calendar, System.currentTimeMillis(), 1, 1)
        StringUtils2.setDateFields(calendar, 2, 2, 5, 5)
        calendar[Calendar.HOUR_OF_DAY] = 23
        val dateF = StringUtils2.endOfDay(calendar, 12, 59, 13, 59)
        for (chekModel in result) {
            // The status stored on the row is replaced only when the cheque is due after the
            // cutoff or when the spend check below matches. Otherwise it is kept.
            if (chekModel.dateDue > dateF) {
                chekModel.statusChek = 1 // not due yet
            }
            // spent when it is linked to a person or a purchase factor
            if ((chekModel.idSpendTo ?: 0L) > 0L || (chekModel.idFactorKharid ?: 0L) > 0L) {
                chekModel.statusChek = 3
            }
            // Runs one image query for each cheque in the list.
            chekModel.imageRes = if (hasPicture(chekModel.localId)) {
                R.drawable.picture2
            } else {
                R.drawable.picture1
            }
            // -1 is the colour used for status 0 and for any value with no case, including null.
            val defBk = -1
            //set status
            val statusChek = when (chekModel.statusChek) {
                0 -> Pair(resources.getString(R.string.na_moshakas), defBk)
                // Each known status maps to a string resource and a fixed ARGB background colour.
                // Status 3, for example, gives kharj_shode on 0xFFFFFDE5.
                3 -> Pair(resources.getString(R.string.kharj_shode), 0xFFFFFDE5.toInt())
                4 -> Pair(resources.getString(R.string.bargasht_khordh), 0xFFFFE5EC.toInt())
                1 -> Pair(resources.getString(R.string.dar_entezar), 0xFFE5F8FF.toInt())
                2 -> Pair(resources.getString(R.string.pas_shode), 0xFFECFFE5.toInt())
                else -> Pair(resources.getString(R.string.na_moshakas), defBk)
            }
            chekModel.statusText = statusChek.first
            chekModel.statusColor = statusChek.second
        }
        // Returns the list it was given, with its elements changed in place.
        return result
    }


    /**
     * Link Chek With a factor
     * @param [idChek] Chek Identity
     * @param factor Linker Information
     */
    suspend fun connectChek(idChek: Long, factor: FactorRecord) {
        try {
            chekDao.getChekById(idChek)?.let {
                with(it) {
                    // The factor's topic is copied only when the cheque has none (null or ≤ 0). An
                    // existing topic is kept.
                    if ((idTopic ?: 0L) <= 0L) idTopic = factor.idTopic else Unit
                    // Type code 0 sets the purchase factor, the person spent to and the spend
                    // date. Code 1 sets only the sale factor. Any other code still saves the
                    // cheque, with at most the topic changed.
                    when (factor.typeFactCode1) {
                        0 -> {
                            idFactorKharid = factor.idFactor
                            idSpendTo = factor.idPersonal
                            dateSpend = factor.dateFactor
                        }

                        1 -> {
                            idFactorForosh = factor.idFactor
                        }
                    }
                    chekDao.update(this)
                }
            }
        } catch (e: Exception) {
            // A missing cheque does nothing, and any exception is logged but not rethrown.
            Logger2.log(e.message, "connectChekToFact", "7676==>ERROR ")
        }
    }

    /**
     * Clears the Chek tags and images, then saves the Chek
     * @param [chek] Chek to save
     */
    suspend fun updateChekTag(chek: ChequeRecord) {
        // The tag type code comes from isMyChek. The same code and the id (0 when localId is null)
        // are passed to getTaggedByTag.
        val normal = if (chek.isMyChek) {
            ChekType.ChekKhodamObj.code
        } else {
            ChekType.ChekMoshtariObj.code
        }
        (rawQueries.base as DaoTaged).getTaggedByTag(normal.toInt(), chek.localId ?: 0L)
        // chek image
        syncDao.deleteImagesByType(4, chek.localId ?: 0L)
        // The save comes after the image deletion, so any images removed stay removed even if the
        // save fails.
        chekDao.saveChek(chek)
    }

    /**
     * Processes every Chek linked to the factor
     * @param [idFactor] Factor Identity
     */
    suspend fun processAllChek(idFactor: Long): List<CheckRecord?>? {
        // Cheques linked as purchase factor are handled first, then those returned by
        // getChekForFactor. A cheque returned by both is saved twice.
        chekDao.getChekForFactorKharid(idFactor).forEach {
            updateChekTag(it)
        }
        chekDao.getChekForFactor(idFactor).forEach {
            updateChekTag(it)
        }
        // The returned rows are read after all saves and do not have status applied.
        return chekDao.getChekInfoForFactor(idFactor)
    }

    suspend fun processChekById(index: Long) {
        chekDao.getChekById(index)?.let {
            updateChekTag(it)
        }
    }


    /**
     * Update Chek Properties
     * @param [chekType] Chek Type
     * @param [idChek] Chek Identity
     */
    suspend fun updateChekType(chekType: Int, idChek: Long) {
        // Writes the given status as it is. applyChekStatus may still show a different status when
        // the row is read later.
        chekDao.getChekById(idChek)?.let {
            with(it) {
                statusChek = chekType
                chekDao.update(this)
            }
        }
    }

    /**
     * UnLink Chek from a factor
     * @param [idChek] Chek Identity
     * @param factor Linker Information
     */
    suspend fun disConnectChek(idChek: Long, factor: FactorRecord) {
        try {
            chekDao.getChekById(idChek)?.let {
                with(it) {
                    // Only the factor id for the given type code is cleared. idSpendTo and
                    // dateSpend stay set, and applyChekStatus keeps treating a cheque with
                    // idSpendTo > 0 as spent.
                    when (factor.typeFactCode1) {
                        0 -> {
                            idFactorKharid = null
                        }
                        1 -> {
                            idFactorForosh = null
                        }
                    }
                    chekDao.update(this)
                }
            }
        } catch (e: Exception) {
            // Failures are logged and not rethrown, the same as in connectChek.
            Logger2.log(e.message, "disConnectChekToFact", "7676==>ERROR ")
        }
    }

    /**
     * Schedule notifications for all cheques and store the resulting changes.
     */
    suspend fun scheduleChekNotifications(userSettings: Long?) {
        // A single now value is shared by every cheque, so all decisions in one run use the same
        // instant.
        val now = System.currentTimeMillis()
        val allCheks = chekDao.getAllChekInfo()

        // compute the scheduling action of every cheque first
        val scheduled = allCheks.map { rawCheck ->
            val chek = rawCheck.toChekModel()
            // An IllegalArgumentException for any cheque becomes an IllegalStateException whose
            // message carries that cheque's localId. It is thrown while the actions are still
            // being computed, before any row has been written.
            val action = try {
                Coroutines.scheduleNotification(
                    chek.statusChek,
                    chek.dateDaryaft,
                    chek.dateSarResid,
                    chek.dateSpend,
                    chek.dateChangeStatus,
                    chek.idSpendTo,
                    chek.idFactorKharid,
                    chek.isMyChek,
                    userSettings,
                    now
                )
            } catch (e: IllegalArgumentException) {
                throw IllegalStateException("چک شماره ${chek.localId}: ${e.message}", e)
            }
            Pair(chek, action)
        }

        // then apply the DB writes for cheques that need changing
        for ((chek, action) in scheduled) {
            // Unchanged writes nothing. StateUpdated clears isActiveNotClose, which drops the
            // cheque from getLatestChek. Scheduled goes through updateChekTag, so the cheque's
            // type-4 images are deleted before it is saved.
            when (action) {
                NotificationAction.Unchanged -> {}  // nothing to write
                NotificationAction.StateUpdated -> {
                    chek.isActiveNotClose = false
                    chekDao.update(chek)
                }
                NotificationAction.Scheduled -> {
                    updateChekTag(chek)
                }
            }
        }
    }
}

/**
 * Copies the fields, moving dateDue into dateSarResid. shomreSayady is not passed and ends up
 * blank.
 */
fun CheckRecord.toChekModel(): ChequeRecord {
    val chek = ChequeRecord(
        idUser = idUser,
        codeArz = codeArz,
        idPersonal = idPersonal,
        idTopic = idTopic,
        strDes = strDes,
        idBank = idBank,
        idSpendTo = idSpendTo,
        idFactorKharid = idFactorKharid,
        idFactorForosh = idFactorForosh,
        dateSarResid = dateDue,
        dateDaryaft = dateDaryaft,
        dateSpend = dateSpend,
        dateSabtChek = dateSabtChek,
        dateSabtSpend = dateSabtSpend,
        dateChangeStatus = dateChangeStatus,
        amount = amount,
        nameOwnChek = nameOwnChek,
        branch = branch,
        chekNum = chekNum,
        accountNum = accountNum,
        tel = tel,
        isMyChek = isMyChek,
        statusChek = statusChek,
        isActiveNotClose = isActiveNotClose,
    )
    // keep the id only for cheques already stored in the database
    if (localId > 0L) chek.localId = localId
    // A localId of 0 or less leaves the ChequeRecord's own default id, so the record can be saved
    // as a new row.
    return chek
}

/** ChequeRecord under the Kotlin parameter names toChekModel passes; shomreSayady, not passed there, is blank. */
fun ChequeRecord(idUser: Long?, codeArz: Long, idPersonal: Long, idTopic: Long?, strDes: String?, idBank: Long?, idSpendTo: Long?,
    idFactorKharid: Long?, idFactorForosh: Long?, dateSarResid: Long, dateDaryaft: Long, dateSpend: Long?, dateSabtChek: Long,
    dateSabtSpend: Long?, dateChangeStatus: Long?, amount: Double, nameOwnChek: String?, branch: String?, chekNum: String?,
    accountNum: String?, tel: String?, isMyChek: Boolean, statusChek: Int?, isActiveNotClose: Boolean, shomreSayady: String = "") =
    ChequeRecord(idUser, codeArz, idPersonal, idTopic, strDes, idBank, idSpendTo, idFactorKharid, idFactorForosh, dateSarResid,
        dateDaryaft, dateSpend, dateSabtChek, dateSabtSpend, dateChangeStatus, amount, nameOwnChek, shomreSayady, branch, chekNum,
        accountNum, tel, isMyChek, statusChek, isActiveNotClose)
