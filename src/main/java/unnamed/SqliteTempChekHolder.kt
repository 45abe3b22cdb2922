/*
 * Wraps one collaborator in the untyped holder field: a SQLite database, a hesab or invoice-line
 * DAO, a Pishfact screen or a bound card view. Each method casts holder to the type it needs, so a
 * method called on a holder built over another type fails that cast. The temp_chek methods keep a
 * soft-delete list of cheques: addTempChek inserts a row or revives it, removeTempChek sets del=1,
 * and getTempChekList reads the rows not flagged. The name helpers query DaoHesabList, and bind
 * builds a holder over a card view after finding its three child views.
 */
package unnamed

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory

import android.content.ContentValues
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton

import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.card.MaterialCardView
import com.lorvanex.R
import com.lorvanex.factor.DaoHesabList
import com.lorvanex.factor.Hesab
import com.lorvanex.factor.DaoRizFact
import com.lorvanex.pishf.Pishfact
import com.lorvanex.users.DaoUsers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList
import java.util.LinkedHashSet

class SqliteTempChekHolder : TaxFactViewModel {
    @JvmField
    var holder: Any?

    constructor(c: DaoUsers) {
        this.holder = c
    }

    constructor(c: DaoRizFact) {
        this.holder = c
    }

    constructor() {
        this.holder = null
    }

    /**
     * Byte 25 gives an empty SparseIntArray; every other byte value gives an empty LinkedHashSet.
     */
    constructor(b: Byte) {
        when (b) {
            25.toByte() -> {
                this.holder = SparseIntArray()
            }
            else -> this.holder = LinkedHashSet<Any?>()
        }
    }

    constructor(o: Any?) {
        this.holder = o
    }

    /** The proforma report's selection bar, when this holder is its binding (bind). */
    @JvmField var card: MaterialCardView? = null

    /** The DAO this holder was built over (the invoice lines', as the report view model reads it). */
    val dao: Any? get() = holder

    /** The same DAO under the name the invoice PDF job reads it by. */
    val rizFactDao: Any? get() = holder
    val rowDao: Any? get() = holder

    /**
     * Stores the tax percentage and the two ordering flags on the Pishfact's factor, then passes
     * the same three values, with kind byte 1, to a TaxUpdateCoroutine started through mi5.B.
     */
    override fun a(v: Double, x: Boolean, w: Boolean) {
        val c = holder as Pishfact
        val ru = c.factor
        ru.taxDarsad = v
        ru.isTaxBeforeSayer = x
        ru.isTaxBeforeTakhfif = w
        val ut = c.getViewModel()
        val ch = nq5.a(ut)
        mi5.B(ch, y11.k, null, TaxUpdateCoroutine(ut, v, x, w, 1.toByte()), 2)
    }


    /** Disconnects a cheque from the invoice being paid (DataLoadCoroutine kind 3, disConnectChek). */
    fun update(chekId: Long) = removeTempChek(chekId)

    fun removeTempChek(l: Long) {
        val c = holder as SQLiteDatabase
        try {
            // The table is created if missing, so the UPDATE does not fail before any cheque has
            // been added; any failure here, including the cast, is logged and not rethrown.
            c.execSQL("CREATE TABLE IF NOT EXISTS temp_chek (ID INTEGER PRIMARY KEY AUTOINCREMENT,idchek INTEGER,amount NUMBERIC,del BOOLEAN);")
            val sb = StringBuilder()
            sb.append("UPDATE temp_chek SET del=1 WHERE idchek=")
            sb.append(l)
            sb.append(" ;")
            c.execSQL(sb.toString())
        } catch (e: Exception) {
            ErrorLogger.logError(e.message, "102-10:41 AM-disconnectFromTempChek", "7676==>ERROR ")
        }
    }

    /**
     * A row whose del is NULL is also left out, because NULL != 1 is not true in SQL, so every
     * returned TempChek has deleted false. On an exception the list built so far is returned,
     * which may be empty.
     */
    fun getTempChekList(): ArrayList<TempChek> {
        val arrayList = ArrayList<TempChek>()
        try {
            val c = holder as SQLiteDatabase
            val rawQuery = c.rawQuery(
                "SELECT id,idchek,amount,del  FROM  temp_chek where del!=1;",
                null
            )
            if (rawQuery.moveToFirst()) {
                do {
                    val g = TempChek()
                    var zz = false
                    rawQuery.getLong(0)
                    g.idChek = rawQuery.getLong(1)
                    g.amount = rawQuery.getDouble(2)
                    if (rawQuery.getInt(3) == 1) {
                        zz = true
                    }
                    g.deleted = zz
                    arrayList.add(g)
                } while (rawQuery.moveToNext())
            }
            rawQuery.close()
        } catch (e: Exception) {
            ErrorLogger.logError(e.message, "getListTempChek", "7676==>ERROR ")
        }
        return arrayList
    }

    // Appends an increasing number to the given name until no hesab with that name exists.
    suspend fun generateUniqueName(s: String): String {
        // The counter starts at the id returned by findHesab, or 0 if there is none, and is raised
        // before the first check. For example, with id 7 and "Cash", the first try is "Cash 8",
        // then "Cash 9" if that name is taken.
        val c = holder as DaoHesabList
        val lng = c.findHesab()?.id
        var res = lng ?: 0L
        var res2res: String
        do {
            res++
            res2res = s + " " + res
        } while (nameExists(res2res))
        return res2res
    }

    suspend fun insertAll(list: List<*>) {
        val it = list.iterator()
        while (it.hasNext()) {
            // Every element must be a RizFact. Items are inserted one at a time through
            // DaoRizFact, so an item that fails leaves the earlier ones stored.
            val item = it.next() as RizFact
            (holder as DaoRizFact).insert(item)
        }
    }

    fun addTempChek(he: Chek) {
        val c = holder as SQLiteDatabase
        c.execSQL("CREATE TABLE IF NOT EXISTS temp_chek (ID INTEGER PRIMARY KEY AUTOINCREMENT,idchek INTEGER,amount NUMBERIC,del BOOLEAN);")
        val sb = StringBuilder()
        sb.append("SELECT id  FROM  temp_chek WHERE idchek = ")
        sb.append(he.id)
        // Rows are matched by idchek and not by the table's own ID.
        val rawQuery = c.rawQuery(sb.toString(), null)
        val moveToFirst = rawQuery.moveToFirst()
        rawQuery.close()
        val contentValues = ContentValues()
        Companion.fillTempChekValues(contentValues, he)
        // A new cheque is inserted with del=0. An existing row only has del reset to 0, and its
        // stored amount is kept.
        if (!moveToFirst) {
            c.insert("temp_chek", null, contentValues)
        } else {
            val sb2 = StringBuilder()
            sb2.append("UPDATE temp_chek SET del=0 WHERE idchek=")
            sb2.append(he.id)
            sb2.append(" ;")
            c.execSQL(sb2.toString())
        }
    }

    // True when another hesab (not this one itself) already uses the name.
    suspend fun isDuplicateName(mf: Hesab): Boolean {
        // A null name is looked up as "". Only the first row returned is compared. A match counts
        // as this same hesab only when its id equals mf.id and that id is above 0. So a hesab with
        // id 0 or null that finds its own name is still reported as a duplicate.
        val c = holder as DaoHesabList
        val b = mf.onvanHesabName
        val s = b ?: ""
        val res = c.getHesabByName(s)
        val first = res.firstOrNull()
        var z1 = false
        if (first != null) {
            var z = true
            if (first.id == mf.id) {
                val k = mf.id
                if ((k ?: 0L) > 0L) z = false
            }
            z1 = z
        }
        return z1
    }

    suspend fun nameExists(s: String): Boolean {
        val c = holder as DaoHesabList
        val res = c.getHesabByName(s)
        return res.firstOrNull() != null
    }

    companion object {
        @JvmStatic
        fun bind(view: View): SqliteTempChekHolder? {
            // The three child views are checked in order, and i follows the id being checked. The
            // failure message therefore names the first view that is missing, and null is returned
            // after ErrorReporter.fail.
            var i: Int = R.id.btn_exit_pish_factor_selection
            if (ViewFinder.r(view, R.id.btn_exit_pish_factor_selection) as AppCompatImageButton? != null) {
                i = R.id.btn_selected_pish_factor_menu
                if (ViewFinder.r(view, R.id.btn_selected_pish_factor_menu) as AppCompatImageButton? != null) {
                    val var2: MaterialCardView = view as MaterialCardView
                    if (ViewFinder.r(view, R.id.tv_selected_pish_factor_count) as TextView? != null) {
                        // The card goes in through the Any? constructor, so holder and card both
                        // refer to the same view.
                        return SqliteTempChekHolder(var2).also { it.card = var2 }
                    }
                    i = R.id.tv_selected_pish_factor_count
                }
            }
            ErrorReporter.fail("Missing required view with ID: " + view.getResources().getResourceName(i))
            return null
        }

        @JvmStatic
        fun fillTempChekValues(contentValues: ContentValues, any: Any?) {
            // A null record leaves contentValues unchanged.
            if (any != null) {
                val idchek: Long
                val amount: Double
                // The class is compared exactly, so any object that is not exactly a Chek is cast
                // to CheckRecord, and that record's id must not be null.
                if (any.javaClass == Chek::class.java) {
                    val he = any as Chek
                    idchek = he.id
                    amount = he.amount
                } else {
                    val ge = any as CheckRecord
                    val idchek2 = ge.id!!
                    idchek = idchek2
                    amount = ge.amount
                }
                contentValues.put("idchek", idchek)
                contentValues.put("amount", amount)
                // del=0 makes the row show up in getTempChekList.
                contentValues.put("del", 0)
            }
        }
    }
}
