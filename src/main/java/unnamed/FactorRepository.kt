/*
 * Keeps one general-purpose object whose kind byte, fixed by the constructor that built it,
 * decides what the four untyped slots (first to fourth) hold and which methods may be called on
 * it. The largest role (kind 10) wraps a SQLiteDatabase and manages the temp_riz_factor scratch
 * table. In that role, recalculate derives line values, toContentValues and readRow map FactorRow
 * to and from its columns, and the load, insert, update, merge and reset methods build on them.
 * Kind 9 saves, deletes and settles ghest records through the DAOs in its slots. Other kinds cover
 * a model store, action mode and popup menu wrappers, back callbacks, timed notices, delayed work,
 * an API client builder, a service lookup and two toString forms. Methods cast the slots without
 * checking kind, so each method must be called only on an instance built by the matching
 * constructor.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.activity.OnBackPressedCallback
import androidx.sqlite.db.SimpleSQLiteQuery
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.google.api.client.json.webtoken.JsonWebSignature
import com.google.api.client.json.webtoken.JsonWebToken
import com.lorvanex.R
import com.lorvanex.ghest.DaoGhest
import com.lorvanex.product.DaoProduct
import com.lorvanex.tag.DaoTaged
import java.lang.reflect.Type
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.ExecutorService
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel

/*
 * Multi-purpose holder: [kind] selects which role the instance plays and
 * what the four generic slots hold.
 */
class FactorRepository : ServiceMethodLoader {
    /**
     * Set once by every constructor and never changed. Only toString switches on it. Every other
     * method assumes its own role and casts the slots directly, so calling it on an instance of
     * another kind fails with a cast exception.
     */
    @JvmField
    val kind: Byte

    /**
     * Untyped slot whose content depends on kind. Examples are the StringProvider (kind 10), the
     * DataHelper (kind 9), the converter factory list (the default constructor branch), the lock
     * object (kind 16) and the current NoticeRecord that isCurrent and showNext use.
     */
    @JvmField
    var third: Any? = null

    /**
     * Untyped slot whose content depends on kind. Examples are the product StateHolder (kind 10),
     * the pending work map (kind 16), the entry map (kind 8), the SyncLock (kind 19), the callback
     * set (kind 5) and the next NoticeRecord that showNext promotes.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Untyped slot whose content depends on kind. Examples are the SQLiteDatabase behind db (kind
     * 10), the DaoGhest (kind 9), the ActionMode.Callback (kind 14), the Context (kind 7) and the
     * parent that matchesInChain walks.
     */
    @JvmField
    var first: Any? = null

    /** The instalments' DAO when this is the instalment service (kind 9), as the instalment report reads it. */
    val metricOptions: Any? get() = first

    /** The DAO in the first slot, under the name the bug-fix job reads (CheckNewMsg). */
    val dao: Any? get() = first

    /**
     * Untyped slot whose content depends on kind. Examples are the main-looper Handler (kind 13),
     * the UnitRepository (kind 10), the ChainKey for matchesInChain, the parsed base URL that
     * setBaseUrl sets and build requires, and the CallbackRegistry (kind 5).
     */
    @JvmField
    var second: Any? = null

    /** What a SelectionGroup entry refreshes when its state changes. */
    @JvmField
    var secondary: Any? = null

    /**
     * Valid only on an instance built with the SQLiteDatabase constructor (kind 10). Every
     * temp_riz_factor method reaches the database through this cast.
     */
    private val db: SQLiteDatabase
        get() = first as SQLiteDatabase

    companion object {
        /**
         * Filled lazily by getInstance with a kind 13 instance, then returned on every later call.
         */
        @JvmField
        var instance: FactorRepository? = null

        /**
         * Derives the line values in place. With qty 3, unitPrice 100, offAmount 10, taxPercent 9
         * and isTaxBeforeOff false: amount 300, tax base 270, taxAmount 24.3, netUnitPrice 90,
         * total 270. The tax is kept in taxAmount and is not added into total.
         */
        @JvmStatic
        fun recalculate(ml: FactorRow) {
            // Gross line value before any discount. For example, qty 3 and unitPrice 100 give 300.
            ml.amount = ml.qty * ml.unitPrice
            // When isTaxBeforeOff is set, tax is charged on the full amount. Otherwise offAmount
            // is taken off each unit first.
            val base = if (ml.isTaxBeforeOff) ml.amount else (ml.amount - ml.offAmount * ml.qty)
            // taxPercent is a percentage, hence the division by 100. offPercent and isPercentOff
            // are not read here: only offAmount, taken as a per-unit amount, changes the result.
            ml.taxAmount = (ml.taxPercent * base) / 100.0
            // Per-unit price after the discount. total is then this price times qty, so it carries
            // the discount but not the tax.
            ml.netUnitPrice = ml.unitPrice - ml.offAmount
            ml.total = ml.netUnitPrice * ml.qty
        }

        /**
         * Maps a row to the temp_riz_factor columns for both insert and update. ID is left out, so
         * an insert gets the autoincrement key and an update keeps the row's key. netUnitPrice is
         * not stored; readRow rebuilds it from total and qty.
         */
        @JvmStatic
        fun toContentValues(ml: FactorRow): ContentValues {
            val cv = ContentValues()
            cv.put("id_product", ml.productId)
            cv.put("name_product", ml.productName)
            cv.put("qty", ml.qty)
            cv.put("unitprice", ml.unitPrice)
            cv.put("amount", ml.amount)
            cv.put("total", ml.total)
            cv.put("tax_darsad", ml.taxPercent)
            cv.put("tax_amount", ml.taxAmount)
            cv.put("off_darsad", ml.offPercent)
            cv.put("off_amount", ml.offAmount)
            cv.put("is_darsad_off", ml.isPercentOff)
            cv.put("is_tax_before_off", ml.isTaxBeforeOff)
            // str_des is only put when description is non-null. An insert then leaves the column
            // NULL, and an update leaves the stored text unchanged.
            ml.description?.let { cv.put("str_des", it) }
            cv.put("name_vahed_kala", ml.displayUnitName())
            cv.put("name_group_kala", ml.groupName ?: "")
            return cv
        }

        /**
         * Column indexes must follow the 16-column SELECT shared by loadById, loadByProductId,
         * hasDuplicate and getAllRows. That order runs ID first, then str_des at 13,
         * name_group_kala at 14 and name_vahed_kala at 15. Any change to that select list must be
         * mirrored here.
         */
        @JvmStatic
        fun readRow(ml: FactorRow, cur: Cursor) {
            ml.id = cur.getLong(0)
            ml.productId = cur.getLong(1)
            ml.productName = cur.getString(2) ?: ""
            ml.qty = cur.getDouble(3)
            ml.unitPrice = cur.getDouble(4)
            ml.amount = cur.getDouble(5)
            ml.total = cur.getDouble(6)
            ml.taxPercent = cur.getDouble(7)
            ml.taxAmount = cur.getDouble(8)
            ml.offPercent = cur.getDouble(9)
            ml.offAmount = cur.getDouble(10)
            // The booleans come back as integers, so only a stored 1 reads as true.
            ml.isPercentOff = cur.getInt(11) == 1
            ml.isTaxBeforeOff = cur.getInt(12) == 1
            ml.description = cur.getString(13) ?: ""
            ml.groupName = cur.getString(14) ?: ""
            ml.unitName = cur.getString(15) ?: ""
            // Derived rather than read. For example, total 270 and qty 3 give 90. With qty 0 this
            // floating-point division yields NaN (for total 0) or an infinity, with no exception.
            ml.netUnitPrice = ml.total / ml.qty
        }

        @JvmStatic
        fun getInstance(): FactorRepository {
            // Lazy creation without locking: the first caller builds the kind 13 instance and
            // stores it in instance.
            var current = instance
            if (current == null) {
                current = FactorRepository(13.toByte())
                instance = current
            }
            return current
        }
    }

    /**
     * Kind 13 gets a bare lock-style object in first and a main-looper Handler with a callback
     * tagged 3 in second. Kind 17 gets two IntCollection instances, a SparseArray and an
     * IdRegistry. Any other kind value gets the two empty lists that build reads.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            13 -> {
                first = Any()
                second = Handler(Looper.getMainLooper(), TaggedHandlerCallback(this, 3.toByte()))
            }
            17 -> {
                first = IntCollection(0)
                second = SparseArray<Any>()
                third = IdRegistry()
                fourth = IntCollection(0)
            }
            else -> {
                // These lists are the converter factories (third) and call adapter factories
                // (fourth) that build later merges with the platform defaults. first and second
                // stay null until set.
                third = ArrayList<Any?>()
                fourth = ArrayList<Any?>()
            }
        }
    }

    /**
     * Kind 9, the ghest role. It holds the DaoGhest in first, the item repository in second, the
     * image links in third and the tag holder in fourth, and deleteGhest uses all four in that
     * order.
     */
    constructor(dao: DaoGhest, itemRepository: GhestItemRepository, links: DataHelper, tags: StateHolder) {
        this.kind = 9
        this.first = dao
        this.second = itemRepository
        this.third = links
        this.fourth = tags
    }

    /**
     * Kind 15 builds an SVG path. third and fourth both start at the given point, and first is a
     * StringBuilder that already holds 'c'. toString later writes M, the point and the builder's
     * text, giving d="M<point>c..." inside a path element with the given stroke width.
     */
    constructor(point: PathPoint, strokeWidth: Int?) {
        this.kind = 15
        this.second = strokeWidth
        this.third = point
        this.fourth = point
        val builder = StringBuilder()
        first = builder
        builder.append('c')
    }

    /**
     * Kind 6. Two memoised functions are created from the storage with tags 0 and 1. createService
     * calls the second one (fourth) with a KeyWithArgs.
     */
    constructor(storage: StorageFactory, module: ModuleRef) {
        this.kind = 6
        this.first = storage
        this.second = module
        third = storage.createMemo(TaggedMemoLambda(this, 0.toByte()))
        fourth = storage.createMemo(TaggedMemoLambda(this, 1.toByte()))
    }

    /**
     * first is assigned before the map is built because the associateBy lambda reads it to compute
     * each key. When two entries yield the same key, associateBy keeps the later one.
     */
    constructor(source: EntrySource, context: EntryContext, config: EntryConfig, resolver: EntryResolver<EntryKey, Any?>) {
        this.kind = 8
        this.first = context
        this.second = config
        this.third = resolver
        fourth = source.entries.associateBy { EntryKeys.keyOf(first as EntryContext, it.ref) }
    }

    /**
     * Kind 16. third is the lock guarding fourth, the map from WorkKey to the pending Runnable
     * that scheduleStop adds and cancelTimeout removes.
     */
    constructor(handlerHolder: HandlerHolder, config: WorkConfig) {
        this.kind = 16
        this.first = handlerHolder
        this.second = config
        third = Any()
        fourth = LinkedHashMap<WorkKey, Runnable>()
    }

    /**
     * Kind 12. It holds an unbounded channel and a state cell. If the scope's context has a Job, a
     * CompletionCallback is hooked to it; a scope without a Job gets no callback.
     */
    constructor(scope: CoroutineScope, target: CloseTarget, owner: QueueOwner) {
        this.kind = 12
        this.first = scope
        this.second = owner
        third = Channel<Any?>(Channel.UNLIMITED)
        fourth = StateCell(9.toByte())
        val job = scope.coroutineContext[Job]
        job?.invokeOnCompletion(CompletionCallback(target, this))
    }

    /**
     * Kind 10, the temp_riz_factor role. The table is created at construction so that queries on a
     * fresh database find it. Later methods call createTable again, which is harmless thanks to IF
     * NOT EXISTS.
     */
    constructor(database: SQLiteDatabase, unitRepository: UnitRepository, strings: StringProvider, productRepository: StateHolder) {
        this.kind = 10
        this.first = database
        this.second = unitRepository
        this.third = strings
        this.fourth = productRepository
        createTable()
    }

    /**
     * Kind 19. It holds the store, the factory and the default extras used by getModel, and a
     * SyncLock that getModel synchronizes on.
     */
    constructor(store: ModelStore, factory: ModelFactory, extras: ModelExtras) {
        this.kind = 19
        this.first = store
        this.second = factory
        this.third = extras
        fourth = SyncLock(8.toByte())
    }

    /**
     * Kind 20. The service is wrapped in a SerialExecutor, and that executor also backs the
     * coroutine dispatcher in second. third holds a main-looper Handler and fourth a TaggedTask
     * bound to this instance.
     */
    constructor(service: ExecutorService) {
        this.kind = 20
        third = Handler(Looper.getMainLooper())
        fourth = TaggedTask(this, 0.toByte())
        val serial = SerialExecutor(service)
        first = serial
        second = serial.asCoroutineDispatcher()
    }

    /**
     * Kind 3. It holds a parsed token: the header may be null, and the signed bytes and signature
     * sit in third and fourth. toString prints only the header and payload.
     */
    constructor(header: JsonWebSignature.Header?, payload: JsonWebToken.Payload, signedContent: ByteArray, signature: ByteArray) {
        this.kind = 3
        this.first = header
        this.second = payload
        this.third = signedContent
        this.fourth = signature
    }

    /**
     * Kind 5. The LinkedHashSet in fourth lets enqueue and enqueueWithPriority register each
     * callback once, in insertion order.
     */
    constructor(owner: BackOwner) {
        this.kind = 5
        this.first = owner
        second = CallbackRegistry()
        third = LinkedHashSet<Any>()
        fourth = LinkedHashSet<Any>()
    }

    /**
     * Kind 7, a popup menu. The menu's callback is set before the PopupHelper is built around the
     * menu and the anchor view. show then needs that anchor.
     */
    constructor(context: Context, view: View) {
        this.kind = 7
        this.first = context
        val menu = MenuModel(context)
        second = menu
        menu.setCallback(MenuCallbackAdapter(this, 1.toByte()))
        val helper = PopupHelper(context, menu, view, false, R.attr.popupMenuStyle, 0)
        third = helper
        helper.dropDownGravity = 0
        helper.dismissListener = DismissListener()
    }

    /**
     * Kind 4. The StateResolver receives this instance and the same state object that is kept in
     * second.
     */
    constructor(owner: ComponentOwner, state: ComponentState, config: ComponentConfig) {
        this.kind = 4
        this.first = owner
        this.second = state
        this.third = config
        fourth = StateResolver(this, state)
    }

    /**
     * Kind 14. third caches one ActionModeWrapper per framework mode, and fourth caches one
     * wrapped Menu per MenuModel. Note that second holds the Context and first the callback here.
     */
    constructor(context: Context, callback: ActionMode.Callback) {
        this.kind = 14
        this.second = context
        this.first = callback
        third = ArrayList<ActionModeWrapper?>()
        fourth = SimpleMap<MenuModel, Menu>(0)
    }

    /**
     * Generic form that sets all four slots and the kind directly. matchesInChain relies on it,
     * reading first as the parent link and second as the ChainKey.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Kind 1. fourth is a one-element list holding the value's runtime class. third is that class
     * as resolved by TypeResolver, second the output builder, and first the wrapped value.
     */
    constructor(value: SourceValue, builder: StringBuilder) {
        this.kind = 1
        val type = value.javaClass
        fourth = Arrays.asList<Type>(type)
        third = TypeResolver.resolve(type, true)
        this.second = builder
        first = ValueWrapper(value)
    }

    /**
     * When no row has this id, a fresh FactorRow with its default fields is returned instead of
     * null, so callers see default values.
     */
    fun loadById(id: Long): FactorRow {
        val s = "SELECT ID , id_product  ,name_product , qty ,unitprice ,amount ,total , tax_darsad ,tax_amount ,off_darsad ,off_amount , is_darsad_off ,is_tax_before_off , str_des,name_group_kala ,name_vahed_kala  FROM temp_riz_factor  where id=${id} "
        val cur = db.rawQuery(s, null)
        val ml = FactorRow()
        if (cur.moveToFirst()) {
            FactorRepository.readRow(ml, cur)
        }
        cur.close()
        return ml
    }

    /**
     * Fills only itemCount (the row count) and itemsAmount (the sum of total) of the summary. The
     * third column is read but not stored.
     */
    fun loadSummary(): FactorSummary {
        val sm = FactorSummary()
        val cur = db.rawQuery("SELECT count(id),sum(total),sum(qty) FROM  temp_riz_factor  ", null)
        if (cur.moveToFirst()) {
            sm.itemCount = cur.getInt(0)
            sm.itemsAmount = cur.getDouble(1)
            cur.getDouble(2)
        }
        cur.close()
        return sm
    }

    /**
     * The scratch document's totals for [factor] (a return being edited): the rows (count, sum), the
     * cash and cheque payments not marked deleted, the factor's discount, other costs and tax, what
     * they pay, and what is left ([statusOf]).
     */
    fun loadStatus(factor: FactorInfo): LockStatus {
        // Only temp_riz_factor is created here; temp_naghd and temp_chek must already exist, or
        // rawQuery throws.
        createTable()
        // Returns (0, 0.0) when no row comes back. use closes each cursor, and ifnull turns the
        // NULL sum of an empty table into 0.
        fun countAndSum(sql: String): Pair<Int, Double> =
            db.rawQuery(sql, null).use { if (it.moveToFirst()) Pair(it.getInt(0), it.getDouble(1)) else Pair(0, 0.0) }
        val rows = countAndSum("SELECT count(ID), ifnull(sum(total), 0) FROM temp_riz_factor")
        // In SQL, `del != 1` is NULL when del is NULL, so rows whose del is NULL are left out
        // along with those marked 1.
        val cash = countAndSum("SELECT count(ID), ifnull(sum(amount), 0) FROM temp_naghd WHERE del != 1")
        val cheques = countAndSum("SELECT count(ID), ifnull(sum(amount), 0) FROM temp_chek WHERE del != 1")
        return factor.statusOf(rows, cash, cheques)
    }

    /**
     * Runs under the SyncLock in fourth, so concurrent callers with the same key get one instance.
     * An existing entry of the requested class is reused and, when the factory is a
     * SavedStateModelFactory with a lifecycle, re-attached to saved state. Otherwise a new model
     * is created and stored, replacing any entry of another class under that key.
     */
    fun getModel(modelClass: KClass<*>, key: String): StoredModel {
        return synchronized(fourth as SyncLock) {
            val store = first as ModelStore
            val existing = store.map[key]
            if (modelClass.isInstance(existing)) {
                val factory = second as ModelFactory
                if (factory is SavedStateModelFactory) {
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        SavedStateAttacher.attach(existing as StoredModel, factory.savedState!!, lifecycle)
                    }
                }
                existing as StoredModel
            } else {
                val extras = MutableExtras(third as ModelExtras)
                // The key travels to the factory inside a copy of the default extras, so the
                // defaults themselves are not changed.
                extras.map[ExtrasKeys.MODEL_KEY] = key
                val factory = second as ModelFactory
                // fall back to older factory entry points when the newer one is not implemented
                val created = try {
                    factory.create(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.create(modelClass.java, extras)
                    } catch (e1: AbstractMethodError) {
                        factory.create(modelClass.java)
                    }
                }
                // A model previously stored under the key (one of another class) is cleared after
                // being replaced.
                val old = store.map.put(key, created)
                old?.clear()
                created
            }
        }
    }

    /**
     * With several rows for the product only the first returned is read. With none, a default
     * FactorRow comes back.
     */
    fun loadByProductId(productId: Long): FactorRow {
        val s = "SELECT ID , id_product  ,name_product , qty ,unitprice ,amount ,total , tax_darsad ,tax_amount ,off_darsad ,off_amount , is_darsad_off ,is_tax_before_off , str_des,name_group_kala ,name_vahed_kala  FROM temp_riz_factor  WHERE  id_product=$productId"
        val cur = db.rawQuery(s, null)
        val row = FactorRow()
        if (cur.moveToFirst()) {
            FactorRepository.readRow(row, cur)
        }
        cur.close()
        return row
    }

    /** The popup menu's (kind 7) item listener, under the names the screens set it by: Pishfact's menuListener, the proforma report's extra. */
    @JvmField var menuListener: ResultCallback? = null
    @JvmField var extra: ResultCallback? = null

    /**
     * Alias for show, with the same no-op when already showing and the same exception when there
     * is no anchor.
     */
    fun showPopup() = show()

    /** The instalment DAO of the ghest role, as the latest operations load (getListLast) reads it. */
    fun ghestDao(): DaoGhest = first as DaoGhest

    /** The instalment DAO of the ghest role (kind 9), as the yearly instalment report reads it. */
    val target: Any? get() = first

    /**
     * Inflates the resource into the kind 7 popup's MenuModel, using the Context held in first.
     */
    fun inflateMenu(menuResId: Int) {
        MenuResInflater(first as Context).inflate(menuResId, second as MenuModel)
    }

    /**
     * Copies the record into a GhestEntity, with a null personalId becoming 0 and a null darsadSod
     * becoming 0.0. An id above 0 means an existing record, which is updated; anything else is
     * inserted. The DAO's result is returned unchanged.
     */
    suspend fun saveGhest(record: AlarmOwner): Any? {
        val dao = first as DaoGhest
        val ghest = GhestEntity(
            record.idUser, record.codeArz, record.personalId ?: 0L, record.name, record.description,
            record.periodIndex, record.installmentCount, record.idFactor, record.dateSabt,
            record.startDate, record.installmentAmount, record.totalAmount, record.darsadSod ?: 0.0,
            isDaryaft = record.isPaid, rndLog = record.rndLog
        )
        val id = record.id
        if (id > 0L) {
            ghest.id = id
        }
        return if (id > 0L) dao.update(ghest) else dao.insert(ghest)
    }

    /**
     * Each row is a separate insert with no transaction, so a failure partway leaves the earlier
     * rows stored. Rows are stored as given, without recalculation.
     */
    suspend fun insertAll(rows: List<FactorRow>) {
        createTable()
        for (r in rows) insertRow(r)
    }

    /**
     * Stores the row's values as they are. Call recalculate first if amount, tax or total must
     * reflect qty and price.
     */
    fun insertRow(ml: FactorRow) {
        val cv = FactorRepository.toContentValues(ml)
        db.insert("temp_riz_factor", null, cv)
    }

    /**
     * True only when a current record exists, its callback reference still resolves, and it is the
     * very same object (identity, not equals) as the one passed in.
     */
    fun isCurrent(callback: NoticeCallback?): Boolean {
        val current = third as NoticeRecord?
        return current != null && callback != null && current.callbackRef.get() === callback
    }

    /**
     * Returns true when two or more rows hold this product, or when the single stored row has a
     * different id. For example, editing row 5 whose stored row is 5 gives false, while a new row
     * with id 0 against an existing row gives true. It returns false when the product is absent,
     * and never null.
     */
    fun hasDuplicate(ml: FactorRow): Boolean? {
        val s = "SELECT ID , id_product  ,name_product , qty ,unitprice ,amount ,total , tax_darsad ,tax_amount ,off_darsad ,off_amount , is_darsad_off ,is_tax_before_off , str_des,name_group_kala ,name_vahed_kala  FROM temp_riz_factor  WHERE  id_product=${ml.productId}"
        val cur = db.rawQuery(s, null)
        val found = FactorRow()
        if (cur.moveToFirst()) {
            if (cur.count > 1) {
                cur.close()
                return true
            }
            FactorRepository.readRow(found, cur)
            cur.close()
            return ml.id != found.id
        }
        cur.close()
        return false

    }

    /**
     * Walks the parent chain held in first, recursively. The call is true as soon as any link's
     * ChainKey equals the key, and false once a null parent is reached without a match.
     */
    fun matchesInChain(key: ChainKey): Boolean {
        if ((second as ChainKey) != key) {
            val parent = first as FactorRepository?
            if (parent == null || !parent.matchesInChain(key)) {
                return false
            }
        }
        return true
    }

    /**
     * Passes the click to the framework callback, substituting the cached wrapper for the mode and
     * a new WrappedMenuItem for the item.
     */
    fun onActionItemClicked(mode: CompatActionMode, item: MenuItem): Boolean {
        return (first as ActionMode.Callback).onActionItemClicked(
            getActionModeWrapper(mode),
            WrappedMenuItem(second as Context, item as CompatMenuItem)
        )
    }

    /**
     * Caches the wrapped Menu per MenuModel, so later calls for the same menu hand the callback
     * the same Menu object.
     */
    fun onCreateActionMode(mode: CompatActionMode, menu: MenuModel): Boolean {
        val callback = first as ActionMode.Callback
        val wrapper = getActionModeWrapper(mode)
        @Suppress("UNCHECKED_CAST")
        val menus = fourth as SimpleMap<MenuModel, Menu>
        var wrappedMenu: Menu? = menus.get(menu)
        if (wrappedMenu == null) {
            wrappedMenu = WrappedMenu(second as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu)
    }

    /**
     * Recalculates in place and returns the same instance.
     */
    suspend fun recalculateRow(row: FactorRow): FactorRow {
        FactorRepository.recalculate(row)
        return row
    }

    /**
     * The delete and all inserts share one transaction. If any step throws, endTransaction runs
     * without the success mark and rolls everything back, leaving the previous rows intact.
     */
    suspend fun replaceAll(rows: ArrayList<FactorRow>) {
        val database = db
        database.beginTransaction()
        try {
            createTable()
            database.delete("temp_riz_factor", null, null)
            for (r in rows) insertRow(r)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * A duration of -1 becomes 1500 ms, and 0 or any other negative value except -2 becomes 2750
     * ms. A positive value is used as milliseconds, so -3 gives 2750 and 4000 gives 4000. Any
     * message already queued for this record is removed first, so only one timeout is pending per
     * record.
     */
    fun scheduleTimeout(record: NoticeRecord) {
        val handler = second as Handler
        var duration = record.duration
        // -2 means the notice stays until dismissed
        if (duration == -2) {
            return
        }
        if (duration <= 0) {
            duration = if (duration == -1) 1500 else 2750
        }
        // Messages are matched by the record as their object, which is why the record is also
        // passed as obj below.
        handler.removeCallbacksAndMessages(record)
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), duration.toLong())
    }

    suspend fun updateProductUnit(productId: Long, unitName: String): Any? {
        val unitRepository = second as UnitRepository
        // The unit name is trimmed before lookup, so " kg " and "kg" resolve to the same unit id.
        val unitId = unitRepository.getUnitId(unitName.trim()) as Number
        // The product service (SalesDataBridge over the product DAO) sets the product's unit.
        val productRepository = fourth as SalesDataBridge
        return (productRepository.target as DaoProduct).findProductsByGroup(productId, unitId.toLong())
    }

    /**
     * Does nothing while the popup is already showing. Otherwise it needs the anchor view given at
     * construction and throws IllegalStateException without one.
     */
    fun show() {
        val helper = third as PopupHelper
        if (helper.isShowing()) {
            return
        }
        if (helper.anchorView != null) {
            helper.showPopup(0, 0, false, false)
            return
        }
        throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
    }

    /**
     * Promotes the queued record in fourth to current (third) and asks NoticeBar's handler to show
     * it with message 0. If that record's callback no longer resolves, current is cleared again.
     * When nothing is queued, the call does nothing.
     */
    fun showNext() {
        val next = fourth as NoticeRecord?
        if (next != null) {
            third = next
            fourth = null
            val callback = next.callbackRef.get() as NoticeCallback?
            if (callback != null) {
                val handler = NoticeBar.handler
                handler.sendMessage(handler.obtainMessage(0, callback.target))
                return
            }
            third = null
        }
    }

    /**
     * The runnable is stored under the key so that cancelTimeout can find and remove it. The post
     * delay is fixed at 5,400,000 ms, that is 90 minutes.
     */
    fun scheduleStop(key: WorkKey) {
        val runnable = TaggedRunnable(this, key, 16.toByte())
        // The map is guarded by the lock in third, since cancelTimeout may run on another thread.
        synchronized(third!!) {
            @Suppress("UNCHECKED_CAST")
            (fourth as LinkedHashMap<WorkKey, Runnable>).put(key, runnable)
        }
        ((first as HandlerHolder).handler as Handler).postDelayed(runnable, 5400000L)
    }

    /**
     * Matches the row by ID. An id with no stored row updates nothing and raises no error.
     */
    fun update(ml: FactorRow) {
        val cv = FactorRepository.toContentValues(ml)
        db.update("temp_riz_factor", cv, "ID=${ml.id}", null)
    }

    /**
     * Registered with priority -1, and only the first time a given callback is added.
     */
    fun enqueue(callback: OnBackPressedCallback) {
        @Suppress("UNCHECKED_CAST")
        if ((fourth as LinkedHashSet<Any>).add(callback)) {
            (second as CallbackRegistry).register(this, callback, -1)
        }
    }

    /**
     * Only priorities 0 and 1 are accepted; anything else throws before the set is touched.
     */
    fun enqueueWithPriority(callback: PriorityCallback, priority: Int) {
        if (priority != 1 && priority != 0) {
            throw IllegalArgumentException("Unsupported priority value: $priority")
        }
        @Suppress("UNCHECKED_CAST")
        if ((fourth as LinkedHashSet<Any>).add(callback)) {
            (second as CallbackRegistry).register(this, callback, priority)
        }
    }

    /**
     * Merges each incoming row with the stored rows of the same product. For example, stored
     * quantities 2 and 1 plus an incoming 3 become one row of qty 6, recalculated from the
     * incoming price and discount. With no transaction, an exception is logged and stops the loop,
     * leaving rows merged so far in place.
     */
    suspend fun recalcProductTotals(rows: List<FactorRow>) {
        try {
            for (ml in rows) {
                val addQty = sumQtyByProduct(ml.productId)
                // sumQtyByProduct returns 0.0 when the product has no rows yet, so the incoming
                // quantity is kept as is.
                ml.qty += addQty
                FactorRepository.recalculate(ml)
                // replace existing rows of this product with the merged row
                db.execSQL("delete from temp_riz_factor where id_product =" + ml.productId + ";")
                insertRow(ml)
            }
        } catch (e: Exception) {
            ErrorLog.log(e.message, "180-2:45 PM-addListCopyToTempRizFact", "7676==>ERROR ")
        }
    }

    fun setBaseUrl(baseUrl: String) {
        val builder = UrlBuilder()
        builder.parse(null, baseUrl)
        val url = builder.build()
        val segments = url.pathSegments
        if ("" == segments[segments.size - 1]) {
            second = url
            return
        }
        throw IllegalArgumentException("baseUrl must end in /: $url")
    }

    /**
     * Returns null for a key missing from the map. Otherwise the resolver is called on every
     * lookup, and its result is combined with the shared context and config.
     */
    override fun loadServiceMethod(key: EntryKey): ResolvedEntry? {
        @Suppress("UNCHECKED_CAST")
        val definition = (fourth as Map<Any?, Any?>)[key] as EntryDefinition? ?: return null
        return ResolvedEntry(
            first as EntryContext,
            definition,
            second as EntryConfig,
            (third as EntryResolver<EntryKey, Any?>).resolve(key) as EntryState
        )
    }

    /**
     * Requires a base URL set through setBaseUrl. A missing call client is replaced by a new
     * HttpCallClient.
     */
    fun build(): ApiClient {
        @Suppress("UNCHECKED_CAST")
        val converterFactories = third as ArrayList<Any?>
        if ((second as ParsedUrl?) != null) {
            val callClient = first as HttpCallClient?
            val client = callClient ?: HttpCallClient()
            val executor = PlatformInfo.callbackExecutor
            val defaults = PlatformInfo.defaults
            @Suppress("UNCHECKED_CAST")
            val adapterFactories = ArrayList<Any?>(fourth as ArrayList<Any?>)
            val defaultAdapters = defaults.callAdapterFactories(executor)
            adapterFactories.addAll(defaultAdapters)
            val defaultConverters = defaults.converterFactories()
            val size = defaultConverters.size
            val capacity = converterFactories.size + 1 + size
            val allConverters = ArrayList<Any?>(capacity)
            // The converter order is DefaultConverter, then the caller's factories, then the
            // platform defaults. The capacity above counts exactly these.
            allConverters.add(DefaultConverter(0.toByte()))
            allConverters.addAll(converterFactories)
            allConverters.addAll(defaultConverters)
            val baseUrl = second as ParsedUrl
            // Both lists are wrapped as unmodifiable before being handed to the client.
            val converters = Collections.unmodifiableList(allConverters)
            val adapters = Collections.unmodifiableList(adapterFactories)
            defaultAdapters.size
            return ApiClient(client, baseUrl, converters, adapters, executor)
        }
        throw IllegalStateException("Base URL required.")
    }

    /**
     * The entry is removed under the lock, but the Handler call happens outside it. An unknown key
     * does nothing.
     */
    fun cancelTimeout(key: WorkKey) {
        val runnable: Runnable?
        synchronized(third!!) {
            @Suppress("UNCHECKED_CAST")
            runnable = (fourth as LinkedHashMap<WorkKey, Runnable>).remove(key)
        }
        if (runnable != null) {
            ((first as HandlerHolder).handler as Handler).removeCallbacks(runnable)
        }
    }

    /**
     * Cancels the record's pending timeout and sends message 1 with the event as arg1. Returns
     * false, without touching the Handler, when the callback no longer resolves.
     */
    fun notifyResult(record: NoticeRecord, event: Int): Boolean {
        val callback = record.callbackRef.get() as NoticeCallback?
        if (callback != null) {
            (second as Handler).removeCallbacksAndMessages(record)
            val handler = NoticeBar.handler
            handler.sendMessage(handler.obtainMessage(1, event, 0, callback.target))
            return true
        }
        return false
    }

    /** Empties the scratch tables (rows, cash and cheque payments), so a new document starts with none. */
    fun resetTempTables() {
        reset()
        // Unlike temp_riz_factor, these two tables are not created here; they must already exist,
        // or delete throws.
        for (table in listOf("temp_naghd", "temp_chek")) db.delete(table, null, null)
    }

    /** Empties the invoice rows' scratch table (temp_riz_factor), so a new document starts with no rows. */
    fun reset() {
        createTable()
        db.delete("temp_riz_factor", null, null)
    }

    /**
     * Readers select columns by name, so the table's column order may differ from the SELECT
     * order. The NUMBERIC and BOOLEAN declared types give NUMERIC affinity, and the booleans come
     * back as integers.
     */
    fun createTable() {
        db.execSQL("CREATE TABLE IF NOT EXISTS  temp_riz_factor (" +
                "ID INTEGER PRIMARY KEY AUTOINCREMENT , " +
                "id_product INTEGER ," +
                "name_product TEXT," +
                "name_vahed_kala TEXT," +
                "name_group_kala TEXT, " +
                "qty NUMBERIC," +
                "unitprice NUMBERIC," +
                "amount NUMBERIC," +
                "total NUMBERIC, " +
                "tax_darsad NUMBERIC," +
                "tax_amount NUMBERIC," +
                "off_darsad NUMBERIC," +
                "off_amount NUMBERIC, " +
                "is_darsad_off BOOLEAN," +
                "is_tax_before_off BOOLEAN, " +
                "str_des TEXT" +
                ");")
    }

    suspend fun deleteGhest(ghest: GhestEntity) {
        // A ghest without an id is ignored.
        val rid = ghest.id ?: return
        val idL = rid.toLong()
        (third as DataHelper).deleteImagesByType(6, idL)
        // The tag type depends on whether the ghest is marked isDaryaft, so received and paid
        // records prune different tag codes.
        val tt = if (ghest.isDaryaft) ChekType.GhestDaryaftObj else ChekType.GhestPardakhtObj
        ((fourth as StateHolder).base as DaoTaged).pruneTagged(tt.code.toInt(), idL)
        (second as GhestItemRepository).dao.updateRizGhestFlag(idL)
        (first as DaoGhest).delete(ghest)
    }

    suspend fun deleteGhestsByOwner(ownerId: Long) {
        // Each summary record is removed through deleteGhestById, which reloads it and runs the
        // full deleteGhest cleanup.
        val list = (first as DaoGhest).findGhestSummary(ownerId) as List<AlarmOwner>
        for (record in list) {
            deleteGhestById(record.id)
        }
    }

    suspend fun deleteGhestById(idGhest: Long) {
        // An id with no stored ghest does nothing.
        val ghest = (first as DaoGhest).findGhestByCode(idGhest) as GhestEntity? ?: return
        deleteGhest(ghest)
    }

    suspend fun settleGhests(ownerId: Long, until: Long?, allowed: Set<Pair<Int, Long>>?) {
        val itemRepository = second as GhestItemRepository
        // The cut-off is until when given, otherwise the current time in milliseconds.
        val now = until ?: System.currentTimeMillis()
        val ghests = (first as DaoGhest).updateGhestRecord(ownerId) as List<GhestEntity>
        for (ghest in ghests) {
            val ghestId = ghest.id ?: continue
            val items = itemRepository.dao.loadRizGhest(ghestId) as List<AlarmItem>
            // every item has to be paid (before the cut-off) and be in the allowed set
            val allPaid = items.isNotEmpty() && items.all { item ->
                val paidDate = item.datePardakht
                val refType = item.typeSanadPardakht
                val refId = item.idSanadPardakht
                paidDate > 0L && (until == null || paidDate <= now) &&
                        (allowed == null || refId <= 0L || allowed.contains(Pair(refType, refId)))
            }
            // With no items the last date is Long.MAX_VALUE, so the date test below also fails.
            val lastDate = items.maxOfOrNull { maxOf(it.dateSarResid, it.dateTavigh) } ?: Long.MAX_VALUE
            // Deleted only when paid, past its last due or transfer date, and (with a cut-off)
            // already started. Otherwise its items are refreshed. For example, all items paid but
            // one due after now keeps the ghest and refreshes it.
            if (allPaid && lastDate <= now && (until == null || ghest.dateStart <= now)) {
                deleteGhest(ghest)
            } else {
                itemRepository.refreshItems(ghestId, until, allowed)
            }
        }
    }

    /**
     * Acts only while the registry's state is 0. It records the active entry and callback, sets
     * the state to -1, and publishes the start event when one is given.
     */
    fun dispatchStart(callback: OnBackPressedCallback, event: BackEvent?) {
        val registry = second as CallbackRegistry
        if (registry.state == 0) {
            val entry = registry.findEntry(-1)
            registry.activeEntry = entry
            registry.state = -1
            registry.activeCallback = callback
            if (event != null) {
                registry.eventState.publish(null, BackEventState(event))
            }
        }
    }

    /**
     * Linear search by identity through the cached wrappers. A mode seen for the first time gets a
     * new wrapper that is cached for later calls.
     */
    fun getActionModeWrapper(mode: CompatActionMode): ActionModeWrapper {
        @Suppress("UNCHECKED_CAST")
        val wrappers = third as ArrayList<ActionModeWrapper?>
        val size = wrappers.size
        for (i in 0 until size) {
            val wrapper = wrappers[i]
            if (wrapper != null && wrapper.wrapped === mode) {
                return wrapper
            }
        }
        val wrapper = ActionModeWrapper(second as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * Side effects: updateProductUnit runs for every row, and factorId is set on the row objects.
     * Those rows are fresh copies and are not written back to the table.
     */
    suspend fun buildItems(factorId: Long): List<FactorItem> {
        val rows = getAllRows()
        val items = ArrayList<FactorItem>()
        for (row in rows) {
            updateProductUnit(row.productId, row.displayUnitName() ?: "")
            row.factorId = factorId
            items.add(
                FactorItem(
                    factorId, row.title, row.description, row.productId, row.total, row.amount,
                    row.unitPrice, row.netUnitPrice, row.qty, row.taxPercent, row.taxAmount,
                    row.isTaxBeforeOff, row.offPercent, row.offAmount, row.isPercentOff
                )
            )
        }
        return items
    }

    /**
     * The per-unit value is recomputed as total / qty, so a zero qty yields NaN or an infinity
     * here.
     */
    suspend fun buildItemRecords(factorId: Long): List<FactorItemRecord> {
        createTable()
        val items = buildItems(factorId)
        val out = ArrayList<FactorItemRecord>()
        for (item in items) {
            item.factorId = factorId
            out.add(
                FactorItemRecord(
                    factorId, null, item.description, item.productId, item.total, item.amount,
                    item.unitPrice, item.total / item.qty, item.qty, item.taxPercent, item.taxAmount,
                    item.isTaxBeforeOff, item.offPercent, item.offAmount, item.isPercentOff
                )
            )
        }
        return out
    }

    /**
     * There is no ORDER BY, so the row order is whatever SQLite returns. An empty table gives an
     * empty list.
     */
    fun getAllRows(): ArrayList<FactorRow> {
        createTable()
        val st = ArrayList<FactorRow>()
        val sql = "SELECT ID , id_product  ,name_product , qty ,unitprice ,amount ,total , tax_darsad ,tax_amount ,off_darsad ,off_amount , is_darsad_off ,is_tax_before_off , str_des,name_group_kala ,name_vahed_kala  FROM temp_riz_factor "

        val cur = db.rawQuery(sql,null)
        if (cur.moveToFirst()) {
            do {
                val ml = FactorRow()
                FactorRepository.readRow(ml, cur)
                st.add(ml)
            } while (cur.moveToNext())
        }
        cur.close()
        return st
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            // The head holder stays empty and only links to the header and payload holders. The
            // output therefore reads like "ClassName{header=..., payload=...}".
            3 -> {
                val simpleName = javaClass.simpleName
                var holder = ToStringValue(15.toByte(), false)
                val header = first as JsonWebToken.Header?
                val headerHolder = ToStringValue(15.toByte(), false)
                holder.next = headerHolder
                headerHolder.value = header
                headerHolder.name = "header"
                val payload = second as JsonWebToken.Payload?
                val payloadHolder = ToStringValue(15.toByte(), false)
                headerHolder.next = payloadHolder
                payloadHolder.value = payload
                payloadHolder.name = "payload"
                val builder = StringBuilder(32)
                builder.append(simpleName)
                builder.append('{')
                var separator = ""
                while (true) {
                    // The loop ends when the chain runs out, closing the brace. That makes the
                    // trailing empty string unreachable.
                    holder = holder.next as ToStringValue? ?: return builder.append('}').toString()
                    builder.append(separator)
                    val name = holder.name as String?
                    if (name != null) {
                        builder.append(name)
                        builder.append('=')
                    }
                    builder.append(holder.value)
                    separator = ", "
                }
                @Suppress("UNREACHABLE_CODE")
                ""
            }
            // The output has the form <path stroke-width="W" d="M" + point + builder text + "/>. A
            // null width or point appends "null".
            15 -> StringBuilder("<path stroke-width=\"").append(second as Int?).append("\" d=\"")
                .append('M').append(third as PathPoint?).append(first as StringBuilder?).append("\"/>")
                .toString()
            else -> super.toString()
        }
    }

    /**
     * Same pass as buildItems, including the per-row updateProductUnit and the factorId on the
     * source copies, but it fills mutable FactorItemModel objects field by field.
     */
    suspend fun buildExportRows(factorId: Long): List<FactorItemModel> {
        val src = getAllRows()
        val out = ArrayList<FactorItemModel>()
        for (m in src) {
            updateProductUnit(m.productId, m.displayUnitName() ?: "")
            m.factorId = factorId
            val ml = FactorItemModel()
            ml.factorId = factorId
            ml.title = m.title
            ml.description = m.description
            ml.productId = m.productId
            ml.total = m.total
            ml.amount = m.amount
            ml.unitPrice = m.unitPrice
            ml.netUnitPrice = m.netUnitPrice
            ml.qty = m.qty
            ml.taxPercent = m.taxPercent
            ml.taxAmount = m.taxAmount
            ml.isTaxBeforeOff = m.isTaxBeforeOff
            ml.offPercent = m.offPercent
            ml.offAmount = m.offAmount
            ml.isPercentOff = m.isPercentOff
            out.add(ml)
        }
        return out
    }

    /**
     * Delegates to the memoised function in fourth, so repeated calls with an equal key and list
     * may return the memoised entry.
     */
    fun createService(key: EntryKey, list: List<Any?>): ListEntry =
        (fourth as MemoFunction).invoke(KeyWithArgs(key, list)) as ListEntry

    /**
     * Returns 0.0 when the query finds nothing or throws. Errors are logged, not rethrown.
     */
    fun sumQtyByProduct(productId: Long): Double {
        var sum = 0.0
        try {
            val cur = db.rawQuery("SELECT sum(qty) FROM temp_riz_factor  where id_product=$productId;", null)
            if (cur.moveToFirst()) {
                sum = cur.getDouble(0)
            }
            cur.close()
        } catch (e: Exception) {
            ErrorLog.log(e.message, "179-12:48 PM-getCountProduct", "7676==>ERROR ")
        }
        return sum
    }

    suspend fun loadGhestDetail(mId: Long): Any? {

        // The LEFT JOIN keeps a ghest that has no matching personal row, returning a NULL
        // name_personal for it.
        val sql =
            "Select  (ghest.id) as id_ghest , (ghest.id_user) as id_user , (ghest.code_arz) as code_arz , (ghest.id_personal) as id_personal " +
                    " , (ghest.topic_ghest) as topic_ghest , (ghest.str_des) as str_des " +
                    " , (ghest.period_code) as period_code , (ghest.count_ghest) as count_ghest " +
                    " , (ghest.id_factor) as id_factor , (ghest.date_sabt) as date_sabt " +
                    " , (ghest.date_start) as date_start , (ghest.amount) as amount " +
                    " , (ghest.total) as total , (ghest.darsad_sod) as darsad_sod" +
                    " , (ghest.darsad_takhir) as darsad_takhir" +
                    " , (ghest.is_mohasebe_takhir) as is_mohasebe_takhir" +
                    " , (ghest.is_daryaft) as is_daryaft" +
                    " , (ghest.rnd_log) as rnd_log " +
                    " , (personal.name_personal ) as name_personal " +
                    " From ghest " +
                    " LEFT JOIN personal ON ghest.id_personal=personal.id  " +
                    " Where ghest.id=$mId"

        // The raw query is handed to the DAO's insertGhestItems method, and its result is returned
        // as is.
        return (first as DaoGhest).insertGhestItems(SimpleSQLiteQuery(sql, null as Array<Any?>?))
    }

    suspend fun buildPriceRows(): ArrayList<FactorRowView> {
        val rows = getAllRows()
        val strings = third as StringProvider
        val out = ArrayList<FactorRowView>()

        for (row in rows) {
            val view = FactorRowView(
                row.id, row.factorId, row.title, row.linkedId, row.description, row.productId,
                row.productName, row.total, row.amount, row.unitPrice, row.netUnitPrice, row.qty,
                row.taxPercent, row.taxAmount, row.isTaxBeforeOff, row.offPercent, row.offAmount,
                row.isPercentOff, row.extraInfo, row.createdAt, row.updatedAt, row.syncedAt,
                row.displayUnitName(), row.groupName ?: ""
            )
            val discountLabel = strings.getString(R.string.takhfif)
            val percentText = if (row.isPercentOff) {
                val whole = row.offPercent.toLong()
                "(" + (if (whole.toDouble() == row.offPercent) whole.toString() else row.offPercent.toString()) + "%) "
            } else {
                " "
            }
            val abs: Double
            val symbols: DecimalFormatSymbols
            if (row.offAmount - row.offAmount.toLong() > 0.0) {
                abs = Math.abs(row.offAmount)
                symbols = DecimalFormatSymbols(Locale.US)
            } else {
                abs = Math.abs(row.offAmount)
                symbols = DecimalFormatSymbols(Locale.US)
            }
            // "#,###" with US symbols drops the sign (abs is used) and the fraction, which
            // DecimalFormat rounds half-even. For example, 12500.0 gives "12,500" and 1234.5 gives
            // "1,234".
            view.discountText = discountLabel + percentText + DecimalFormat("#,###", symbols).format(abs)
            // 8 hides the discount line, 0 shows it
            view.offVisibility = (if (row.offAmount == 0.0 && row.taxAmount == 0.0) 8 else 0).toByte()
            view.priceLabel = if (row.offAmount > 0.0) {
                strings.getString(R.string.fee_ba_ehtsab_takhfif)
            } else {
                strings.getString(R.string.gheymat_vahed)
            }
            val description = row.description ?: ""
            // 4 is View.INVISIBLE, so an empty description hides its text but keeps its space in
            // the layout.
            view.descriptionVisibility = (if (description == "") 4 else 0).toByte()
            out.add(view)
        }
        return out
    }

}
