package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.lorvanex.R
import com.lorvanex.personal.DaoPersonal
import org.json.JSONObject
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import androidx.work.impl.WorkDatabase

/*
 * Moved here out of FactorPresenter.kt: the members of the library classes that were
 * merged into FactorPresenter (kotlin-reflect's type deserializer, kind 21, and annotation-argument
 * visitor, kind 2; the chart transformer, kind 20; WorkManager's processor, kind 22; and the roles
 * of kinds 3, 5 and 16), and two roles of the app that no code builds either: the temp-table
 * repository of an invoice draft (kind 17) and the debt-SMS builder (kind 4). No code builds
 * FactorPresenter with these constructors, and the ~130 types they use are internals of those
 * libraries or exist nowhere in the tree. This file stays out of the build (see the README).
 * The class declares FactorPresenter's kind and seven slot fields, and the type deserializer's
 * parent and the companion helpers' deserializer take this class, which holds that role.
 */
private class FactorPresenterLibraryRoles : ArgumentVisitor {
    val kind: Byte
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null
    var sixth: Any? = null
    var seventh: Any? = null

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
            (chequeTable.db as SQLiteDatabase).execSQL("CREATE TABLE IF NOT EXISTS temp_chek (ID INTEGER PRIMARY KEY AUTOINCREMENT,idchek INTEGER,amount NUMBERIC,del BOOLEAN);")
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

    suspend fun saveSmsConfig(config: DebtSmsConfig): Any? {
        val json = JSONObject()
            .put("template", SmsTemplates.normalize(config.template))
            .put("store", config.store)
            .put("card", config.card)
        // This uses the same key that loadSmsConfig reads. The template is normalized before it is
        // stored.
        return (sixth as KeyValueStore).putString("debt_sms_config_v2", json.toString())
    }

    constructor(
        context: DecodingContext,
        parent: FactorPresenterLibraryRoles?,
        typeParameters: List<*>,
        debugName: String,
        containerName: String
    ) {
        kind = 21
        first = context
        second = parent
        third = debugName
        fourth = containerName
        val storage = (context.components as DecodingComponents).storage as StorageHub
        var index = 0
        // This memo is keyed by class-name index, and simpleType reads it for class references.
        // The sixth slot does the same for type-alias names.
        fifth = storage.memoizeNullable(DeserializerLambda(this, 0))
        sixth = storage.memoizeNullable(DeserializerLambda(this, 1))
        val parameters: Map<Any?, Any?>
        if (typeParameters.isEmpty()) {
            parameters = emptyMap()
        } else {
            // LinkedHashMap keeps declaration order, and index is each parameter's position within
            // this level.
            parameters = LinkedHashMap()
            for (proto in typeParameters as List<TypeParamMessage>) {
                parameters[proto.id] = DecodedTypeParameter(first as DecodingContext, proto, index)
                index++
            }
        }
        seventh = parameters
    }

    /**
     * Chart transform role. first is the value matrix, second the offset matrix, third the
     * viewport, fifth a scratch matrix for inversion and sixth the point buffer.
     */
    constructor(viewPort: ViewPort) {
        kind = 20
        first = Matrix()
        second = Matrix()
        fourth = FloatArray(1)
        fifth = Matrix()
        sixth = FloatArray(2)
        seventh = Matrix()
        third = viewPort
    }

    constructor(options: Options) {
        kind = 3
        first = CommonUtils.flag(false)
        second = EmptyState.instance
        third = CommonUtils.flag(true)
        fourth = Registry(8)
        // Without a handler in options, the shared fallback is used, so fifth is never null.
        val handler: BaseHandler? = options.handler as HandlerImpl?
        fifth = handler ?: FallbackHandlers.instance
        sixth = SettingsGateway(2)
        seventh = Counter(0)
    }

    /**
     * Annotation argument collector. first and third are both the loader. second maps argument
     * names to constants; the visit methods fill it and visitEnd reads it.
     */
    constructor(
        loader: AnnotationLoader,
        annotationClass: ClassDesc,
        classRef: ClassRef,
        result: List<*>,
        source: SourceRef
    ) {
        kind = 2
        third = loader
        fourth = annotationClass
        fifth = classRef
        sixth = result
        seventh = source
        first = loader
        second = HashMap<Any?, Any?>()
    }

    constructor(
        context: Context,
        configuration: FactorPresenter,
        executor: DataBundle,
        taskRunner: TaskRunner,
        database: WorkDatabase,
        tracker: ForegroundTracker,
        tags: ArrayList<*>
    ) {
        kind = 22
        first = configuration
        second = executor
        third = taskRunner
        fourth = database
        fifth = tracker
        sixth = tags
        // Only the application context is kept, not the context that was passed in.
        val applicationContext = context.applicationContext
        seventh = applicationContext
        ExtrasHolder(9)
    }

    constructor(
        provider: Provider,
        provider1: Provider,
        provider2: Provider,
        provider3: Provider,
        loader: Loader,
        loader1: Loader
    ) {
        kind = 5
        seventh = Throttle.of(150, PresenterTask(this, 9))
        first = provider
        second = provider1
        third = provider2
        fourth = provider3
        fifth = loader
        sixth = loader1
    }

    fun simpleType(proto: TypeMessage, expandTypeAliases: Boolean): PlainType? {
        val context = first as DecodingContext
        val typeTable = context.typeTable as TypeLookup
        val container = context.container as ContainerDesc
        val components = context.components as DecodingComponents
        val typeConstructor: TypeCtor
        // Classifier sources are checked in this order: class name, then bit 0x20 (type parameter
        // id), then 0x40 (type parameter name), then 0x80 (type alias). The first match decides.
        if (proto.hasClassName()) {
            var descriptor = (fifth as NullableMemo).get(proto.className) as ClassifierDesc?
            if (descriptor == null) {
                // An unresolvable class yields a synthesized placeholder, so typeConstructor is
                // never null here.
                descriptor = missingClass(this, proto, proto.className)
            }
            typeConstructor = descriptor.typeConstructor()
        } else {
            val bits = proto.bitField
            if ((bits and 0x20) == 32) {
                val parameter = typeParameter(proto.typeParameter)
                typeConstructor = if (parameter == null) {
                    ErrorTypes.errorConstructor(
                        ErrorKind.CANNOT_LOAD_DESERIALIZE_TYPE_PARAMETER,
                        proto.typeParameter.toString(),
                        fourth as String
                    )
                } else {
                    parameter.typeConstructor()
                }
            } else if ((bits and 0x40) == 64) {
                val name = (context.nameTable as NameTable).getString(proto.typeParameterName)
                var found: Any? = null
                // The name search covers only this level's parameters, not the parent's. When
                // names repeat, the first one declared wins, since seventh keeps insertion order.
                for (candidate in (seventh as Map<*, *>).values.toList()) {
                    if ((candidate as TypeParamDesc).name.asString() == name) {
                        found = candidate
                        break
                    }
                }
                val parameter = found as TypeParamDesc?
                typeConstructor = if (parameter == null) {
                    ErrorTypes.errorConstructor(
                        ErrorKind.CANNOT_LOAD_DESERIALIZE_TYPE_PARAMETER_BY_NAME,
                        name,
                        container.toString()
                    )
                } else {
                    parameter.typeConstructor()
                }
            } else if ((bits and 0x80) != 128) {
                typeConstructor = ErrorTypes.errorConstructor(ErrorKind.UNKNOWN_TYPE)
            } else {
                var descriptor = (sixth as NullableMemo).get(proto.typeAliasName) as ClassifierDesc?
                if (descriptor == null) {
                    descriptor = missingClass(this, proto, proto.typeAliasName)
                }
                typeConstructor = descriptor.typeConstructor()
            }
        }
        // An error constructor short-circuits here, so its arguments and annotations are never
        // decoded.
        if (ErrorTypes.isError(typeConstructor.descriptor())) {
            return ErrorTypes.errorType(
                ErrorKind.TYPE_FOR_ERROR_TYPE_CONSTRUCTOR,
                emptyList<Any?>(),
                typeConstructor,
                typeConstructor.toString()
            )
        }
        // Annotations are decoded lazily through storage, only when first read.
        val annotations = LazyAnnotations(components.storage as StorageHub, Thunk(this, proto, 21, false))
        val attributes = buildAttributes(components.attributeTranslators as List<*>, annotations)
        // The argument list includes the outer types' arguments, appended after the type's own.
        val argumentProtos = collectArguments(proto, this)
        val projections = ArrayList<Projection>(argumentProtos.size)
        for ((index, argument) in argumentProtos.withIndex()) {
            val argumentProto = argument as TypeArgMessage
            // An argument may have no matching parameter. A star projection then falls back to the
            // module's built-ins.
            val parameter = typeConstructor.parameters().getOrNull(index) as TypeParamDesc?
            val projectionKind = argumentProto.projection
            val projection: Projection
            if (projectionKind == ProjectionKind.STAR) {
                projection = if (parameter == null) {
                    StarProjectionOf((components.module as ModuleDesc).builtIns())
                } else {
                    TypeProjectionOf(parameter)
                }
            } else {
                val variance: ProjectionVariance
                // Ordinals 0 to 2 map to IN, OUT and INV. Any other ordinal is reported, and the
                // whole type becomes null.
                when (projectionKind.ordinal) {
                    0 -> variance = ProjectionVariance.IN_VARIANCE
                    1 -> variance = ProjectionVariance.OUT_VARIANCE
                    2 -> variance = ProjectionVariance.INVARIANT
                    3 -> {
                        ArgumentErrors.illegalArgument(
                            "Only IN, OUT and INV are supported. Actual argument: ",
                            projectionKind
                        )
                        return null
                    }
                    else -> {
                        WhenErrors.noBranch()
                        return null
                    }
                }
                val argumentBits = argumentProto.bitField
                // Bit 2 means the type is inline and bit 4 means it is an index into the type
                // table. With neither bit, this single argument becomes a NO_RECORDED_TYPE error
                // instead of failing the type.
                val argumentType: TypeMessage? = if ((argumentBits and 2) == 2) {
                    argumentProto.type
                } else if ((argumentBits and 4) == 4) {
                    typeTable.get(argumentProto.typeId)
                } else {
                    null
                }
                projection = if (argumentType == null) {
                    TypeProjectionOf(ErrorTypes.simpleErrorType(ErrorKind.NO_RECORDED_TYPE, argumentProto.toString()))
                } else {
                    TypeProjectionOf(type(argumentType), variance)
                }
            }
            projections.add(projection)
        }
        val arguments = projections.toList()
        val descriptor = typeConstructor.descriptor()
        var result: PlainType?
        if (expandTypeAliases && descriptor is TypeAliasDesc) {
            val expander = TypeAliasExpander()
            val originals = (descriptor.ctor.parameters() as Iterable<TypeParamDesc>).map { it.original() }
            val mapping = originals.zip(arguments).toMap()
            val expansion = DataBundle(null, descriptor, arguments, mapping, 18)
            val expanded = expander.expand(expansion, TypeAttrs.empty, false, 0, true)
            val mergedAnnotations = annotations + expanded.annotations
            val expandedAttributes = buildAttributes(
                components.attributeTranslators as List<*>,
                if (mergedAnnotations.isEmpty()) NoAnnotations.instance else CompositeAnnotations(mergedAnnotations, 0)
            )
            result = expanded
                .withNullability(NullabilityUtils.isNullable(expanded) || proto.isNullable)
                .withAttributes(expandedAttributes)
        } else {
            val isSuspend = TypeFlags.suspendType.get(proto.flags)
            val nullable = proto.isNullable
            // A suspend type arrives in one of two forms. In the first, the parameter list lacks
            // the continuation, so the constructor expects exactly one more argument than it got.
            // In the second, the argument count matches and the last argument is a
            // Continuation<R>. Every other shape becomes an INCONSISTENT_SUSPEND_FUNCTION error
            // type.
            if (isSuspend) {
                val missing = typeConstructor.parameters().size - arguments.size
                if (missing != 0) {
                    val lastIndex = arguments.size - 1
                    // The last argument is the return type, so the arity is one less than the
                    // argument count. For example, three arguments (two parameters plus the return
                    // type) choose suspendFunction(2). With no arguments at all, lastIndex is -1
                    // and the result is the error type.
                    result = if (missing == 1 && lastIndex >= 0) {
                        val functionConstructor = typeConstructor.builtIns().suspendFunction(lastIndex).typeConstructor()
                        TypeFactory.simpleType(attributes, functionConstructor, arguments, nullable)
                    } else {
                        null
                    }
                } else {
                    val functionType = TypeFactory.simpleType(attributes, typeConstructor, arguments, nullable)
                    val functionDescriptor = functionType.typeConstructor().descriptor()
                    val functionKind = if (functionDescriptor != null && functionDescriptor is ClassDesc &&
                        BuiltInsX.isBuiltIn(functionDescriptor)
                    ) {
                        FunctionTypeUtils.kindOf(DescriptorNames.fqNameUnsafe(functionDescriptor))
                    } else {
                        null
                    }
                    val lastArgument = CollectionUtils.lastOrNone(FunctionTypeUtils.typeArgumentsOf(functionType)) as Projection?
                    val continuationType = lastArgument?.type()
                    if (functionKind == FunctionKindSet.suspendFunction && continuationType != null) {
                        result = functionType
                        val continuationDescriptor = continuationType.typeConstructor().descriptor()
                        val continuationName = if (continuationDescriptor != null) {
                            DescriptorNames.fqNameSafe(continuationDescriptor)
                        } else {
                            null
                        }
                        // This applies only when the continuation has exactly one argument and is
                        // the Continuation class from either the experimental or the release
                        // coroutines package. The function is then rebuilt with R as its return
                        // type. Any other last argument leaves functionType as it is.
                        if (continuationType.arguments().size == 1 &&
                            (continuationName == ExperimentalNames.continuation || continuationName == CoroutineNames.continuation)
                        ) {
                            val returnType = (continuationType.arguments().single() as Projection).type()
                            val packageDesc = container as? PackageDesc
                            result = if ((if (packageDesc != null) DescriptorNames.nameOf(packageDesc) else null) == PackageNames.coroutines) {
                                withReturnType(functionType, returnType)
                            } else {
                                withReturnType(functionType, returnType)
                            }
                        }
                    } else {
                        result = null
                    }
                }
                if (result == null) {
                    result = ErrorTypes.errorType(ErrorKind.INCONSISTENT_SUSPEND_FUNCTION, arguments, typeConstructor)
                }
            } else {
                result = TypeFactory.simpleType(attributes, typeConstructor, arguments, nullable)
                // A definitely-not-null type that cannot be built is reported, and the whole type
                // becomes null.
                if (TypeFlags.definitelyNotNull.get(proto.flags)) {
                    val notNull = NotNullTypes.make(result, true)
                    if (notNull == null) {
                        StateErrors.illegalState("null DefinitelyNotNullType for '", result)
                        return null
                    }
                    result = notNull
                }
            }
        }
        val bits = proto.bitField
        // Bit 0x400 means an inline abbreviation and 0x800 means a type-table index. The
        // abbreviation is built without alias expansion so that it keeps its alias form, and it is
        // attached to the expanded result.
        val abbreviation: TypeMessage? = if ((bits and 0x400) == 1024) {
            proto.abbreviatedType
        } else if ((bits and 0x800) == 2048) {
            typeTable.get(proto.abbreviatedTypeId)
        } else {
            null
        }
        if (abbreviation != null) {
            return TypeFactory.withAbbreviation(result, simpleType(abbreviation, false))
        }
        return result
    }

    fun type(proto: TypeMessage): TypeRef? {
        val context = first as DecodingContext
        // Bit 2 marks a flexible type. The lower bound is this proto itself. The upper bound comes
        // from bit 4 (inline) or bit 8 (table index); with neither, the !! throws
        // NullPointerException.
        if ((proto.bitField and 2) == 2) {
            val capabilitiesId = (context.nameTable as NameTable).getString(proto.flexibleCapabilitiesId)
            val lower = simpleType(proto, true)
            val typeTable = context.typeTable as TypeLookup
            val bits = proto.bitField
            val upperProto: TypeMessage? = if ((bits and 4) == 4) {
                proto.flexibleUpperBound
            } else if ((bits and 8) == 8) {
                typeTable.get(proto.flexibleUpperBoundId)
            } else {
                null
            }
            val upper = simpleType(upperProto!!, true)
            return ((context.components as DecodingComponents).flexibleFactory as FlexibleTypeFactory)
                .create(proto, capabilitiesId, lower, upper)
        }
        return simpleType(proto, true)
    }

    fun toDictionary(): Dictionary {
        val dictionary = Dictionary()
        // Each slot must hold a ValueList, which only kind 16 provides.
        dictionary.put(EntryKeys.FIRST, first as ValueList)
        dictionary.put(EntryKeys.SECOND, second as ValueList)
        dictionary.put(EntryKeys.THIRD, third as ValueList)
        dictionary.put(EntryKeys.FOURTH, fourth as ValueList)
        dictionary.put(EntryKeys.FIFTH, fifth as ValueList)
        dictionary.put(EntryKeys.SIXTH, sixth as ValueList)
        dictionary.put(EntryKeys.SEVENTH, seventh as ValueList)
        return dictionary
    }

    fun mapPoint(x: Float, y: Float, holder: FloatArrayHolder) {
        // The shared two-element buffer is overwritten on every call. The result is copied into
        // holder before the method returns.
        val point = sixth as FloatArray
        point[0] = x
        point[1] = y
        invertPoints(point)
        holder.x = point[0]
        holder.y = point[1]
    }

    /**
     * The key is the proto id that the constructor used. A miss walks the parent chain, and the
     * result is null only when no level declares the parameter.
     */
    fun typeParameter(index: Int): TypeParamDesc? {
        val parameter = (seventh as Map<*, *>)[index] as TypeParamDesc?
        if (parameter == null) {
            val parent = second as FactorPresenterLibraryRoles?
            if (parent != null) {
                return parent.typeParameter(index)
            }
            return null
        }
        return parameter
    }

    /**
     * Values are mapped to pixels in a fixed order: value matrix, then the viewport touch matrix
     * (zoom and pan), then the offset matrix. pointValuesToPixel must keep the same order.
     */
    fun pathValueToPixel(path: Path) {
        path.transform(first as Matrix)
        path.transform((third as ViewPort).touchMatrix)
        path.transform(second as Matrix)
    }

    /**
     * This undoes pointValuesToPixel by applying the inverses in reverse order: offset first, then
     * touch, then value. The fifth slot is scratch space that is overwritten each time.
     */
    fun invertPoints(points: FloatArray) {
        val temp = fifth as Matrix
        temp.reset()
        (second as Matrix).invert(temp)
        temp.mapPoints(points)
        (third as ViewPort).touchMatrix.invert(temp)
        temp.mapPoints(points)
        (first as Matrix).invert(temp)
        temp.mapPoints(points)
    }

    fun pointValuesToPixel(points: FloatArray) {
        (first as Matrix).mapPoints(points)
        (third as ViewPort).touchMatrix.mapPoints(points)
        (second as Matrix).mapPoints(points)
    }

    override fun visitEnd() {
        val loader = third as AnnotationLoader
        val classRef = fifth as ClassRef
        val arguments = second as HashMap<Any?, Any?>
        var skip = false
        // A container annotation whose "value" is a class literal is dropped when that class is
        // skipped, even if the container itself is not.
        if (classRef == SpecialClassIds.container) {
            val value = arguments[Identifier.of("value")]
            val classValue: ConstValue? = value as? ClassValueConst
            if (classValue != null) {
                val plain = classValue.value as? PlainClassValue
                if (plain != null) {
                    skip = loader.isSkipped(plain.literal.classId)
                }
            }
        }
        if (!skip && !loader.isSkipped(classRef)) {
            (sixth as MutableList<Any?>).add(
                AnnotationRecord((fourth as ClassDesc).defaultType(), arguments, seventh as SourceRef)
            )
            return
        }
    }

    override fun visit(name: Identifier, value: Any?) {
        var constant = ConstantValues.create((first as AnnotationLoader).module as ModuleRef, value)
        if (constant == null) {
            // An unsupported value is kept as an error constant that names the argument, not
            // dropped. A later value with the same name replaces an earlier one.
            constant = ErrorValue("Unsupported annotation argument: " + name)
        }
        (second as HashMap<Any?, Any?>)[name] = constant
    }

    override fun visitClassLiteral(name: Identifier, value: ClassLiteralRef) {
        val constant = ClassValueConst(PlainClassValue(value))
        (second as HashMap<Any?, Any?>)[name] = constant
    }

    fun prepareOffset() {
        val port = third as ViewPort
        val offset = second as Matrix
        offset.reset()
        val content: RectF = port.contentRect
        val left = content.left
        val height = port.chartHeight
        // Written as height - (height - bottom), this equals content.bottom. For example, a
        // content rect with bottom 900 inside a chart 1000 high shifts y by 900, so with the
        // negated y scale, values grow upward from the bottom edge of the content.
        offset.postTranslate(left, height - (height - content.bottom))
    }

    fun prepareValues(xMin: Float, deltaX: Float, deltaY: Float, yMin: Float) {
        val valueMatrix = first as Matrix
        val port = third as ViewPort
        // Pixels per value unit. For example, width 800 with deltaX 40 gives 20, so x = 30 with
        // xMin = 10 maps to (30 - 10) * 20 = 400 before the offset is applied.
        val scaleX = port.contentRect.width() / deltaX
        val scaleY = port.contentRect.height() / deltaY
        // A zero range divides to Infinity, and the scale collapses to 0 instead.
        val safeScaleX = if (scaleX.isInfinite()) 0.0f else scaleX
        val safeScaleY = if (scaleY.isInfinite()) 0.0f else scaleY
        valueMatrix.reset()
        valueMatrix.postTranslate(-xMin, -yMin)
        // The y scale is negated so that larger values are drawn higher on screen.
        valueMatrix.postScale(safeScaleX, -safeScaleY)
    }

    override fun visitArray(name: Identifier): ArrayValueVisitor {
        return ArrayCollector(first as AnnotationLoader, name, this)
    }

    override fun visitEnum(name: Identifier, enumClass: ClassRef, entry: Identifier) {
        val constant = EnumValue(enumClass, entry)
        (second as HashMap<Any?, Any?>)[name] = constant
    }

    override fun visitAnnotation(classRef: ClassRef, name: Identifier): ArgumentVisitor {
        val result = ArrayList<Any?>()
        val visitor = (first as AnnotationLoader).loadAnnotation(classRef, SourceRef.none, result)
        return NestedAnnotationCollector(visitor, this, name, result)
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

        @JvmStatic
        fun collectArguments(proto: TypeMessage, deserializer: FactorPresenterLibraryRoles): List<Any?> {
            val arguments = proto.argumentList as List<Any?>
            val outer = TypeMessages.outerType(proto, (deserializer.first as DecodingContext).typeTable as TypeLookup)
            val outerArguments: Iterable<Any?>? = if (outer != null) collectArguments(outer, deserializer) else null
            return arguments + (outerArguments ?: emptyList())
        }

        @JvmStatic
        fun buildAttributes(translators: List<*>, annotations: AnnotationSet): TypeAttrs {
            val perTranslator = ArrayList<TypeAttrs>(translators.size)
            for (translator in translators) {
                val attributes: TypeAttrs = if (annotations.isEmpty()) {
                    TypeAttrs.empty
                } else {
                    TypeAttrs.factory.create(listOf(AnnotationsAttr(annotations)))
                }
                perTranslator.add(attributes)
            }
            val merged = ArrayList<Any?>()
            for (attributes in perTranslator) {
                merged.addAll(attributes as Iterable<Any?>)
            }
            return TypeAttrs.factory.create(merged)
        }

        @JvmStatic
        fun missingClass(deserializer: FactorPresenterLibraryRoles, proto: TypeMessage, classIndex: Int): ClassDesc {
            val context = deserializer.first as DecodingContext
            val classRef = ResolverUtils.classIdOf(context.nameTable as NameTable, classIndex)
            // There is one argument count per nesting level of the referenced type.
            val argumentCounts = ArrayList<Int>()
            for (item in SequenceUtils.generate(DeserializerLambda(deserializer, 2), proto)) {
                val type = item as TypeMessage
                argumentCounts.add(type.argumentList.size)
            }
            var depth = 0
            for (item in SequenceUtils.generate(ClassRefSteps.outer, classRef)) {
                // depth counts the levels of classRef's outer chain. The check guards only against
                // Int overflow.
                if (++depth < 0) {
                    throw ArithmeticException("Count overflow has happened.")
                }
            }
            // pad missing outer levels with zero arguments
            while (argumentCounts.size < depth) {
                argumentCounts.add(0)
            }
            return ((context.components as DecodingComponents).missingClasses as DataBundle).classFor(classRef, argumentCounts)
        }

        /**
         * The function is rebuilt with the new return type. The original annotations, receiver,
         * context receivers and nullability are kept.
         */
        @JvmStatic
        fun withReturnType(functionType: PlainType, returnType: TypeRef): PlainType {
            val builtIns = CommonUtils.builtInsOf(functionType)
            val annotations = functionType.annotations
            val receiver = FunctionTypeUtils.receiverTypeOf(functionType)
            val contextReceivers = FunctionTypeUtils.contextReceiversOf(functionType)
            val parameterTypes = ArrayList<TypeRef>()
            for (projection in CollectionUtils.without(FunctionTypeUtils.typeArgumentsOf(functionType), 1)) {
                parameterTypes.add((projection as Projection).type())
            }
            return FunctionTypeUtils
                .build(builtIns, annotations, receiver, contextReceivers, parameterTypes, returnType, true)
                .withNullability(functionType.isMarkedNullable())
        }
    }
}
