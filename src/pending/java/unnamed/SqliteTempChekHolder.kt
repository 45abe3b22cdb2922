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
import com.lorvanex.factor.DaoRizFact
import com.lorvanex.naghd.XTRac
import com.lorvanex.pishf.Pishfact
import com.lorvanex.sanad.SanadM
import com.lorvanex.users.DaoUsers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * holder has no fixed type: each method casts it to what it needs, so calling a method on a holder
 * built for another use throws ClassCastException.
 */
class SqliteTempChekHolder : xh2, bz1, rw0, sf3, v05, xf1, pp0, oy1 {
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

    constructor(b: Byte) {
        when (b) {
            // A byte of 25 gives a SparseIntArray; any other byte gives an empty LinkedHashSet.
            25.toByte() -> {
                this.holder = SparseIntArray()
            }
            else -> this.holder = LinkedHashSet<Any?>()
        }
    }

    constructor(o: Any?) {
        this.holder = o
    }

    override fun a(v: Double, x: Boolean, w: Boolean) {
        val c = holder as Pishfact
        val ru = c.factor
        ru.amount = v
        ru.checked = x
        ru.selected = w
        val ut = c.getViewModel()
        val ch = nq5.a(ut)
        mi5.B(ch, y11.k, null, PishfactBlock(ut, v, x, w, null, 1.toByte()), 2)
    }


    override fun b(f: Float, f1: Float): nf2? {
        val c = holder as PieChart
        // Touches farther from the centre than the radius hit no slice and return null.
        if (!(c.j(f, f1) > c.getRadius())) {
            val k = c.k(f, f1)
            // Makes the touch angle relative to the chart rotation and wraps it into 0 to 360,
            // e.g. angle 30 with rotation 90 gives -60, then 300.
            var f2 = k / 1.0f - c.getRotationAngle()
            while (f2 < 0.0f) {
                f2 += 360.0f
            }
            val f3 = f2 % 360.0f
            // index of the slice whose end angle lies past the touched angle, -1 if none
            var i = 0
            while (true) {
                val fs = c.S
                if (i >= fs.size) {
                    i = -1
                    break
                }
                if (fs[i] > f3) break
                i++
            }
            if (i >= 0) {
                val i1 = c.getData().i
                var vh: vh2?

                if (i1 != null && !i1.isEmpty()) {
                    vh = i1[0] as vh2
                    for (vh1 in i1) {
                        if ((vh1 as qw0).i.size > (vh as qw0).i.size) vh = vh1 as vh2
                    }
                } else {
                    vh = null
                }
                if (i < (vh as qw0).i.size) {
                    val pg = (c.getData() as ku3).j().f(i)
                    return nf2(i, pg.b(), f, f1, 0, 1)
                }
            }
            return null
        }
        return null
    }

    override fun c(u: u72, xm: kotlin.coroutines.Continuation<Any?>): Any? {
        val xuVar = jw3(u, null, 0.toByte())
        val c = holder as rw0
        return c.c(xuVar, xm)
    }

    override fun getData(): ur1 {
        val c = holder as rw0
        return c.getData()
    }

    fun removeTempChek(l: Long) {
        val c = holder as SQLiteDatabase
        try {
            // Creating the table first lets the update run on a database that never stored a
            // check. Removal is soft: the row stays with del=1.
            c.execSQL("CREATE TABLE IF NOT EXISTS temp_chek (ID INTEGER PRIMARY KEY AUTOINCREMENT,idchek INTEGER,amount NUMBERIC,del BOOLEAN);")
            val sb = StringBuilder()
            sb.append("UPDATE temp_chek SET del=1 WHERE idchek=")
            sb.append(l)
            sb.append(" ;")
            c.execSQL(sb.toString())
        } catch (e: Exception) {
            LogUtil.logError(e.message, "102-10:41 AM-disconnectFromTempChek", "7676==>ERROR ")
        }
    }

    override fun H(o: Any?, file: File, sn: sn3): Boolean {
        val stream = o as InputStream
        val c = holder as ja3
        // The 64 KiB buffer is borrowed from the holder's pool and handed back in the finally
        // block on every path.
        val buffer = c.c(65536, ByteArray::class.java) as ByteArray
        var z = false
        var stream3: OutputStream? = null
        try {
            stream3 = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                stream3.write(buffer, 0, read)
            }
            stream3.close()
            // True only once the whole stream is written and the file closed; on an IOException
            // the result stays false and a partly written file may remain.
            z = true
        } catch (e2: IOException) {
            Log.isLoggable("StreamEncoder", 3)
        } finally {
            if (stream3 != null) {
                try {
                    stream3.close()
                } catch (ignored: IOException) {
                }
            }
            c.g(buffer)
        }
        return z
    }

    fun findKotlinClass(s: String): jr0? {
        val c = holder as ClassLoader
        var c2: Class<*>? = null
        try {
            // Passing false loads the class without running its static initialisers; a missing
            // class yields null.
            c2 = Class.forName(s, false, c)
        } catch (e: ClassNotFoundException) {
        }
        if (c2 != null) {
            val y = sb2.l(c2)
            if (y != null) {
                return jr0(y, 22.toByte())
            }
        }
        return null
    }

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
            LogUtil.logError(e.message, "getListTempChek", "7676==>ERROR ")
        }
        return arrayList
    }

    // Appends an increasing number to the given name until no hesab with that name exists.
    suspend fun generateUniqueName(s: String): String {
        val c = holder as DaoHesabList
        val lng = c.getRizFactsByFactorId()
        // Numbering starts after the value from the DAO, or after 0 when it is null; e.g. name "X"
        // with value 3 tries "X 4", then "X 5", until one is free.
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
            val item = it.next() as RizFact
            (holder as DaoRizFact).insertRizFact(item)
        }
    }

    fun addTempChek(he: Chek) {
        val c = holder as SQLiteDatabase
        c.execSQL("CREATE TABLE IF NOT EXISTS temp_chek (ID INTEGER PRIMARY KEY AUTOINCREMENT,idchek INTEGER,amount NUMBERIC,del BOOLEAN);")
        val sb = StringBuilder()
        sb.append("SELECT id  FROM  temp_chek WHERE idchek = ")
        sb.append(he.id)
        val rawQuery = c.rawQuery(sb.toString(), null)
        val moveToFirst = rawQuery.moveToFirst()
        rawQuery.close()
        val contentValues = ContentValues()
        Companion.fillTempChekValues(contentValues, he)
        // A check seen before, even one soft-deleted, is reactivated with del=0 instead of
        // inserted again, so its stored amount is not changed.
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
        val c = holder as DaoHesabList
        val b = mf.onvanHesabName
        val s = b ?: ""
        val res = c.getHesabByName(s)
        val first = res.firstOrNull()
        var z1 = false
        // Only the first hesab with that name is checked. A match with the same id counts as
        // itself only when that id is above 0, so an unsaved hesab always sees a match as a
        // duplicate.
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

    override fun s() {
        val c = holder as SanadM
        val xw = c.getViewModel()
        val a = c.binding.id
        val value = a ?: 0L
        val ch = nq5.a(xw)
        mi5.B(ch, y11.k, null, SanadBlock(xw, value, null, 5.toByte(), false), 2)
    }

    override fun A(bu: SelectedItem) {
        val b = bu.id
        // A selection without an id leaves the view unchanged.
        if (b == null) return
        val longValue = b.toLong()
        val c = holder as XTRac
        val mz = c.binding
        (mz.tvSelected as TextView).setText(bu.title)

        val mz2 = c.binding
        (mz2.tvSelected as TextView).setTag(longValue)
    }

    override fun b0(qj: MultiModelLoaderFactory): ModelLoader<*, *> {
        val resources = holder as Resources
        val b = hg5.b
        return vm(resources, b)
    }

    companion object {
        @JvmStatic
        fun bind(view: View): SqliteTempChekHolder? {
            // i holds the id of the first required child not found, so the error names the right
            // view; the root itself must be a MaterialCardView.
            var i: Int = R.id.btn_exit_pish_factor_selection
            if (ViewFinder.r(view, R.id.btn_exit_pish_factor_selection) as AppCompatImageButton? != null) {
                i = R.id.btn_selected_pish_factor_menu
                if (ViewFinder.r(view, R.id.btn_selected_pish_factor_menu) as AppCompatImageButton? != null) {
                    val var2: MaterialCardView = view as MaterialCardView
                    if (ViewFinder.r(view, R.id.tv_selected_pish_factor_count) as TextView? != null) {
                        return SqliteTempChekHolder(var2)
                    }
                    i = R.id.tv_selected_pish_factor_count
                }
            }
            ErrorHelper.report("Missing required view with ID: " + view.getResources().getResourceName(i))
            return null
        }

        @JvmStatic
        fun fillTempChekValues(contentValues: ContentValues, any: Any?) {
            // A null value leaves contentValues untouched.
            if (any != null) {
                val idchek: Long
                val amount: Double
                // Only the exact Chek class takes this branch; any other object is cast to
                // ChekDetail, whose id must not be null.
                if (any.javaClass == Chek::class.java) {
                    val he = any as Chek
                    idchek = he.id
                    amount = he.amount
                } else {
                    val ge = any as ChekDetail
                    val idchek2 = ge.id!!
                    idchek = idchek2
                    amount = ge.amount
                }
                contentValues.put("idchek", idchek)
                contentValues.put("amount", amount)
                // New rows always start active.
                contentValues.put("del", 0)
            }
        }
    }
}
