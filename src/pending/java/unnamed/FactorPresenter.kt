package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.larswerkman.holocolorpicker.ColorPicker
import com.larswerkman.holocolorpicker.ValueBar
import com.lorvanex.R
import com.lorvanex.personal.DaoPersonal
import org.json.JSONObject
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern

// One class shared by several roles; `kind` tells which constructor built it. The roles of
// merged library classes stand in FactorPresenterLibraryRoles.kt, out of the build.
class FactorPresenter {
    /**
     * Which constructor built this object. Each role stores different things in the seven untyped
     * slots, so every method assumes its own role's layout and casts to match. Calling a method on
     * an object built for another role fails with a ClassCastException or a NullPointerException.
     */
    val kind: Byte
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
    var sixth: Any? = null
    var seventh: Any? = null

    /**
     * Slots do not follow argument order: view3 goes to sixth, view4 to seventh and the TextView
     * to fifth.
     */
    constructor(
        group: ViewGroup,
        view: View,
        view1: View,
        view2: View,
        view3: View,
        view4: View,
        view5: TextView,
        kind: Byte
    ) {
        this.kind = kind
        first = group
        second = view
        third = view1
        fourth = view2
        sixth = view3
        seventh = view4
        fifth = view5
    }

    /**
     * Draft-saving role: second holds items, third the cash temp table, sixth the cheque temp
     * table and seventh the settings.
     */
    constructor(
        chequeTable: ChequeTempTable,
        personLookup: PersonLookup,
        items: DataBundle,
        cashTable: CashTempTable,
        personalRepository: PersonalRepository,
        chequeRepository: ChequeRepository,
        chequeTempTable: ChequeTempTable,
        settingsGateway: SettingsGateway
    ) {
        kind = 17
        first = personLookup
        second = items
        third = cashTable
        fourth = personalRepository
        fifth = chequeRepository
        sixth = chequeTempTable
        seventh = settingsGateway
    }

    /**
     * Debt SMS role. It is used by buildDebtMessage, loadSmsConfig and saveSmsConfig.
     */
    constructor(
        context: Context,
        personalRepository: PersonalRepository,
        transactions: TransactionRepository,
        currencySource: AttrsFactory,
        storeRepository: StoreRepository,
        store: KeyValueStore,
        dateFormatter: DateFormatter
    ) {
        kind = 4
        first = context
        second = personalRepository
        third = transactions
        fourth = currencySource
        fifth = storeRepository
        sixth = store
        seventh = dateFormatter
    }

    constructor(
        group: ViewGroup,
        view: View,
        view1: View,
        view2: View,
        view3: View,
        view4: View,
        view5: View,
        kind: Byte
    ) {
        this.kind = kind
        first = group
        second = view
        third = view1
        fourth = view2
        fifth = view3
        sixth = view4
        seventh = view5
    }

    constructor(
        root: ConstraintLayout,
        button: Button,
        checkBox: CheckBox,
        imageView: ImageView,
        picker: ColorPicker,
        textView: TextView,
        valueBar: ValueBar
    ) {
        kind = 8
        first = root
        second = button
        third = checkBox
        fourth = imageView
        sixth = picker
        fifth = textView
        seventh = valueBar
    }

    constructor(
        root: ConstraintLayout,
        checkBox: MaterialCheckBox,
        fab: FloatingActionButton,
        imageView: ImageView,
        textView: TextView,
        pdfView: PDFView,
        textView1: TextView
    ) {
        kind = 0
        first = root
        second = checkBox
        third = fab
        fourth = imageView
        fifth = textView
        seventh = pdfView
        sixth = textView1
    }

    /**
     * Slots do not follow argument order: the first ImageView goes to fourth and the second to
     * third.
     */
    constructor(
        root: ConstraintLayout,
        checkBox: CheckBox,
        imageView: ImageView,
        imageView1: ImageView,
        pdfView: PDFView,
        textView: TextView,
        textView1: TextView
    ) {
        kind = 19
        first = root
        second = checkBox
        fourth = imageView
        third = imageView1
        seventh = pdfView
        fifth = textView
        sixth = textView1
    }

    /**
     * Slots do not follow argument order: the first two TextViews go to fifth and sixth, and the
     * next two to third and fourth.
     */
    constructor(
        root: ConstraintLayout,
        recyclerView: RecyclerView,
        textView: TextView,
        textView1: TextView,
        textView2: TextView,
        textView3: TextView,
        textView4: TextView
    ) {
        kind = 9
        first = root
        second = recyclerView
        fifth = textView
        sixth = textView1
        third = textView2
        fourth = textView3
        seventh = textView4
    }

    /**
     * Only kind 16 fills the slots; every other kind leaves all seven null.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            16 -> {
                first = ValueList()
                second = ValueList()
                third = ValueList()
                fourth = ValueList()
                fifth = ValueList()
                sixth = ValueList()
                seventh = ValueList()
                return
            }
            else -> return
        }
    }

    constructor(
        root: ConstraintLayout,
        button: Button,
        radioGroup: RadioGroup,
        radioButton: RadioButton,
        radioButton1: RadioButton,
        radioButton2: RadioButton,
        radioButton3: RadioButton,
        radioButton4: RadioButton
    ) {
        kind = 10
        first = root
        second = radioGroup
        third = radioButton
        fourth = radioButton1
        fifth = radioButton2
        sixth = radioButton3
        seventh = radioButton4
    }

    /**
     * Items are inserted before the draft is saved. The return value comes from saveDraft.
     */
    suspend fun saveDraftWithItems(draft: FactorDraft, items: List<*>): Any? {
        (second as DataBundle).insertAll(items)
        return (seventh as SettingsGateway).saveDraft(draft)
    }

    /**
     * The writes happen in this order: cash rows, cheques, items, then the draft last. The cheques
     * go straight into temp_chek.
     */
    suspend fun saveAll(cashRows: List<*>, cheques: List<*>, draft: FactorDraft, items: List<*>): Any? {
        (third as CashTempTable).insertAll(cashRows)
        val chequeTable = sixth as ChequeTempTable
        for (cheque in cheques) {
            val values = ContentValues()
            ChequeTempTable.fillValues(values, cheque)
            (chequeTable.db as SQLiteDatabase).insert("temp_chek", null, values)
        }
        (second as DataBundle).insertAll(items)
        return (seventh as SettingsGateway).saveDraft(draft)
    }

    /**
     * All cash rows are applied before any cheque. Deleted rows are removed from the repository,
     * and the others are applied to record.
     */
    suspend fun applyPayments(record: FactorEntity) {
        val cashTable = third as CashTempTable
        // This makes sure temp_naghd exists before it is queried. temp_chek is not created here,
        // so its read is wrapped in try/catch, and a failure just yields no cheques.
        cashTable.createTable()
        val cashRows = ArrayList<TempCash>()
        val cashCursor = (cashTable.db as SQLiteDatabase)
            .rawQuery("SELECT id,idnaghd,amount,del  FROM  temp_naghd ;", null)
        if (cashCursor.moveToFirst()) {
            do {
                val row = TempCash()
                // Column 0, the row id, is read and discarded. Only idnaghd, amount and del are
                // kept.
                cashCursor.getLong(0)
                row.refId = cashCursor.getLong(1)
                row.amount = cashCursor.getDouble(2)
                // For cash, only del == 1 counts as deleted. For cheques below, any non-zero value
                // does.
                row.deleted = cashCursor.getInt(3) == 1
                cashRows.add(row)
            } while (cashCursor.moveToNext())
        }
        cashCursor.close()
        for (row in cashRows) {
            val repository = fourth as PersonalRepository
            val refId = row.refId
            if (row.deleted) {
                repository.removeCash(refId)
            } else {
                repository.applyCash(refId, record)
            }
        }
        val chequeTable = sixth as ChequeTempTable
        val cheques = ArrayList<TempCheque>()
        try {
            val cursor = (chequeTable.db as SQLiteDatabase)
                .rawQuery("SELECT id,idchek,amount,del  FROM  temp_chek ;", null)
            if (cursor.moveToFirst()) {
                do {
                    val cheque = TempCheque()
                    cursor.getLong(0)
                    cheque.refId = cursor.getLong(1)
                    cheque.amount = cursor.getDouble(2)
                    cheque.deleted = cursor.getInt(3) != 0
                    cheques.add(cheque)
                } while (cursor.moveToNext())
            }
            cursor.close()
        } catch (e: Exception) {
            Helpers.logError(e.message, "getListTempChek", "7676==>ERROR ")
        }
        for (cheque in cheques) {
            val repository = fifth as ChequeRepository
            val refId = cheque.refId
            if (cheque.deleted) {
                repository.removeCheque(refId, record)
            } else {
                repository.applyCheque(refId, record)
            }
        }
    }

    /**
     * This drops and recreates all three temp tables and resets the settings to a fresh
     * FactorSettings.
     */
    suspend fun clearTemp() {
        val items = second as DataBundle
        (items.db as SQLiteDatabase).execSQL("DROP TABLE IF EXISTS temp_riz_factor;")
        items.createTable()
        ((seventh as SettingsGateway).settingsDao as SettingsDao).save(FactorSettings())
        val cashTable = third as CashTempTable
        (cashTable.db as SQLiteDatabase).execSQL("DROP TABLE IF EXISTS temp_naghd ;")
        cashTable.createTable()
        val db = (sixth as ChequeTempTable).db as SQLiteDatabase
        db.execSQL("DROP TABLE IF EXISTS temp_chek ;")
        // The columns must match the SELECT in applyPayments and computeSummary: id, idchek,
        // amount, del.
        db.execSQL("CREATE TABLE IF NOT EXISTS temp_chek (ID INTEGER PRIMARY KEY AUTOINCREMENT,idchek INTEGER,amount NUMBERIC,del BOOLEAN);")
    }

    fun restoreState(bundle: Bundle) {
        // Only keys that are present overwrite a slot. factor_type is an Int, name_arz is a
        // String, and all the others are Longs.
        if (bundle.containsKey("id_obj")) first = bundle.getLong("id_obj")
        if (bundle.containsKey("id_ref_factor")) seventh = bundle.getLong("id_ref_factor")
        if (bundle.containsKey("personal_id")) second = bundle.getLong("personal_id")
        if (bundle.containsKey("factor_type")) third = bundle.getInt("factor_type")
        if (bundle.containsKey("id_pish_fact")) fourth = bundle.getLong("id_pish_fact")
        if (bundle.containsKey("arz_id")) fifth = bundle.getLong("arz_id")
        if (bundle.containsKey("name_arz")) sixth = bundle.getString("name_arz")
    }

    /**
     * Null slots are omitted, so restoreState leaves those slots as they were. A slot holding the
     * wrong type throws ClassCastException here.
     */
    fun saveState(): Bundle {
        val bundle = Bundle()
        (first as Long?)?.let { bundle.putLong("id_obj", it) }
        (seventh as Long?)?.let { bundle.putLong("id_ref_factor", it) }
        (second as Long?)?.let { bundle.putLong("personal_id", it) }
        (third as Int?)?.let { bundle.putInt("factor_type", it) }
        (fourth as Long?)?.let { bundle.putLong("id_pish_fact", it) }
        (fifth as Long?)?.let { bundle.putLong("arz_id", it) }
        (sixth as String?)?.let { bundle.putString("name_arz", it) }
        return bundle
    }

    suspend fun loadSmsConfig(): DebtSmsConfig {
        // The v2 JSON wins whenever it is non-blank. Only "template" is required, and a missing
        // key or malformed JSON throws JSONException. "store" and "card" default to true.
        val stored = (sixth as KeyValueStore).getString("debt_sms_config_v2", "") as String
        if (!stored.isBlank()) {
            val json = JSONObject(stored)
            val template = SmsTemplates.normalize(json.getString("template"))
            val store = json.optBoolean("store", true)
            val card = json.optBoolean("card", true)
            return DebtSmsConfig(template, store, card)
        }
        // This fallback reads the older "debt_sms" preferences in private mode, and then the
        // built-in default template.
        val saved = (first as Context).getSharedPreferences("debt_sms", 0).getString("template", null)
        val template = SmsTemplates.normalize(
            saved
                ?: "\u0628\u0627 \u0633\u0644\u0627\u0645 \u0648 \u0627\u062d\u062a\u0631\u0627\u0645\u060c [\u0646\u0627\u0645 \u0645\u0634\u062a\u0631\u06cc] \u0639\u0632\u06cc\u0632\n\u0645\u0627\u0646\u062f\u0647 \u0628\u062f\u0647\u06cc \u0634\u0645\u0627 [\u0645\u0627\u0646\u062f\u0647] \u0627\u0633\u062a.\n\u062e\u0648\u0627\u0647\u0634\u0645\u0646\u062f\u06cc\u0645 \u062c\u0647\u062a \u062a\u0633\u0648\u06cc\u0647 \u062d\u0633\u0627\u0628 \u0627\u0642\u062f\u0627\u0645 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f.\n\u0627\u0632 \u0647\u0645\u0631\u0627\u0647\u06cc \u0634\u0645\u0627 \u0633\u067e\u0627\u0633\u06af\u0632\u0627\u0631\u06cc\u0645."
        )
        val config = DebtSmsConfig(template, true, true)
        // The fallback result is written back in v2 form, so later calls take the JSON path.
        saveSmsConfig(config)
        return config
    }

    suspend fun computeSummary(): FactorSummary {
        val summary = FactorSummary()
        summary.note = ""
        try {
            val settings = ((seventh as SettingsGateway).settingsDao as SettingsDao).load() as FactorSettings
            val cashTable = third as CashTempTable
            cashTable.createTable()
            val cash = CashSummary()
            val cashCursor = (cashTable.db as SQLiteDatabase)
                .rawQuery("SELECT idnaghd,count(id),sum(amount)  FROM  temp_naghd  Where del!=1;", null)
            if (cashCursor.moveToFirst()) {
                cashCursor.getLong(0)
                cash.count = cashCursor.getInt(1)
                cash.total = cashCursor.getDouble(2)
            }
            cashCursor.close()
            val chequeTable = sixth as ChequeTempTable
            val cheque = ChequeSummary()
            val chequeCursor = (chequeTable.db as SQLiteDatabase)
                .rawQuery("SELECT idchek,count(id),sum(amount)  FROM  temp_chek  Where del != 1;", null)
            if (chequeCursor.moveToFirst()) {
                chequeCursor.getLong(0)
                cheque.count = chequeCursor.getInt(1)
                cheque.total = chequeCursor.getDouble(2)
            }
            chequeCursor.close()
            val totals = (second as DataBundle).loadTotals()
            summary.note = settings.note
            val additionPercent = settings.additionPercent
            summary.additionPercent = additionPercent
            // Addition and discount must be set on summary before computeTax runs, because
            // computeTax reads them from there. Either one is a percentage of the items total
            // only, never of the other.
            summary.addition = if (settings.additionIsPercent) percentOf(additionPercent, totals.itemsTotal) else settings.addition
            val discountPercent = settings.discountPercent
            summary.discountPercent = discountPercent
            summary.discount = if (settings.discountIsPercent) percentOf(discountPercent, totals.itemsTotal) else settings.discount
            summary.additionIsPercent = settings.additionIsPercent
            summary.discountIsPercent = settings.discountIsPercent
            summary.discountExcludedFromTax = settings.discountExcludedFromTax
            summary.additionExcludedFromTax = settings.additionExcludedFromTax
            summary.cashCount = cash.count
            summary.cashSum = cash.total
            summary.chequeCount = cheque.count
            summary.chequeSum = cheque.total
            summary.itemsTotal = totals.itemsTotal
            summary.itemsCount = totals.itemsCount
            summary.taxPercent = settings.taxPercent
            val tax = computeTax(totals, summary)
            summary.taxAmount = tax
            val paid = cash.total + cheque.total
            summary.paidTotal = paid
            // Example: items 1000, a 10% addition (100), a fixed discount of 50 and 9% tax on 1050
            // (94.5) give a grand total of 1144.5. If 500 has been paid, the remaining amount is
            // 644.5.
            summary.grandTotal = totals.itemsTotal + summary.addition - summary.discount + tax
            summary.remaining = summary.grandTotal - paid
            return summary
        } catch (e: Exception) {
            Log.e("7676==>ERROR ", e.message.toString())
        }
        return summary
    }

    suspend fun buildDebtMessage(personId: Long): DebtSmsMessage? {
        val found = ((second as PersonalRepository).dao as DaoPersonal).findPerson(personId)
        // An unknown person is reported through Failures.required, and no message is built.
        if (found == null) {
            Failures.required("Required value was null.")
            return null
        }
        val person = found as Person
        val currency = ((fourth as AttrsFactory).loadCurrency() as CurrencyInfo).name
        val transactions = (third as TransactionRepository).listFor(personId, currency) as List<*>
        val credits = ArrayList<Any?>()
        for (item in transactions) {
            if ((item as Transaction).isCredit) {
                credits.add(item)
            }
        }
        var creditSum = 0.0
        for (item in credits) {
            creditSum += (item as Transaction).amount
        }
        val debits = ArrayList<Any?>()
        for (item in transactions) {
            if (!(item as Transaction).isCredit) {
                debits.add(item)
            }
        }
        var debitSum = 0.0
        for (item in debits) {
            debitSum += (item as Transaction).amount
        }
        // Credits minus debits over every transaction of this person in the current currency. The
        // same currency name is appended to the amount text.
        val balance = creditSum - debitSum
        val store = (fifth as StoreRepository).load() as StoreInfo
        var storeName: String? = (store.name ?: "").trim()
        // If the store name equals the string resource, it counts as unset. A blank name then
        // falls back to altName, which may also end up empty.
        if (storeName == (first as Context).getString(R.string.msg_onva_foroshgah_tanzim_konid)) {
            storeName = null
        }
        if (storeName == null) {
            storeName = ""
        }
        if (storeName.isBlank()) {
            storeName = (store.altName ?: "").trim()
        }
        val date = DateFormatter.format(System.currentTimeMillis())
        val datePair = Pair("[\u062a\u0627\u0631\u06cc\u062e \u062c\u0627\u0631\u06cc]", date)
        val storePair = Pair("[\u0646\u0627\u0645 \u0641\u0631\u0648\u0634\u06af\u0627\u0647]", storeName)
        val cardNumber = store.cardNumber
        val cardOwner = store.cardOwner
        val cardExtra = store.cardExtra
        val cardInfo: String
        // The card block exists only when a card number is present. The owner and extra lines are
        // added only when they are non-blank after trimming, and the block is joined with
        // newlines. Without a card number, the block is "".
        if (cardNumber != null && !cardNumber.isBlank()) {
            val formatted = TextFormatter.shared.format(cardNumber.trim(), CardPatterns.grouping).toString()
            val numberLine = "\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a: " + formatted
            var ownerLine: String? = null
            if (cardOwner != null) {
                val owner = cardOwner.trim()
                if (!owner.isBlank()) {
                    ownerLine = "\u0628\u0647 \u0646\u0627\u0645: " + owner
                }
            }
            var extraLine: String? = null
            if (cardExtra != null) {
                val extra = cardExtra.trim()
                if (!extra.isBlank()) {
                    extraLine = extra
                }
            }
            val lines = ArrayList<String>()
            for (line in listOf(numberLine, ownerLine, extraLine)) {
                if (line != null) {
                    lines.add(line)
                }
            }
            cardInfo = lines.joinToString("\n")
        } else {
            cardInfo = ""
        }
        val placeholders = mapOf(
            datePair,
            storePair,
            Pair("[\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06a9\u0627\u0631\u062a]", cardInfo)
        )
        val name = person.name
        // first phone-shaped number wins, mobile before phone
        var match: String? = null
        // The mobile number is tried before the phone number. A candidate matches if its
        // normalized form is 7 to 15 digits with an optional leading +. The returned phone is the
        // normalized form, or "" when neither candidate matches.
        for (candidate in listOf(person.mobile, person.phone)) {
            val normalized = SmsTemplates.normalizeNumber(candidate)
            val pattern = Pattern.compile("\\+?[0-9]{7,15}")
            if (pattern.matcher(normalized).matches()) {
                match = candidate
                break
            }
        }
        var phone: String? = null
        if (match != null) {
            phone = SmsTemplates.normalizeNumber(match)
        }
        val phoneText = phone ?: ""
        val absolute: Double
        val symbols: DecimalFormatSymbols
        if (balance - balance.toLong() > 0.0) {
            absolute = Math.abs(balance)
            symbols = DecimalFormatSymbols(Locale.US)
        } else {
            absolute = Math.abs(balance)
            symbols = DecimalFormatSymbols(Locale.US)
        }
        // The absolute balance is formatted with pattern #,### and US symbols, so it has no
        // fraction digits and uses comma grouping. For example, -1234567.0 becomes "1,234,567"
        // followed by the currency name. The sign survives only in the returned balance.
        val formattedAmount = NumberFormats.format("#,###", symbols, absolute)
        // trim() drops the trailing space when the currency name is empty.
        val amountText = StringBuilder(formattedAmount).append(" ").append(currency).toString().trim()
        return DebtSmsMessage(name, phoneText, balance, amountText, placeholders)
    }

    /**
     * personalId is looked up by name, using "" when the name is null. number is reset to 0, and
     * every total is recomputed from the temp tables and copied onto both the draft and the
     * record.
     */
    suspend fun toRecord(draft: FactorDraft): FactorEntity {
        val lookupName = draft.personName ?: ""
        draft.personalId = ((first as PersonLookup).idForName(lookupName) as Number).toLong()
        draft.number = 0L
        val summary = computeSummary()
        val itemsTotal = summary.itemsTotal
        draft.itemsTotal = itemsTotal
        val grandTotal = summary.grandTotal
        draft.grandTotal = grandTotal
        val addition = summary.addition
        draft.addition = addition
        val note = summary.note
        draft.note = note
        val additionPercent = summary.additionPercent
        draft.additionPercent = additionPercent
        val additionIsPercent = summary.additionIsPercent
        draft.additionIsPercent = additionIsPercent
        val taxPercent = summary.taxPercent
        draft.taxPercent = taxPercent
        val taxAmount = summary.taxAmount
        draft.taxAmount = taxAmount
        val additionExcluded = summary.additionExcludedFromTax
        draft.additionExcludedFromTax = additionExcluded
        val discountExcluded = summary.discountExcludedFromTax
        draft.discountExcludedFromTax = discountExcluded
        val discount = summary.discount
        draft.discount = discount
        val discountPercent = summary.discountPercent
        draft.discountPercent = discountPercent
        val discountIsPercent = summary.discountIsPercent
        draft.discountIsPercent = discountIsPercent
        draft.description = "TODO "
        val record = FactorEntity(
            draft.number, 0L, draft.type, 0L, draft.kind, 0, draft.createdAt, draft.code, draft.storeId,
            draft.personalId, draft.title, itemsTotal, grandTotal, addition, note ?: "", additionIsPercent,
            additionPercent, draft.dueDate, taxAmount, taxPercent, additionExcluded, discountExcluded,
            discountIsPercent, discountPercent, discount, "TODO "
        )
        val id = draft.id
        // A non-positive id becomes null, so the record is treated as new.
        record.id = if (id > 0L) id else null
        return record
    }

    /**
     * This matches toRecord, but the entity has a different constructor layout: an extra 0L and no
     * code.
     */
    suspend fun toRecordAlt(draft: FactorDraft): FactorEntityAlt {
        val lookupName = draft.personName ?: ""
        draft.personalId = ((first as PersonLookup).idForName(lookupName) as Number).toLong()
        draft.number = 0L
        val summary = computeSummary()
        val itemsTotal = summary.itemsTotal
        draft.itemsTotal = itemsTotal
        val grandTotal = summary.grandTotal
        draft.grandTotal = grandTotal
        val addition = summary.addition
        draft.addition = addition
        val note = summary.note
        draft.note = note
        val additionPercent = summary.additionPercent
        draft.additionPercent = additionPercent
        val additionIsPercent = summary.additionIsPercent
        draft.additionIsPercent = additionIsPercent
        val taxPercent = summary.taxPercent
        draft.taxPercent = taxPercent
        val taxAmount = summary.taxAmount
        draft.taxAmount = taxAmount
        val additionExcluded = summary.additionExcludedFromTax
        draft.additionExcludedFromTax = additionExcluded
        val discountExcluded = summary.discountExcludedFromTax
        draft.discountExcludedFromTax = discountExcluded
        val discount = summary.discount
        draft.discount = discount
        val discountPercent = summary.discountPercent
        draft.discountPercent = discountPercent
        val discountIsPercent = summary.discountIsPercent
        draft.discountIsPercent = discountIsPercent
        draft.description = "TODO "
        val record = FactorEntityAlt(
            draft.number, 0L, 0L, draft.type, 0L, draft.kind, 0, draft.createdAt, draft.storeId,
            draft.personalId, draft.title, itemsTotal, grandTotal, addition, note ?: "", additionIsPercent,
            additionPercent, draft.dueDate, taxAmount, taxPercent, additionExcluded, discountExcluded,
            discountIsPercent, discountPercent, discount, "TODO "
        )
        val id = draft.id
        record.id = if (id > 0L) id else null
        return record
    }

    override fun toString(): String {
        when (kind.toInt()) {
            21 -> {
                // The output is the debug name, plus ". Child of " and the parent's debug name
                // when a parent exists.
                val name = third as String
                val parent = second as FactorPresenter?
                return name + (if (parent == null) "" else ". Child of " + (parent.third as String))
            }
            else -> return super.toString()
        }
    }

    suspend fun saveSmsConfig(config: DebtSmsConfig): Any? {
        val json = JSONObject()
            .put("template", SmsTemplates.normalize(config.template))
            .put("store", config.store)
            .put("card", config.card)
        // This uses the same key that loadSmsConfig reads. The template is normalized before it is
        // stored.
        return (sixth as KeyValueStore).putString("debt_sms_config_v2", json.toString())
    }

    companion object {
        @JvmStatic
        fun toDraft(source: FactorSource): FactorDraft {
            val draft = FactorDraft()
            draft.id = source.id
            draft.serial = source.serial
            draft.number = source.number
            draft.date = source.date
            draft.personalId = source.personalId
            draft.personName = source.personName
            draft.title = source.title
            draft.createdAt = source.createdAt
            draft.updatedAt = source.updatedAt
            draft.code = source.code
            draft.storeId = source.storeId
            draft.userId = source.userId
            draft.itemsTotal = source.itemsTotal
            draft.grandTotal = source.grandTotal
            draft.addition = source.addition
            draft.note = source.note
            draft.additionIsPercent = source.additionIsPercent
            draft.additionPercent = source.additionPercent
            draft.dueDate = source.dueDate
            draft.type = source.type
            draft.status = source.status
            draft.kind = source.kind
            draft.taxAmount = source.taxAmount
            draft.taxPercent = source.taxPercent
            draft.additionExcludedFromTax = source.additionExcludedFromTax
            draft.discountExcludedFromTax = source.discountExcludedFromTax
            draft.discountIsPercent = source.discountIsPercent
            draft.discountPercent = source.discountPercent
            draft.discount = source.discount
            draft.description = source.description
            return draft
        }

        @JvmStatic
        fun percentOf(value: Double, ratio: Double): Double {
            return value * ratio / 100.0
        }

        /**
         * Tax is taxPercent of a base chosen by the two exclusion flags. With both flags set, the
         * base is the items total alone. With only the discount excluded, it is items plus
         * addition. With only the addition excluded, it is items minus discount. With neither set,
         * it is items minus discount plus addition. Example: items 1000, discount 50, addition 100
         * and tax 9 give 9 * 1050 / 100 = 94.5.
         */
        @JvmStatic
        fun computeTax(totals: ItemTotals, summary: FactorSummary): Double {
            val itemsTotal = totals.itemsTotal
            val discountExcluded = summary.discountExcludedFromTax
            if (discountExcluded && summary.additionExcludedFromTax) {
                return percentOf(summary.taxPercent, itemsTotal)
            }
            if (true == discountExcluded) {
                val base = itemsTotal + summary.addition
                return percentOf(summary.taxPercent, base)
            }
            val additionExcluded = summary.additionExcludedFromTax
            val base = itemsTotal - summary.discount
            if (true == additionExcluded) {
                return percentOf(summary.taxPercent, base)
            }
            val fullBase = base + summary.addition
            return percentOf(summary.taxPercent, fullBase)
        }
    }
}
