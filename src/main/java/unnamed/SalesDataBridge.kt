/*
 * Holds one untyped target and casts it to whatever type each method needs. That target can be a
 * SQLiteDatabase for the temp_vakeshi summaries, a product or tag DAO, a fragment or dialog for UI
 * callbacks, a coroutine continuation for HTTP callbacks, a ReentrantLock, Resources for a Glide
 * loader factory, or a Galois field for Reed-Solomon correction. An instance works only through
 * the methods whose cast matches its target; any other method fails at its cast. For account
 * summaries, fillTempTable drops and refills temp_vakeshi first. The three summary methods then
 * sum sale rows (flag 1) and payment rows (flag 0) and set balance to sales minus payments. The
 * companion holds stateless product helpers for pricing and row conversion.
 */
package unnamed

import android.content.ContentValues
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader
import com.lorvanex.R
import com.lorvanex.chek.ChekEditorActivity
import com.lorvanex.full_rp.FactorReportActivity
import com.lorvanex.personal.CsdeRmPers
import com.lorvanex.pic.PRW
import com.lorvanex.product.DaoProduct
import com.lorvanex.sanad.SanadM
import com.lorvanex.tag.DaoTag

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock

class SalesDataBridge : ObjectSelectListener, DismissListener, ChekRowActions, ModelLoaderFactory<Int, AssetFileDescriptor>,
    ChartSelectionListener, Lockable, ResponseCallback, RefreshListener,
    DateSelectListener {

    /**
     * The byte picks the starting target: 8 leaves it null, 19 gives an empty HashMap, and any
     * other value, such as 0, gives an EmptyState.
     */
    constructor(b: Byte) {
        target = when (b.toInt()) {
            8 -> null
            19 -> HashMap<Any?, Any?>()
            else -> EmptyState()
        }
    }

    constructor(c: DaoTag) {
        this.target = c
    }

    /**
     * Takes any object as the target; the methods cast it only when called, so a mismatch shows up
     * there and not here.
     */
    constructor(o: Any?) {
        target = o
    }

    /**
     * Leaves target null, so every method that casts it fails until a caller assigns target.
     */
    constructor()

    /**
     * Exposed as a plain mutable Java field, so Java callers can read and replace the object the
     * methods cast.
     */
    @JvmField
    var target: Any? = null

    /**
     * Acts only when the customer has an id: its name becomes the view's text and the id its tag,
     * where later code can read it back. A null id leaves the view as it was.
     */
    override fun onObjectSelected(bu: Customer) {
        bu.id?.let { idObjekt ->
            (target as SanadM).run {
                (binding.personView as TextView).text = bu.name
                (binding.personView as TextView).tag = idObjekt
            }
        }
    }


    /**
     * Refreshes through the filter callback before closing the dialog; both calls are null-safe,
     * so a missing callback or dialog is just skipped.
     */
    override fun onDismissRequested() {
        (target as ReportFilterDialog).run {
            filterCallback?.refresh()
            dialog?.dismiss()
        }
    }

    /** The yearly summary loader's names for getSummaryBetween, getSummaryAll and getSummaryBefore. */
    suspend fun querySalesTotals(start: Long, end: Long): DebtSummary = getSummaryBetween(start, end)

    suspend fun queryAllSalesTotals(): DebtSummary = getSummaryAll()

    suspend fun querySalesBeforeDate(date: Long): DebtSummary = getSummaryBefore(date)

    /**
     * Ensures temp_vakeshi exists so the queries below find the table even before any fill, then
     * records the range both as millis and as text in the result.
     */
    suspend fun getSummaryBetween(l: Long, m: Long): DebtSummary {
        val mySn2 = (target as SQLiteDatabase)
        var a: DebtSummary
        prepareTempTable()
        a = DebtSummary()
        a.rowCount = 0
        a.fromDate = l
        a.toDate = m
        a.fromDateText = TimeUtils2.toDateString(l)
        a.toDateText = TimeUtils2.toDateString(m)
        // l and m are Longs, so the text spliced into the SQL is only digits and sign; BETWEEN
        // includes both ends of the range.
        var cursor = mySn2.rawQuery(
            "SELECT sum(amount),count(id)  FROM  temp_vakeshi  where  (isForoshOrPardakht = 1) AND (dateTime BETWEEN " + l + " AND " + m + " )",
            null
        )
        // An aggregate query without GROUP BY yields exactly one row, so moveToFirst succeeds even
        // when no row matches and count(id) is then 0.
        if (cursor.moveToFirst()) {
            val sumAmount = cursor.getDouble(0)  //sum of amount
            val countAmount = cursor.getInt(1) //count id

            a.run {
                saleSum = sumAmount
                saleCount = countAmount
                // rowCount adds both counts: 3 sales and 2 payments give rowCount 5.
                rowCount += countAmount
            }
        }
        cursor.close()

        cursor = mySn2.rawQuery(
            "SELECT sum(amount),count(id)  FROM  temp_vakeshi  where  (isForoshOrPardakht = 0) AND (dateTime BETWEEN " + l + " AND " + m + " )",
            null
        )
        if (cursor.moveToFirst()) {
            val sumAmount = cursor.getDouble(0)  //sum of amount
            val countAmount = cursor.getInt(1) //count id

            a.run {
                paySum = sumAmount
                payCount = countAmount
                rowCount += countAmount
            }
        }
        cursor.close()


        // Balance is sales minus payments: saleSum 500 and paySum 200 give 300, and it turns
        // negative when payments are larger.
        a.balance = a.saleSum - a.paySum
        return a
    }

    /**
     * Passes the cheque id to the status dialog under the key id_chek and shows it on the chart
     * fragment's parent fragment manager.
     */
    override fun onSetStatus(l: Long) {
        val o = StatusDialogFragment()
        val bundle = Bundle()
        bundle.putLong("id_chek", l)
        o.arguments = bundle
        o.show((target as PersonalChartFragment2).parentFragmentManager, "fragment_SetStatus")
    }

    /** The person's account rows become the temp_vakeshi table's rows (as fillTempTable). */
    suspend fun replaceTempVakeshi(rows: List<ChekRow>) = fillTempTable(rows)

    /**
     * Drops the table before recreating it, so no rows from an earlier fill remain and the
     * AUTOINCREMENT ids start over. The DROP runs on the calling dispatcher; the CREATE runs on
     * Dispatchers.IO.
     */
    suspend fun fillTempTable(l: List<ChekRow>) {
        val mySn2 = (target as SQLiteDatabase)
        mySn2.execSQL("DROP TABLE IF EXISTS temp_vakeshi ;")
        prepareTempTable()

        fun clearDbAndShowRowsFilter(mList: List<ChekRow>) {
            fun setDataToSign(mResultT: ChekRow) {
                val cv = ContentValues()
                // The boolean is stored as 1 or 0 because the summary queries select sales with
                // isForoshOrPardakht = 1 and payments with 0.
                cv.put("isForoshOrPardakht", if (mResultT.isForoshOrPardakht) 1 else 0)
                cv.put("typePay", mResultT.typePay)
                cv.put("idObject", mResultT.idObject)
                cv.put("idArz", mResultT.idArz);
                cv.put("nameArz", mResultT.nameArz);
                cv.put("amount", mResultT.amount)

                cv.put("dateTime", mResultT.dateTime)
                cv.put("strDate", mResultT.strDate)
                cv.put("strTopic", mResultT.strTopic)
                cv.put("strDesGeneral", mResultT.strDesGeneral)
                cv.put("strDesPrivate", mResultT.strDesPrivate)
                mySn2.insert("temp_vakeshi", null, cv)
            }

            for (mResultT in mList)
                setDataToSign(mResultT)
        }

        clearDbAndShowRowsFilter(l)
    }

    /**
     * Compares the trimmed name, not a lowercased one. A match counts as taken unless it is the
     * same record: editing id 7 and finding id 7 gives false, finding id 9 gives true. A new
     * product (id null or 0) is blocked by any match.
     */
    suspend fun isNameUsedByOther(lx: Product): Boolean {
        val desLowerTrimmed = lx.name.orEmpty().trim()
        val id = lx.id ?: 0L
        var isExist = false
        (target as DaoProduct).findByName(desLowerTrimmed).let {
            if (it != null)
                if (!(id > 0 && it.id == id))
                    isExist = true
        }
        return isExist
    }

    /**
     * A hidden match yields ProductIsExistButHide whatever the id. A shown match yields
     * ProductIsExistBefore for a new product or one with a different id. A shown match with the
     * same id, or no match at all, yields ProductNotExist.
     */
    suspend fun checkProductState(lx: Product): Enum<*> {
        val eResult: Enum<*>
        val desLowerTrimmed = lx.name.orEmpty().trim()
        val id = lx.id ?: 0L
        (target as DaoProduct).findByName(desLowerTrimmed).let {
            if (it != null)
                if (!it.isVisible)
                    eResult = ProductState.ProductIsExistButHide
                else if (id <= 0 || (it.id != id))
                    eResult = ProductState.ProductIsExistBefore
                else
                    eResult = ProductState.ProductNotExist
            else
                eResult = ProductState.ProductNotExist
        }
        return eResult
    }

    /**
     * Checks running and sends the preview-failed message while holding syncLock, so the check and
     * the send happen under the same lock.
     */
    fun onPreviewError() {
        (target as ErrorLog).run {
            synchronized(syncLock) {
                if (running) {
                    val message = (handler as Handler).obtainMessage(R.id.zxing_preview_failed)
                    message.sendToTarget()
                }
            }
        }
    }

    /** The names of the products that are shown (is_show = 1): the invoice line's suggestions. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAllNameProducts(): List<String> = (target as DaoProduct).clearProducts() as List<String>

    /** The id of the product of that name, or 0 when none has it. */
    suspend fun getProductIdByName(name: String): Long = ((target as DaoProduct).insertProductByCode(name) as ProductDetail?)?.id ?: 0L

    /**
     * Sets both price and finalPrice to m and zeroes tax and discount, so a later
     * calculateFinalPrice leaves finalPrice equal to m: m = 1200 gives 1200. An unknown id changes
     * nothing.
     */
    suspend fun updatePrice(l: Long, m: Double) {
        (target as DaoProduct).let {
            val kx = it.findById(l)
            if (kx != null) {
                kx.price = m
                kx.finalPrice = kx.price
                kx.taxPercent = 0.0
                kx.taxAmount = 0.0
                kx.discountPercent = 0.0
                kx.discountAmount = 0.0
                it.update(kx)
            }
        }
    }

    /**
     * Wraps the factory's Uri-to-AssetFileDescriptor loader in a ResourceLoader, so an Int
     * resource id from the target Resources is loaded through that Uri loader.
     */
    override fun build(qj: MultiModelLoaderFactory): ModelLoader<Int, AssetFileDescriptor> {
        return ResourceLoader(
            (target as Resources),
            qj.build(Uri::class.java, AssetFileDescriptor::class.java)
        )
    }

    /** The resource loader factory holds nothing to release. */
    override fun teardown() {
    }


    // True when the product's barcode is free to use; a hidden product holding it loses the barcode.
    suspend fun isBarcodeAvailable(l: Product): Boolean {
        var isExist = true
        val dao = target as DaoProduct
        // Frees a barcode held by a hidden product by nulling it and saving the row, so the
        // product being checked can take the barcode.
        suspend fun clearData(item: ProductDetail) {
            item.barcode = null
            dao.update(item)
        }
        dao.run {
            val desLowerTrimmed = l.barcode.orEmpty().trim()

            // A blank or empty barcode needs no lookup and is always available.
            if (desLowerTrimmed.isEmpty()) {
                return true
            }
            findByBarcode(desLowerTrimmed).also {
                if (it != null)
                    // A hidden holder loses its barcode and the result stays true.
                    if (!it.isVisible) {
                        clearData(it)
                    } else {
                        // A shown holder blocks the barcode unless it is this same product with a
                        // positive id: product 5 held by 5 gives true, held by 8 gives false, and
                        // a new product with a null id gives false.
                        if (it.id != l.id || (it.id ?: 0L) <= 0L)
                            isExist = false
                    }
            }
        }
        return isExist
    }


    /**
     * Trims each name. An existing tag with a positive id is returned as is, and one with a null
     * or 0 id is skipped. A missing tag is inserted and read back, so the returned Tag carries its
     * stored id. A name repeated in the list is found on its second pass and added twice; an empty
     * list returns an empty result.
     */
    suspend fun getOrCreateTags(list: List<String>): ArrayList<Tag> {
        val result = ArrayList<Tag>()

        for (name in list) {
            val tagObj = (target as DaoTag).findByName(name.trim())
            if (tagObj != null) {
                if ((tagObj.id ?: 0L) > 0L)
                    result.add(tagObj)
            } else {
                (target as DaoTag).insert(Tag(java.lang.Long.valueOf(0L), name.trim()))
                val created = (target as DaoTag).findByName(name.trim())
                if (created != null)
                    result.add(created)
            }
        }

        return result
    }

    /**
     * Mode 4 with the item id in the extra parameters tells the preview activity what to open; the
     * context comes from the fragment's root layout.
     */
    override fun onPreview(l: Long) {
        (target as PersonalChartFragment2).run {
            extIntentPreview.itemId = l
            extIntentPreview.mode = 4
            val context = (binding.rootLayout as ConstraintLayout).context
            Intent(context, PRW::class.java).also {
                it.putExtra("intent_parameters", extIntentPreview.toExtra())
                startActivity(it)
            }
        }
    }

    /**
     * IF NOT EXISTS makes repeat calls harmless, which lets every summary method call this first.
     * The columns must match the ContentValues keys fillTempTable inserts.
     */
    suspend fun prepareTempTable() {
        withContext(Dispatchers.IO) {
            (target as SQLiteDatabase).execSQL(
                "CREATE TABLE IF NOT EXISTS temp_vakeshi (id INTEGER PRIMARY KEY AUTOINCREMENT, isForoshOrPardakht INTEGER, typePay INTEGER, idObject INTEGER, idArz INTEGER, nameArz TEXT, amount REAL, dateTime INTEGER, strDate TEXT, strTopic TEXT, strDesGeneral TEXT, strDesPrivate TEXT)"
            )
        }
    }

    /**
     * Resumes the coroutine suspended on this call with the exception, so the awaiting code throws
     * it.
     */
    override fun onFailure(l: ApiCall, e: Throwable) {
        (target as CancellableContinuation<Any?>).apply {
            resumeWith(Result.failure(e))
        }
    }

    // Reed-Solomon correction of the received code words in place.
    @Throws(DecodeException::class)
    fun decode(received: IntArray, twoS: Int) {
        // Syndromes are computed on a copy with leading zeros removed, while corrections are
        // applied to received itself and counted from its end, so the stripping does not shift
        // positions.
        var coefficients = received
        val field = target as GaloisField
        // An empty word has no polynomial to evaluate and is rejected.
        if (received.isEmpty()) {
            ArgumentErrors.fail()
            return
        }
        val length = received.size
        // Strips leading zeros: [0, 0, 5, 3] becomes [5, 3], and an all-zero word becomes [0].
        if (length > 1 && received[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < length && received[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == length) {
                coefficients = intArrayOf(0)
            } else {
                coefficients = IntArray(length - firstNonZero)
                System.arraycopy(received, firstNonZero, coefficients, 0, length - firstNonZero)
            }
        }
        // Index 0 holds the highest-degree coefficient, so syndrome i, the word evaluated at
        // expTable[base + i], is stored at twoS - 1 - i. base is 1 when generatorBaseOne is set.
        val syndromeCoefficients = IntArray(twoS)
        var noError = true
        for (i in 0 until twoS) {
            val point = field.expTable[(if (field.generatorBaseOne) 1 else 0) + i]
            val eval: Int
            // At 0 the polynomial equals its constant term, the last coefficient.
            if (point == 0) {
                eval = coefficients[coefficients.size - 1]
            } else if (point == 1) {
                var sum = 0
                for (coefficient in coefficients) {
                    sum = sum xor coefficient
                }
                eval = sum
            } else {
                // Horner's rule: multiply by the point and add the next coefficient, from highest
                // degree down.
                var result = coefficients[0]
                for (j in 1 until coefficients.size) {
                    result = field.multiply(point, result) xor coefficients[j]
                }
                eval = result
            }
            syndromeCoefficients[twoS - 1 - i] = eval
            if (eval != 0) {
                noError = false
            }
        }
        // All syndromes zero means no detectable error, and received is left unchanged.
        if (noError) {
            return
        }
        var remainder = FieldPolynomial(field, syndromeCoefficients)
        val zero = field.zero
        if (twoS < 0) {
            ArgumentErrors.fail()
            return
        }
        // Coefficient 1 followed by twoS zeros is x^twoS, the modulus of the key equation solved
        // below.
        val monomialCoefficients = IntArray(twoS + 1)
        monomialCoefficients[0] = 1
        var divisor = FieldPolynomial(field, monomialCoefficients)
        // Afterwards remainder holds the higher-degree polynomial and divisor the lower, the order
        // the Euclidean steps below expect.
        if (divisor.degree() >= remainder.degree()) {
            val swap = divisor
            divisor = remainder
            remainder = swap
        }
        // t accumulates the multiplier of the syndrome polynomial; starting from 1 and 0 makes t
        // equal the first quotient after one step.
        var t = field.one
        var tLast = zero
        // Stops once twice the remainder degree is below twoS: with twoS = 4 the loop ends at degree
        // 1, allowing up to 2 corrected errors.
        while (2 * divisor.degree() >= twoS) {
            // A zero divisor before the stop degree is reached means the syndromes admit no error
            // locator.
            if (divisor.isZero()) {
                throw DecodeException("r_{i-1} was zero")
            }
            // Inverting the divisor's leading coefficient lets each step pick the scale that
            // cancels the remainder's leading term.
            val dltInverse = field.inverse(divisor.coefficient(divisor.degree()))
            var quotient = zero
            // Long division: each pass subtracts scale·x^degreeDiff·divisor. A remainder of degree
            // 4 over a divisor of degree 2 first uses degreeDiff 2, and it repeats until the
            // remainder's degree drops below the divisor's.
            while (remainder.degree() >= divisor.degree() && !remainder.isZero()) {
                val degreeDiff = remainder.degree() - divisor.degree()
                val scale = field.multiply(remainder.coefficient(remainder.degree()), dltInverse)
                if (degreeDiff < 0) {
                    ArgumentErrors.fail()
                    return
                }
                val monomial = if (scale == 0) {
                    zero
                } else {
                    // Leading scale followed by degreeDiff zeros is scale·x^degreeDiff, the
                    // quotient term of this pass.
                    val monomialTerms = IntArray(degreeDiff + 1)
                    monomialTerms[0] = scale
                    FieldPolynomial(field, monomialTerms)
                }
                quotient = quotient.addOrSubtract(monomial)
                val divisorCoefficients = divisor.coefficients as IntArray
                val divisorField = divisor.field as GaloisField
                val shifted = if (scale == 0) {
                    divisorField.zero
                } else {
                    // Scaling each divisor coefficient and padding degreeDiff zeros at the end
                    // multiplies the divisor by scale·x^degreeDiff.
                    val product = IntArray(degreeDiff + divisorCoefficients.size)
                    for (idx in divisorCoefficients.indices) {
                        product[idx] = divisorField.multiply(divisorCoefficients[idx], scale)
                    }
                    FieldPolynomial(divisorField, product)
                }
                // In a field of characteristic 2, adding and subtracting are the same XOR, so this
                // removes the matched leading term.
                remainder = remainder.addOrSubtract(shifted)
            }
            val quotientField = quotient.field as GaloisField
            // Quotient and t must come from the same field; otherwise the product below would mix
            // tables.
            if (quotientField != (t.field as GaloisField)) {
                Errors.illegalArgument("GenericGFPolys do not have same GenericGF field")
                return
            }
            // Polynomial product by convolution with XOR as addition: quotient of size 2 and t of
            // size 3 give 4 terms, and a zero operand gives zero.
            val product = if (!quotient.isZero() && !t.isZero()) {
                val left = quotient.coefficients as IntArray
                val right = t.coefficients as IntArray
                val productTerms = IntArray(left.size + right.size - 1)
                for (x in left.indices) {
                    val leftTerm = left[x]
                    for (y in right.indices) {
                        productTerms[x + y] = productTerms[x + y] xor quotientField.multiply(leftTerm, right[y])
                    }
                }
                FieldPolynomial(quotientField, productTerms)
            } else {
                quotientField.zero
            }
            // newT = quotient·t + tLast, the Euclidean update of the multiplier.
            val newT = product.addOrSubtract(tLast)
            // The inner division must leave the remainder below the divisor's degree, or the step
            // is reported as failed.
            if (remainder.degree() >= divisor.degree()) {
                Errors.illegalState("Division algorithm failed to reduce polynomial?")
                return
            }
            // Shifts the sequence: the old divisor becomes the next dividend and the new remainder
            // the next divisor.
            val swap = remainder
            remainder = divisor
            divisor = swap
            tLast = t
            t = newT
        }
        // t(0) must be nonzero to scale the locator so that sigma(0) = 1; omega is scaled by the
        // same factor.
        val sigmaTildeAtZero = t.coefficient(0)
        if (sigmaTildeAtZero == 0) {
            throw DecodeException("sigmaTilde(0) was zero")
        }
        val inverse = field.inverse(sigmaTildeAtZero)
        val sigma = t.multiplyScalar(inverse)
        val omega = divisor.multiplyScalar(inverse)
        // The locator's degree is the number of errors.
        val numErrors = sigma.degree()
        val errorLocations: IntArray
        // With one error, sigma is 1 + c·x, so the error location is c itself and no search is
        // needed.
        if (numErrors == 1) {
            errorLocations = intArrayOf(sigma.coefficient(1))
        } else {
            errorLocations = IntArray(numErrors)
            var found = 0
            var candidate = 1
            // Tries every nonzero field element as a root; each root's inverse is an error
            // location. The search stops once numErrors roots are found.
            while (candidate < field.size && found < numErrors) {
                if (sigma.evaluateAt(candidate) == 0) {
                    errorLocations[found] = field.inverse(candidate)
                    found++
                }
                candidate++
            }
            // Fewer roots than the degree means more errors than the check words can correct.
            if (found != numErrors) {
                throw DecodeException("Error locator degree does not match number of roots")
            }
        }
        // Each magnitude is omega at Xi⁻¹ divided by the product of (1 + Xj·Xi⁻¹) over the other
        // locations.
        val errorMagnitudes = IntArray(errorLocations.size)
        for (i in errorLocations.indices) {
            val xiInverse = field.inverse(errorLocations[i])
            var denominator = 1
            for (j in errorLocations.indices) {
                if (i != j) {
                    val term = field.multiply(errorLocations[j], xiInverse)
                    // Setting or clearing bit 0 equals term XOR 1, which is 1 + term in this
                    // field.
                    denominator = field.multiply(denominator, if ((term and 1) == 0) term or 1 else term and 1.inv())
                }
            }
            val magnitude = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator))
            errorMagnitudes[i] = magnitude
            // When generatorBaseOne is set, the syndromes started at the first power, so each
            // magnitude takes one more factor of Xi⁻¹.
            if (field.generatorBaseOne) {
                errorMagnitudes[i] = field.multiply(magnitude, xiInverse)
            }
        }
        for (i in errorLocations.indices) {
            val location = errorLocations[i]
            if (location == 0) {
                ArgumentErrors.fail()
                return
            }
            // The log of a location is the power of x it marks, counted from the last word: size
            // 10 and log 3 give index 6. A negative index lies outside the word.
            val position = received.size - 1 - field.logTable[location]
            if (position < 0) {
                throw DecodeException("Bad error location")
            }
            // XOR adds the magnitude back, correcting that word in place.
            received[position] = received[position] xor errorMagnitudes[i]
        }
    }

    /**
     * Returns true only when the product was found and update finished; any exception is logged
     * and gives false. The product is both hidden and stripped of its barcode.
     */
    suspend fun doHideProduct(l: Long): Boolean {
        var isHidden = false
        try {
            (target as DaoProduct).run {
                val kx = findById(l)
                if (kx != null) {
                    kx.isVisible = false
                    kx.barcode = ""
                    update(kx)
                    isHidden = true
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e.message, "56-11:19 AM-doHideProduct", "7676==>ERROR ")
        }
        return isHidden
    }

    /**
     * INVISIBLE hides the value text but keeps its space in the layout.
     */
    override fun onNothingSelected() {
        (target as PersonalChartFragment).binding.run {
            (tvValue as TextView).visibility = View.INVISIBLE
        }
    }


    /**
     * Copies the DAO's names into a new list. On an exception it logs and returns whatever was
     * copied, which is empty if getAllNames itself threw.
     */
    suspend fun getAllNameProductList(): List<String> {
        val resultList = ArrayList<String>()
        try {
            val cursor: List<String> = (target as DaoProduct).getAllNames()
            for (name in cursor) {
                resultList.add(name)
            }
        } catch (e: Exception) {
            ErrorLogger.log(
                e.message,
                "26-3:01 AM-getAllNameProductList",
                "7676==>ERROR "
            )
        }

        return resultList
    }

    /**
     * Uses strict dateTime < l, so a row at exactly l is left out here but included by
     * getSummaryBetween(l, m). An opening balance plus a range summary therefore counts it once.
     * Unlike getSummaryBetween, no dates are set on the result.
     */
    suspend fun getSummaryBefore(l: Long): DebtSummary {
        val mySn2 = (target as SQLiteDatabase)
        prepareTempTable()
        var a: DebtSummary = DebtSummary()
        a.rowCount = 0
        var cursor = mySn2.rawQuery(
            "SELECT sum(amount),count(id)  FROM  temp_vakeshi  where  (isForoshOrPardakht = 1) AND (dateTime < " + l + ") ",
            null
        )
        if (cursor.moveToFirst()) {
            val sumAmount = cursor.getDouble(0)  //sum of amount
            val countAmount = cursor.getInt(1) //count id
            a.run {
                saleSum = sumAmount
                saleCount = countAmount
                rowCount += countAmount
            }
        }
        cursor.close()


        cursor = mySn2.rawQuery(
            "SELECT sum(amount),count(id)  FROM  temp_vakeshi  where  (isForoshOrPardakht = 0) AND  (dateTime < " + l + ") ",
            null
        )
        if (cursor.moveToFirst()) {
            val sumAmount = cursor.getDouble(0)  //sum of amount
            val countAmount = cursor.getInt(1) //count id

            a.run {
                paySum = sumAmount
                payCount = countAmount
                rowCount += countAmount
            }
        }
        cursor.close()

        a.balance = a.saleSum - a.paySum
        return a
    }

    /**
     * Looks up the name as given, untrimmed. A match gives its id, or 0 when that id is null;
     * otherwise a product with only this name is inserted and insert's returned id is used.
     */
    suspend fun getOrInsertProductId(l: String): Long {
        var productId = 0L
        (target as DaoProduct).run {
            findByName(l).let { kx2 ->
                if (kx2 != null) {
                    productId = kx2.id ?: 0L
                } else {
                    ProductDetail(
                        nameProduct = l
                    ).let { mItem ->
                        productId = insert(mItem)
                    }
                }
            }
        }
        return productId
    }

    /**
     * Mode 3 with the cheque id in the extra parameters opens the cheque editor on that cheque.
     */
    override fun onEdit(l: Long) {
        (target as PersonalChartFragment2).run {
            extIntentChek.chekId = l
            extIntentChek.mode = 3
            val context = (binding.rootLayout as ConstraintLayout).context
            Intent(context, ChekEditorActivity::class.java).also {
                it.putExtra("intent_parameters", extIntentChek.toExtra())
                startActivity(it)
            }
        }
    }

    /**
     * Same two sums as the dated summaries but over every row, so no date fields are set on the
     * result.
     */
    suspend fun getSummaryAll(): DebtSummary {
        val mySn2 = (target as SQLiteDatabase)
        prepareTempTable()
        var a: DebtSummary = DebtSummary()
        a.rowCount = 0
        var cursor = mySn2.rawQuery(
            "SELECT sum(amount),count(id)  FROM  temp_vakeshi where  isForoshOrPardakht = 1",
            null
        )
        if (cursor.moveToFirst()) {
            val sumAmount = cursor.getDouble(0)  //sum of amount
            val countAmount = cursor.getInt(1) //count id
            a.run {
                saleSum = sumAmount
                saleCount = countAmount
                rowCount += countAmount
            }
        }
        cursor.close()


        cursor = mySn2.rawQuery(
            "SELECT sum(amount),count(id)  FROM  temp_vakeshi where  isForoshOrPardakht = 0",
            null
        )
        if (cursor.moveToFirst()) {
            val sumAmount = cursor.getDouble(0)  //sum of amount
            val countAmount = cursor.getInt(1) //count id

            a.run {
                paySum = sumAmount
                payCount = countAmount
                rowCount += countAmount
            }
        }
        cursor.close()

        a.balance = a.saleSum - a.paySum
        return a
    }


    /**
     * personId is read on the calling thread before the launch. The load runs on Dispatchers.IO in
     * viewModelScope, so it is cancelled with the view model.
     */
    override fun onRefresh() {
        val x = target as CsdeRmPers
        val viewModel = x.viewModel
        val personId = x.personId
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadPerson(personId)
        }
    }

    /**
     * A successful raw response resumes the coroutine with the body. Any other response resumes it
     * with a FetchBlock holding the response, so the awaiting code throws that.
     */
    override fun onResponse(
        l: ApiCall,
        bk: HttpResponse
    ) {
        with(bk.raw) {
            if (isSuccessful) {
                (target as CancellableContinuation<Any?>).apply {
                    resumeWith(Result.success(bk.body))
                }
            } else {
                (target as CancellableContinuation<Any?>).apply {
                    resumeWith(Result.failure(FetchBlock(bk)))
                }
            }
        }
    }

    /**
     * Each lock must be matched by unlock on the same thread.
     */
    override fun lock() {
        (target as ReentrantLock).lock()
    }

    /**
     * ReentrantLock throws IllegalMonitorStateException when the calling thread does not hold the
     * lock.
     */
    override fun unlock() {
        (target as ReentrantLock).unlock()
    }

    override fun onDateSelected(l: Long, s: String) {
        (target as ReportFilterDialog).run {
            val c: Calendar = Calendar.getInstance()
            StringUtils2.setMillisAndField(c, l, 1, 1)
            StringUtils2.setFields(c, 2, 2, 5, 5)
            // Sets the hour to 0 on the calendar before the final call computes dateMillis.
            c.set(Calendar.HOUR_OF_DAY, 0)
            dateMillis = StringUtils2.setFieldsAndGetMillis(c, 12, 0, 13, 0)
            (binding.tvDate as TextView).text = s
            // Only when a filter callback exists is the new date pushed to its report activity;
            // the report is refreshed either way.
            filterCallback?.let { r ->
                (r.report as FactorReportActivity).selectedDate = dateMillis
            }
            updateReport()
        }
    }

    /**
     * pg.data must be a Double. The label is shown before its text is set.
     */
    override fun onValueSelected(pg: ChartEntry, nf: ChartHighlight) {
        (target as PersonalChartFragment).run {
            (binding.tvValue as TextView).visibility = View.VISIBLE
            val vVal = pg.data as Double
            var s: String?
            s = if (vVal - vVal.toLong() > 0.0) {//double
                StringUtils2.formatNumber(
                    "#,###",
                    DecimalFormatSymbols(Locale.US), Math.abs(vVal)
                )
            } else {
                StringUtils2.formatNumber(
                    "#,###",
                    DecimalFormatSymbols(Locale.US),
                    Math.abs(vVal)
                )
            }
            s = StringUtils2.concat(s, " ", currencyName)
            (binding.tvValue as TextView).text = s
        }
    }


    /** The DataMatrix reader's name for decode. */
    @Throws(CorrectionException::class)
    fun correct(received: IntArray, twoS: Int) = decode(received, twoS)

    /** The product DAO (target) of this bridge. */
    val productDao: Any? get() = target

    /** The product DAO (target) by the name the group-move job reads. */
    val dao: Any? get() = target

    /** True when a product of that name is stored already. */
    suspend fun checkProductStatus(p: ProductInfo) = checkProductState(toProductRow(p)) as ProductState
    /** False when a shown product already holds this barcode (the form's duplicate-barcode check). */
    suspend fun validateProductName(p: ProductInfo) = isBarcodeAvailable(toProductRow(p))
    suspend fun productExists(p: ProductInfo): Boolean = (target as DaoProduct).insertProductByCode(p.nameProduct.trim()) != null

    companion object {
        /** Trims the texts of a product read from elsewhere before it is stored. */
        @JvmStatic
        fun prepareProduct(p: ProductInfo) {
            // Trims the texts in place; nothing else on the record changes.
            p.nameProduct = p.nameProduct.trim(); p.nameGroup = p.nameGroup.trim(); p.nameVahed = p.nameVahed.trim()
            p.barcodeProduct = p.barcodeProduct.trim(); p.shenaseProduct = p.shenaseProduct.trim()
        }

        /** The product row stored for a product record. */
        @JvmStatic
        fun toProductRow(p: ProductInfo) = ProductDetail(p.userId, p.idCodeArz, p.idGroup, p.idVahedKala, p.shenaseProduct,
            p.strDes, p.nameProduct, p.barcodeProduct, p.unitPriceAmountProduct, p.unitPriceTotalProduct, p.taxDarsad,
            p.taxAmount, p.isTaxBeforeOff, p.offDarsad, p.offAmount, p.isOffDarsad, p.isShow, p.typeProduct, p.idProduct)

        /** The product row for an imported product, under the name the Excel import gives it. */
        @JvmStatic
        fun toProductRecord(p: ProductInfo) = toProductRow(p)

        /**
         * A product's tax, discount and final price (unitPriceTotalProduct) from its price and
         * settings, in the order calculateFinalPrice works them out for a catalogue product.
         */
        @JvmStatic
        fun applyDiscountAndTax(p: ProductInfo) {
            // Tax counts either before or after the discount. With price 1000, a fixed discount of
            // 100 and 10% tax: tax first gives 1100 − 100 = 1000, while discount first gives 900 +
            // 90 = 990.
            var totalPrice = p.unitPriceAmountProduct
            if (p.isTaxBeforeOff) {
                p.taxAmount = p.taxDarsad * totalPrice / 100.0
                totalPrice += p.taxAmount
            }
            // A discount that is not a percentage keeps offAmount as the fixed amount already
            // stored.
            if (p.isOffDarsad) {
                p.offAmount = p.offDarsad * totalPrice / 100.0
            }
            totalPrice -= p.offAmount
            // Tax after the discount is charged on the discounted price.
            if (!p.isTaxBeforeOff) {
                p.taxAmount = p.taxDarsad * totalPrice / 100.0
                totalPrice += p.taxAmount
            }
            p.unitPriceTotalProduct = totalPrice
        }


        /**
         * Same order as applyDiscountAndTax on Product fields: taxAmount is set only in the branch
         * that applies, and a fixed discountAmount is kept as is.
         */
        fun calculateFinalPrice(lx: Product) {
            with(lx) {
                var totalPrice = price
                if (taxBeforeDiscount) {
                    taxAmount = taxPercent * totalPrice / 100.0
                    totalPrice += taxAmount
                }
                discountAmount = if (isDiscountPercent) {
                    discountPercent * totalPrice / 100.0
                } else {
                    discountAmount
                }
                totalPrice -= discountAmount
                if (!taxBeforeDiscount) {
                    taxAmount = taxPercent * totalPrice / 100.0
                    totalPrice += taxAmount
                }
                finalPrice = totalPrice//+tax
            }
        }

        /**
         * Copies the editable fields of a Product into a ProductDetail; a null name becomes an
         * empty string.
         */
        fun toProductDetail(mx1: Product): ProductDetail {

            return ProductDetail(
                groupId = mx1.groupId,
                unitId = mx1.unitId,
                brandId = mx1.brandId,
                unitName = mx1.unitName,
                description = mx1.description,
                name = mx1.name.orEmpty(),
                barcode = mx1.barcode,
                price = mx1.price, finalPrice = mx1.finalPrice,
                taxPercent = mx1.taxPercent, taxAmount = mx1.taxAmount,
                taxBeforeDiscount = mx1.taxBeforeDiscount,
                discountPercent = mx1.discountPercent, discountAmount = mx1.discountAmount,
                isDiscountPercent = mx1.isDiscountPercent
            ).also {
                // The id is copied only when it is positive, so a null or 0 id leaves
                // ProductDetail's default.
                val id = mx1.id
                if (id != null && id > 0L)
                    it.id = id
            }
        }

        /**
         * Builds one string row per product, in list order; an empty list gives no rows.
         */
        fun toTableRows(mList: List<Product>): ArrayList<List<String>> {
            val mArrayRows = ArrayList<List<String>>();

            fun getProductStringArray(mx1: Product): List<String> {
                val name = mx1.name ?: ""
                val brandName = mx1.brandName ?: ""
                val groupName = mx1.groupName ?: ""
                val finalPrice = mx1.finalPrice

                val finalPriceStr = StringUtils2.formatNumber(
                    "#,###",
                    DecimalFormatSymbols(Locale.US),
                    Math.abs(finalPrice)
                )
                val unitName = mx1.unitName ?: ""
                val barcode = mx1.barcode ?: ""
                val description = mx1.description ?: ""

                // Column order is name, brand, group, final price, unit, barcode, description,
                // then extraInfo. Null texts become empty strings, and the price is shown without
                // its sign, using the #,### pattern.
                return listOf(name, brandName, groupName, finalPriceStr, unitName, barcode, description, mx1.extraInfo)
            }



            for (mx1 in mList) {
                mArrayRows.add(getProductStringArray(mx1))
            }
            return mArrayRows
        }

    }
}
