/*
 * Holds one backing object in target, and in kind the role a constructor gave it, so one type can
 * serve several listener and repository interfaces for different screens and stores. Each method
 * casts target to the type it needs, so calling a method meant for another kind fails with a
 * ClassCastException. The database kind keeps a temp_naghd table of cash amounts with soft
 * deletion: rows are inserted or revived with del=0, hidden by setting del=1, and read back only
 * while del is not 1. The unit kind looks units up by name and inserts missing ones, returning
 * their ids.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Parcel
import android.widget.TextView
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.lorvanex.factor.DaoRizFactReturn
import com.lorvanex.msg.DaoMsg
import com.lorvanex.naghd.XTRac
import com.lorvanex.product.DaoVahedKala
import com.lorvanex.sanad.SANDFSErch
import com.lorvanex.sanad.SanadM
import com.yalantis.ucrop.UCropActivity
import java.util.ArrayList
import java.util.Locale

/**
 * No method decides anything by kind; its only reader is the onSubmit error message, so behaviour
 * depends on the runtime type of target alone.
 */
class TempNaghdStore(
    @JvmField val target: Any?,
    @JvmField val kind: Byte
) : DateTimeResultReceiver, SubmitListener, ProgressListener, ResultCallback,
    ErrorLogger, UnitRepository {

    /**
     * The table is created as soon as a database is wrapped; the temp_naghd methods still call
     * createTempTable first, which has no effect once the table exists because the statement uses
     * IF NOT EXISTS.
     */
    constructor(db: SQLiteDatabase) : this(target = db, kind = 2) {
        createTempTable()
    }

    constructor(unitDao: DaoVahedKala) : this(target = unitDao, kind = 3)

    /** The id of the unit of that name (kind 3), added when new. */
    suspend fun getIdByName(name: String): Long {
        val dao = target as DaoVahedKala
        // findUnitByName may return a list or a single row; for a list only the first match is
        // used, and an empty list counts as not found.
        val found = dao.findUnitByName(name).let { if (it is List<*>) it.firstOrNull() else it } as UnitRecord?
        return found?.id ?: dao.insert(UnitRecord(0, name))
    }

    /** The unit service's (kind 3) name for getIdByName, as the invoice lines' repository asks it. */
    override suspend fun getUnitId(name: String): Any? = getIdByName(name)

    constructor(msgDao: DaoMsg) : this(target = msgDao, kind = 0)

    constructor(riz: DaoRizFactReturn) : this(target = riz, kind = 1)

    constructor(helper: SupportSQLiteOpenHelper) : this(target = helper, kind = 6)

    /**
     * The empty list is the ClassMapping registry that findAssignableTypes scans.
     */
    constructor() : this(target = ArrayList<Any>(), kind = 8)

    /**
     * Synchronized on this holder, so two threads cannot scan the registry through this method at
     * the same time.
     */
    @Synchronized
    fun findAssignableTypes(key: Class<*>, value: Class<*>): ArrayList<Class<*>> {
        val results = ArrayList<Class<*>>()

        // A direct match short-circuits: if key already is a value, only value is returned and the
        // registry is not read. For example, key ArrayList and value List give [List].
        if (value.isAssignableFrom(key)) {
            results += value
        } else {
            @Suppress("UNCHECKED_CAST")
            val registry = target as ArrayList<ClassMapping>
            // Otherwise each mapping whose fromClass is a supertype of key and whose toClass is a
            // subtype of value adds its toClass once, in registry order; with no match the list is
            // empty.
            for (mapping in registry) {
                if (mapping.fromClass.isAssignableFrom(key) &&
                    value.isAssignableFrom(mapping.toClass) &&
                    !results.contains(mapping.toClass)
                ) {
                    results += mapping.toClass
                }
            }
        }
        return results
    }

    /** No kind of this holder answers a form's submit; its header names the listener. */
    override fun onSubmit() {
        throw UnsupportedOperationException("TempNaghdStore kind $kind has no submit")
    }

    /** Kind 4: SANDFSErch's from-date pick. */
    override fun onDateSelected(millis: Long, text: String) = setSanadIdAndText(millis, text)

    /**
     * Here sanadId carries the picked time in milliseconds from onDateSelected, stored as the
     * from-date value, while sanadText is what the from-date view shows.
     */
    fun setSanadIdAndText(sanadId: Long, sanadText: String) {
        val activity = target as SANDFSErch
        activity.fromDateValue = sanadId
        val binding = activity.binding
        binding.fromDateView.text = sanadText
    }

    override fun setItems(rows: List<Any?>) {
        (target as SanadM).items = rows
    }

    override fun setSelectedItems(items: List<Any?>) {
        (target as SanadM).selectedItems = items
    }

    fun bindTextAndTag(item: PersonalRecord) {
        // A record without an id changes nothing: neither the label's text nor its tag is set.
        val tagId = item.id ?: return
        val activity = target as XTRac
        // The tag holds the id as a Long, so code that reads the tag back must cast it to Long.
        val id = tagId.toLong()
        val binding = activity.binding
        (binding.labelView as TextView).text = item.name

        val binding2 = activity.binding
        (binding2.labelView as TextView).tag = id
    }

    /** Returns the id of the unit with the trimmed name, inserting it when it does not exist yet. */
    suspend fun fetchLongByCode(code: String): Long {
        val dao = target as DaoVahedKala
        val trimmed = code.trim()
        val newUnit = UnitRecord(0, trimmed)

        var result = 0L
        // A blank or whitespace-only code returns 0 without touching the DAO; " kg " is looked up
        // as "kg".
        if (trimmed.isEmpty()) return result
        val existing = dao.findUnitByName(trimmed).let { if (it is List<*>) it.firstOrNull() else it } as UnitRecord?
        result = if (existing != null) {
            // A found row without an id yields 0 rather than an insert.
            existing.id ?: 0L
        } else {
            // The new unit goes in with id 0, and whatever Long the DAO's insert returns is used
            // as the id.
            dao.insert(newUnit)
        }
        return result
    }

    suspend fun fetchNames(): List<String> {
        val dao = target as DaoVahedKala
        val names = dao.findAllUnits() as List<UnitRecord>
        val output = ArrayList<String>()
        // Names keep the order in which findAllUnits returns the rows.
        for (row in names) {
            output += row.name
        }
        return output
    }

    /** Marks the temp_naghd row of [priceId] as deleted. */
    fun disconnectFromTempNaghd(priceId: Long) {
        // Any failure, including in table creation, is only logged, so callers get no signal that
        // the row stayed visible.
        try {
            // Only the del flag changes and the row stays in temp_naghd, so connectToTempNaghd can
            // later revive it instead of adding a second row.
            createTempTable()
            (target as SQLiteDatabase).execSQL(
                "UPDATE temp_naghd SET del=1 WHERE idnaghd=$priceId ;"
            )
        } catch (ex: Exception) {
            ErrorLogger.error(ex.message, "100-10:41 AM-disconnectFromTempNaghd", "7676==>ERROR ")
        }
    }

    fun getTempNaghdRows(): ArrayList<NaghdRow> {
        createTempTable()
        val list = ArrayList<NaghdRow>()
        // del!=1 also leaves out rows whose del is NULL, because in SQLite that comparison is
        // NULL; rows written through toContentValues always have del 0.
        val c: Cursor = (target as SQLiteDatabase).rawQuery(
            "SELECT id,idnaghd,amount,del  FROM  temp_naghd where del!=1;", null
        )

        if (c.moveToFirst()) {
            do {
                val nh = NaghdRow()
                c.getLong(0)
                nh.idNaghd = c.getLong(1)
                nh.amount = c.getDouble(2)
                nh.deleted = c.getInt(3) != 0
                list.add(nh)
            } while (c.moveToNext())
        }
        c.close()
        return list
    }

    suspend fun fetchFirstMsg(id: Long): MessageRow? {
        // Returns the first row of the list that deleteMessage gives for id, or null when that
        // list is empty.
        val rows = (target as DaoMsg).deleteMessage(id) as List<MessageRow>
        return if (rows.isNotEmpty()) rows[0] else null
    }

    /**
     * The columns are the autoincrement ID, the cash id idnaghd, amount and the del flag.
     */
    fun createTempTable() {
        (target as SQLiteDatabase)
            .execSQL(
                "CREATE TABLE IF NOT EXISTS  temp_naghd (ID INTEGER PRIMARY KEY AUTOINCREMENT " +
                    ", idnaghd INTEGER,amount NUMBERIC ,del BOOLEAN);"
            )
    }

    companion object {
        /**
         * Fills [values] from a [CashPayment] or a [CashItem] and returns its naghd id.
         * A null [element] leaves [values] untouched and returns 0.
         */
        @JvmStatic
        fun toContentValues(values: android.content.ContentValues, element: Any?): Long {
            if (element == null) return 0L

            val id: Long
            val amount: Double
            // The class is compared exactly, so a subclass of CashPayment is not handled as one
            // and goes to the CashItem cast, as does any other type, which then throws a
            // ClassCastException.
            if (element.javaClass == CashPayment::class.java) {
                val nh = element as CashPayment
                id = nh.id ?: 0L
                amount = nh.amount
            } else {
                val item = element as CashItem
                id = item.id ?: 0L
                amount = item.amount
            }

            // For example, a CashPayment with id 5 and amount 1200.0 gives idnaghd 5, amount
            // 1200.0, del 0 and returns 5; a null id is written as 0.
            values.put("idnaghd", id)
            values.put("amount", amount)
            values.put("del", 0)
            return id
        }
    }

    /** Restores the temp_naghd row of [payment] if it exists, otherwise inserts it. */
    fun connectToTempNaghd(payment: CashPayment) {
        createTempTable()
        val naghdId = payment.id
        val db = target as SQLiteDatabase
        // The id is placed in the SQL text; a null id becomes the literal null, which matches no
        // row, so such a payment is always inserted with idnaghd 0.
        val cursor = db.rawQuery("SELECT count(id)FROM  temp_naghd WHERE idnaghd=$naghdId;", null)
        cursor.moveToFirst()
        val exists = cursor.getLong(0) > 0L
        if (exists) {
            // Revival clears del on every row with this idnaghd and adds no new row.
            db.execSQL("UPDATE temp_naghd SET del=0 WHERE idnaghd=$naghdId ;")
        }
        cursor.close()
        if (!exists) {
            val values = ContentValues()
            toContentValues(values, payment)
            db.insert("temp_naghd", null, values)
        }
    }

    /**
     * Each item becomes a new row with no check for an existing idnaghd, unlike
     * connectToTempNaghd, so repeated calls add duplicates; a null item leaves the values empty,
     * and SQLiteDatabase.insert with no values and no nullColumnHack adds no row.
     */
    suspend fun insertTempNaghdRows(items: List<Any?>) {
        createTempTable()
        for (item in items) {
            val values = ContentValues()
            toContentValues(values, item)
            (target as SQLiteDatabase).insert("temp_naghd", null, values)
        }
    }

    suspend fun insertReturnRows(rows: List<com.lorvanex.factor.RizFactReturn>) {
        // Rows go to the DAO one insert at a time, in list order.
        for (row in rows) {
            (target as DaoRizFactReturn).insert(row)
        }
    }

    /**
     * The return lines of one product in returns of [type] (2 purchase return, 3 sales return) dated
     * within [from]..[to], as the product report (ProductReportPdf) reads them: through the return
     * DAO when this holder holds it (kind 1), else by a query on the database it holds (kind 2).
     */
    suspend fun sumRizFacts(productId: Long, type: Int, from: Long, to: Long): List<FactorRow> {
        (target as? DaoRizFactReturn)?.let { return it.updateRizReturns(productId, type, from, to) }
        // The WHERE clause tests factor_return columns, so a return line without a matching
        // factor_return is dropped despite the LEFT JOIN; BETWEEN includes both ends, so with from
        // 100 and to 200 a line dated 200 is kept, and a missing personal row leaves personName
        // null.
        val rows = ArrayList<FactorRow>()
        (target as SQLiteDatabase).rawQuery(
            "SELECT riz_fact_return.id, riz_fact_return.id_fact, riz_fact_return.id_product, riz_fact_return.total," +
                " riz_fact_return.amount, riz_fact_return.unit_price, riz_fact_return.qty, factor_return.serial_num," +
                " factor_return.date_fact, factor_return.id_personal, personal.name_personal, riz_fact_return.str_des" +
                " FROM riz_fact_return LEFT JOIN factor_return ON riz_fact_return.id_fact = factor_return.id" +
                " LEFT JOIN personal ON factor_return.id_personal = personal.id" +
                " WHERE riz_fact_return.id_product = ? AND factor_return.date_fact BETWEEN ? AND ? AND factor_return.type_fact = ?",
            arrayOf(productId.toString(), from.toString(), to.toString(), type.toString())
        ).use { c ->
            while (c.moveToNext()) {
                // The column indexes follow the SELECT list, so reordering or adding columns there
                // means moving these indexes too.
                rows += FactorRow(id = c.getLong(0), factorId = c.getLong(1), productId = c.getLong(2), total = c.getDouble(3),
                    amount = c.getDouble(4), unitPrice = c.getDouble(5), qty = c.getDouble(6), serialNum = c.getLong(7),
                    date = c.getLong(8), personId = c.getLong(9), personName = c.getString(10), description = c.getString(11))
            }
        }
        return rows
    }

    /** The same DAO under the name the invoice lines report reads it by (RizFactListLoader). */
    val returnDao: DaoRizFactReturn
        get() = target as DaoRizFactReturn

    /** The return lines' DAO (riz_fact_return), which this holder's target is in the return role. */
    val repoExportRiz: com.lorvanex.factor.DaoRizFactReturn
        get() = target as com.lorvanex.factor.DaoRizFactReturn

    /** A saved return's lines into riz_fact_return, each as its return-line row. */
    suspend fun processRizFacts(list: List<RizFact?>) {
        for (row in list) {
            // Null entries are skipped without error.
            if (row == null) continue
            // Fields are passed by position in the order the RizFactReturn constructor takes them,
            // and idFact ties each line to its saved return.
            repoExportRiz.insert(com.lorvanex.factor.RizFactReturn(row.idFact, row.idProduct, row.total, row.amount, row.unitPrice,
                row.unitPriceTotal, row.qty, row.taxDarsad, row.taxAmount, row.isTaxBeforeOff, row.offDarsad, row.offAmount,
                row.isOffDarsad, row.strDes))
        }
    }
}
