package unnamed

import android.database.sqlite.SQLiteDatabase
import com.lorvanex.sanad.SANDFSErch

/**
 * One class in several roles, told apart by the constructor: the copy of an invoice's rows
 * (a table beside temp_riz_factor, filled to paste the rows into another invoice); the receiver
 * of the voucher search's end date; a holder of a DAO for the screens that read [delegate]; and
 * the eight bytes of a document property's date.
 */
class TaggedDelegate : DateTimeResultReceiver {
    @JvmField
    var delegate: Any?
    private var kind: Byte = 0

    constructor(kind: Byte) {
        this.kind = kind
        delegate = ByteArray(8)
    }

    constructor(owner: Any?, kind: Byte) {
        delegate = owner
        this.kind = kind
    }

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    override fun onDateSelected(millis: Long, text: String) {
        if (kind.toInt() == 28) {
            val activity = delegate as SANDFSErch
            activity.toDateValue = millis
            activity.binding.toDateView.text = text
        }
    }

    private val db get() = delegate as SQLiteDatabase

    /** Starts an empty copy. */
    fun createCopyTable() {
        db.execSQL("DROP TABLE IF EXISTS $COPY_TABLE")
        db.execSQL(
            "CREATE TABLE $COPY_TABLE (ID INTEGER PRIMARY KEY AUTOINCREMENT, id_product INTEGER, name_product TEXT, " +
                "name_vahed_kala TEXT, name_group_kala TEXT, qty NUMBERIC, unitprice NUMBERIC, amount NUMBERIC, total NUMBERIC, " +
                "tax_darsad NUMBERIC, tax_amount NUMBERIC, off_darsad NUMBERIC, off_amount NUMBERIC, is_darsad_off BOOLEAN, " +
                "is_tax_before_off BOOLEAN, str_des TEXT)"
        )
    }

    suspend fun insertProducts(rows: List<FactorRow>) {
        for (row in rows) db.insert(COPY_TABLE, null, FactorRepository.toContentValues(row))
    }

    /** The copied rows, read as the invoice's lines are (FactorRepository.readRow). */
    suspend fun getRows(): List<FactorRow> = db.rawQuery(
        "SELECT ID, id_product, name_product, qty, unitprice, amount, total, tax_darsad, tax_amount, off_darsad, off_amount, " +
            "is_darsad_off, is_tax_before_off, str_des, name_group_kala, name_vahed_kala FROM $COPY_TABLE", null
    ).use { cur -> generateSequence { if (cur.moveToNext()) FactorRow().also { FactorRepository.readRow(it, cur) } else null }.toList() }

    /** How many rows the copy holds; 0 before any copy was made. */
    suspend fun countRows(): Int {
        db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf(COPY_TABLE)).use {
            if (!it.moveToFirst() || it.getInt(0) == 0) return 0
        }
        db.rawQuery("SELECT count(*) FROM $COPY_TABLE", null).use { return if (it.moveToFirst()) it.getInt(0) else 0 }
    }

    companion object {
        const val COPY_TABLE = "temp_riz_factor_copy"
    }
}
