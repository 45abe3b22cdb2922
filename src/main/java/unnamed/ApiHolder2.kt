/*
 * Holds many unrelated roles in one class, chosen by the kind byte that each constructor sets, and
 * keeps their state in the five untyped slots first to fifth, plus root for view bindings. Each
 * method casts the slots to the types its own role's constructor stored, so calling it on an
 * instance built by another constructor fails with a ClassCastException or reads unrelated data.
 * The invoice (kind 10) and proforma (kind 11) services find free serial numbers with raw SQL
 * through their DAOs. They delete a header after first removing its items, attachment images and
 * tags. Other roles build HTTP request parts, forward annotation visits to a collector, create a
 * ViewModel lazily, drive a multi-select panel, confirm a tag's removal and format version
 * requirements, while the companion object converts between the invoice and proforma header and
 * record types.
 */
package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.sqlite.db.SimpleSQLiteQuery
import co.lujun.androidtagview.TagContainerLayout
import com.airbnb.lottie.model.MutablePair
import com.airbnb.lottie.utils.Logger
import com.lorvanex.R
import com.lorvanex.factor.DaoFactor
import com.lorvanex.factor.DaoRizFact
import com.lorvanex.personal.DaoPersonal
import com.lorvanex.pishf.DaoPishFactor
import com.lorvanex.pishf.DaoRizPishFactor
import com.lorvanex.tag.DaoTaged
import java.util.Objects
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.Headers
import okhttp3.HttpUrl
import kotlin.reflect.KClass

/**
 * The ElementVisitor, ViewModelInterface and LazyHolder overrides only work for the kinds whose
 * slots they cast: the annotation visits and end() for kind 1, and getValue for kind 18.
 */
class ApiHolder2 : ElementVisitor, ViewModelInterface, LazyHolder<Any?> {
    // Selects which of the merged behaviours this instance carries
    @JvmField
    val kind: Byte
    /**
     * Role-specific slot: a DAO for kinds 10, 11 and 20, the model class for kind 18, the values
     * map for kind 14, the delegate collector for kind 1, the activity for kind 9, and the parsed
     * URL once setUrl has run.
     */
    @JvmField
    var first: Any? = null
    /**
     * Role-specific slot: the item repository or item DAO for kinds 10 and 11, the HTTP method for
     * the request builder, the selection panel for kind 9, and the ViewModelStore producer for
     * kind 18.
     */
    @JvmField
    var second: Any? = null
    /**
     * Role-specific slot, for example the attachment store (kind 10), the settings store (kind
     * 11), the header builder (variant 12), the factory producer (kind 18) or a state-flow map
     * (kind 14).
     */
    @JvmField
    var third: Any? = null
    /**
     * Role-specific slot, for example the settings store (kind 10), the tag query (kind 11), the
     * cached ViewModel (kind 18), the back-press callback (kind 9) or the message (kind 17).
     */
    @JvmField
    var fourth: Any? = null
    /**
     * Role-specific slot, for example the tag query (kind 10), the attachment store (kind 11), the
     * request body after setMethod, the extras producer (kind 18) or the error code (kind 17).
     */
    @JvmField
    var fifth: Any? = null
    /** The root view, when this holder is a screen's binding. */
    @JvmField
    var root: Any? = null
    /** The home calendar's binding (kind 5): the month title and the next/previous month buttons. */
    val tvDateShow: Any? get() = second
    val tvNextMon: Any? get() = third
    val tvPerMon: Any? get() = fourth
    /** The invoice DAO, when this is the invoice service (first slot), under the name the report series read. */
    val dao: Any? get() = first
    /** The same DAO under the name the invoice PDF jobs read it by. */
    val factorDao: Any? get() = first
    /** The proforma DAO, when this is the proforma service (first slot), as the proforma report's filter load reads it. */
    val daoPishFactor: com.lorvanex.pishf.DaoPishFactor get() = first as com.lorvanex.pishf.DaoPishFactor
    /** The store connection's waiting request (a ResultHandler), refused with "notConnect" when the store can't be reached (MultiHolder.connect). */
    @JvmField
    var handler: Any? = null

    /**
     * Kind 16 puts the context in first, three FactorDaoHolder instances built with variants 0, 1
     * and 2 in second, third and fourth, and a FactorCacheStore in fifth. Objects.requireNonNull
     * makes a null application context fail with a NullPointerException before anything is stored.
     */
    constructor(context: Context, classContext: ClassContext) {
        kind = 16
        val factorDao1 = FactorDaoHolder(Objects.requireNonNull(context.applicationContext), classContext, 0.toByte())
        val factorDao2 = FactorDaoHolder(Objects.requireNonNull(context.applicationContext), classContext, 1.toByte())
        val applicationContext = context.applicationContext
        val tag = CacheStoreLog.tag
        val cache = FactorCacheStore(applicationContext, classContext)
        val factorDao3 = FactorDaoHolder(Objects.requireNonNull(context.applicationContext), classContext, 2.toByte())
        first = context
        second = factorDao1
        third = factorDao2
        fifth = cache
        fourth = factorDao3
    }

    companion object {
        @JvmStatic
        fun insertPishFactorItems(cn: FactorInfo): FactorRecord {
            val userId = cn.userId
            val strTopic = cn.strTopic
            val dateFactor = cn.dateFactor
            val code = cn.idCodeArz
            val typeFactCode = cn.typeFactCode1
            val visitorId = cn.idVisitor
            val idTopic = cn.idTopic
            val strDes = cn.strDes
            val amountRiz = cn.amountRizFactor
            val total = cn.total
            val sayerAmount = cn.sayerAmount
            val sayerTitle = cn.sayerTitle
            val sayer2 = sayerTitle ?: ""
            val isSayer = cn.isDarsadSayer
            val darsadSayer = cn.darsadSayer
            val serialNum = cn.serialNum
            val taxAmount = cn.taxAmount
            val taxDarsad = cn.taxDarsad
            val taxBeforeSayer = cn.isTaxBeforeSayer
            val taxBeforeDiscount = cn.isTaxBeforeDiscount
            val isDiscount = cn.isDarsadDiscount
            val darsadDiscount = cn.darsadDiscount
            val amountDiscount = cn.amountDiscount
            val note = cn.note
            val note2 = note ?: ""

            // The arguments follow FactorRecord's positional order, with the code before the dates
            // and the type and status before the visitor. Reordering them can swap fields of the
            // same type without a compile error.
            val pishFactorItems = FactorRecord(
                userId,
                code,
                dateFactor,
                cn.dateRegistered,
                typeFactCode,
                cn.statusFact,
                visitorId,
                cn.agentName,
                cn.idPersonal,
                idTopic,
                strDes,
                amountRiz,
                total,
                sayerAmount,
                sayer2,
                isSayer,
                darsadSayer,
                serialNum,
                taxAmount,
                taxDarsad,
                taxBeforeSayer,
                taxBeforeDiscount,
                isDiscount,
                darsadDiscount,
                amountDiscount,
                cn.rndLog ?: ""
            )
            // Only a positive id is kept, in cachedUserId, which processFactor and getFactorsUpTo
            // read as the invoice id. The 0 of an unsaved invoice becomes null.
            val id = cn.idFactor
            pishFactorItems.cachedUserId = (if (id > 0L) id else null)
            return pishFactorItems
        }

        @JvmStatic
        fun getFactorsByPeriod(cn: FactorInfo): PishFactorRecord {
            val userId = cn.userId
            val strTopic = cn.strTopic
            val dateFactor = cn.dateFactor
            val typeFactCode = cn.typeFactCode1
            val visitorId = cn.idVisitor
            val idTopic = cn.idTopic
            val strDes = cn.strDes
            val amountRiz = cn.amountRizFactor
            val total = cn.total
            val sayerAmount = cn.sayerAmount
            val sayerTitle = cn.sayerTitle
            val empty = ""
            val sayer2 = sayerTitle ?: ""
            val isSayer = cn.isDarsadSayer
            val darsadSayer = cn.darsadSayer
            val serialNum = cn.serialNum
            val taxAmount = cn.taxAmount
            val taxDarsad = cn.taxDarsad
            val taxBeforeSayer = cn.isTaxBeforeSayer
            val taxBeforeDiscount = cn.isTaxBeforeDiscount
            val isDiscount = cn.isDarsadDiscount
            val darsadDiscount = cn.darsadDiscount
            val amountDiscount = cn.amountDiscount
            val note = cn.note
            val note2 = note ?: empty
            val record = PishFactorRecord(
                userId,
                cn.idCodeArz,
                dateFactor,
                cn.dateRegistered,
                visitorId,
                cn.idPersonal,
                cn.agentName,
                idTopic,
                strDes,
                amountRiz,
                total,
                sayerAmount,
                sayer2,
                isSayer,
                darsadSayer,
                serialNum,
                taxAmount,
                taxDarsad,
                taxBeforeSayer,
                taxBeforeDiscount,
                isDiscount,
                darsadDiscount,
                amountDiscount,
                cn.rndLog ?: empty
            )
            val id = cn.idFactor
            // An id of 0 or less becomes null, and deletePishFactorRecord then treats the record
            // as having nothing to delete.
            record.idPishFact = (if (id > 0L) id else null)
            return record
        }

        /** A stored proforma as a sales invoice (type 1) with the proforma's id, amounts and dates. */
        @JvmStatic
        fun toFactor(record: PishFactorRecord): FactorInfo {
            val f = FactorInfo()
            // A null proforma id becomes 0, which isSerialAvailable never treats as owning a
            // serial, since it requires a positive id.
            f.idFactor = record.idPishFact ?: 0L
            f.userId = record.idUser
            f.idCodeArz = record.codeArz
            f.idTopic = record.idTopic ?: 0L
            f.strDes = record.strDes
            f.idVisitor = record.idVisitor
            f.agentName = record.nameAgent
            f.idPersonal = record.idPersonal
            f.amountRizFactor = record.amountRiz
            f.total = record.total
            f.sayerAmount = record.sayerAmount
            f.sayerTitle = record.sayerOnvan
            f.isDarsadSayer = record.isDarsadSayer
            f.darsadSayer = record.darsadSayer
            f.serialNum = record.serialNum
            f.dateFactor = record.dateFact
            f.dateRegistered = record.dateSabt
            f.taxAmount = record.taxAmount
            f.taxDarsad = record.taxDarsad
            f.isTaxBeforeSayer = record.taxBeforeSayer
            f.isTaxBeforeDiscount = record.taxBeforeOff
            f.isDarsadDiscount = record.isDarsadOff
            f.darsadDiscount = record.darsadOff
            f.amountDiscount = record.amountOff
            f.rndLog = record.rndLog
            // Fixed at 1, which factorTypeOf maps to FactorType.FactorForosh.
            f.typeFactCode1 = 1
            return f
        }

        /** A loaded proforma (PishFactorInfo) as the invoice header the proforma screen edits (GhestRizFixJob). */
        @JvmStatic
        fun toFactorEntity(info: Any?): FactorInfo = fromPishFactor(info as PishFactorInfo)

        @JvmStatic
        fun fromPishFactor(info: PishFactorInfo): FactorInfo {
            val id = info.idPishFactor
            val nameVisitor = info.nameVistor
            val userId = info.userId
            val codeArz = info.idCodeArz
            val topicId = info.idTopic ?: 0L
            val strDes = info.strDes
            val personalId = info.idPersonal
            val namePersonal = info.namePersonal
            val amountRiz = info.amountRizFactor
            val total = info.total
            val sayerAmount = info.sayerAmount
            val sayerTitle = info.sayerOnvan
            val isSayer = info.isDarsadSayer
            val darsadSayer = info.darsadSayer
            val serialNum = info.serialNum
            val dateFactor = info.dateFactor
            val dateSabt = info.dateSabt
            val taxAmount = info.taxAmount
            val taxDarsad = info.taxDarsad
            val taxBeforeSayer = info.isTaxBeforeSayer
            val taxBeforeDiscount = info.isTaxBeforeTakhfif
            val isDiscount = info.isDarsadTakhfif
            val darsadDiscount = info.darsadTakhfif
            val amountDiscount = info.amountTakhfif
            val strTopic = info.strTopic
            val note = info.rndLog
            val visitorValue = info.idVisitor
            val nameAgent = info.agentName
            return FactorInfo(
                id,
                userId,
                codeArz,
                topicId,
                strTopic,
                strDes,
                visitorValue,
                nameVisitor,
                nameAgent,
                personalId,
                namePersonal,
                amountRiz,
                total,
                sayerAmount,
                sayerTitle,
                isSayer,
                darsadSayer,
                serialNum,
                dateFactor,
                dateSabt,
                taxAmount,
                taxDarsad,
                taxBeforeSayer,
                taxBeforeDiscount,
                isDiscount,
                darsadDiscount,
                amountDiscount,
                note,
                2
            )
        }

        @JvmStatic
        fun factorTypeOf(type: Int): FactorType {
            if (type == 2) {
                return FactorType.FactorBargashtAzKharid
            }
            if (type == 3) {
                return FactorType.FactorBargashtAzForosh
            }
            if (type != 1) {
                if (type == 0) {
                    return FactorType.FactorKharid
                }
                if (type == 4) {
                    return FactorType.PishFactor
                }
            }
            return FactorType.FactorForosh
        }
    }

    /**
     * An empty method is reported through Logger3.requireError. A body-less POST, PUT, PATCH,
     * PROPPATCH, QUERY or REPORT, or a body on a method TypeUtils.permitsRequestBody rejects, is
     * reported through Logger3.argumentError. In these cases the stored method and body stay as
     * they were. Only an accepted pair is written, so a GET with a null body passes and sets
     * second and fifth.
     */
    fun setMethod(method: String, body: HttpBody?) {
        if (method.isNotEmpty()) {
            if (body == null) {
                if (method == "POST" || method == "PUT" || method == "PATCH"
                    || method == "PROPPATCH" || method == "QUERY" || method == "REPORT"
                ) {
                    Logger3.argumentError("method $method must have a request body.")
                    return
                }
            } else if (!TypeUtils.permitsRequestBody(method)) {
                Logger3.argumentError("method $method must not have a request body.")
                return
            }
            this.second = method
            this.fifth = body
            return
        }
        Logger3.requireError("method.isEmpty() == true")
    }

    /**
     * Kind 14 writes the value into the map in first, then pushes it to the MutableStateFlow
     * registered under the same key in third and in fifth, if there is one. A key with no flow
     * only updates the map, and second is not touched.
     */
    fun putValue(key: String, value: Any?) {
        (this.first as LinkedHashMap<String, Any?>)[key] = value
        val sf = (this.third as LinkedHashMap<String, Any?>)[key] as MutableStateFlow<Any?>?
        sf?.value = value
        val sf2 = (this.fifth as LinkedHashMap<String, Any?>)[key] as MutableStateFlow<Any?>?
        sf2?.value = value
    }

    /** A new result list resets the selection panel to [set] (the empty set: nothing selected). */
    fun applySort(set: Set<*>) = updateSelection(set)

    /**
     * Kind 9: a non-empty selection enables the back-press callback in fourth, shows the panel and
     * hides the other views, and an empty one does the reverse. For example, three selected items
     * show the panel with the count text formatted from 3, and clearing them hides the panel and
     * disables the callback.
     */
    fun updateSelection(set: Set<*>) {
        val empty = set.isEmpty()
        (fourth as SelectionGroup).isEnabled = !empty
        val panel = second as View
        panel.visibility = if (!empty) View.VISIBLE else View.GONE
        (third as List<*>).forEach {
            (it as View).visibility = if (!empty) View.GONE else View.VISIBLE
        }
        panel.findViewById<TextView>(R.id.tv_selected_pish_factor_count).text =
            (first as ComponentActivity).getString(R.string.selected_pish_factor_count, set.size)
    }

    fun setUrl(url: String) {
        var t = url
        if (StringUtils2.startsWith(t, "ws:", true)) t = "http:${t.substring(3)}"
        else if (StringUtils2.startsWith(t, "wss:", true)) t = "https:${t.substring(4)}"
        this.first = HttpUrl.get(t)
    }

    /**
     * Runs SQLite's full WAL checkpoint as a raw query through the invoice DAO. This copies the
     * committed log pages back into the main database file.
     */
    suspend fun checkpointWal() {
        val dao = this.first as DaoFactor
        dao.insertDetail(SimpleSQLiteQuery("pragma wal_checkpoint(full)"))
    }

    /**
     * Runs the same full checkpoint, then a TRUNCATE checkpoint, which also resets the WAL file to
     * zero bytes once its pages are copied back.
     */
    suspend fun checkpointWalTruncate() {
        val dao = this.first as DaoFactor
        dao.insertDetail(SimpleSQLiteQuery("pragma wal_checkpoint(full)"))
        dao.insertDetail(SimpleSQLiteQuery("pragma wal_checkpoint(TRUNCATE)"))
    }

    /**
     * Despite the name, this only computes the next serial and inserts nothing. For example, with
     * 10 invoices stored and an offset of 100, it first tries 111 and then counts up until
     * isSerialAvailable accepts one. The loop has no upper bound.
     */
    suspend fun insertFactor(cn: FactorInfo): Long {
        val settingsStore = this.fourth as SettingsStore
        val offset = (settingsStore.loadSettings() as AppSettings).serialOffset
        // First free serial after the stored invoices' count, shifted by the configured offset
        var serial = countFactors() + offset + 1L
        // The invoice's own id is passed so that, when it is edited, the serial it already has
        // counts as free.
        while (true) {
            if (isSerialAvailable(serial, cn.idFactor)) {
                break
            }
            serial += 1L
        }
        return serial
    }

    /**
     * Starts from the highest stored serial, treating null as 0, or from the offset when that is
     * higher, and increments before the first check. So with a maximum of 5 and an offset of 0, the
     * first candidate is 6; with no proforma and an offset of 5000, 5001.
     */
    suspend fun insertPishFactor(info: PishFactorInfo): Long {
        val settingsStore = this.third as SettingsStore
        val offset = (settingsStore.loadSettings() as AppSettings).serialOffset
        val maxSerial = (this.first as DaoPishFactor).maxSerialNum()
        val last: Long = maxSerial ?: 0L
        var serial = maxOf(offset, last)
        do {
            serial += 1L
        } while (!isPishSerialAvailable(serial, info.idPishFactor))
        return serial
    }

    /**
     * Kind 18: the first call invokes the three producers, builds a ViewModelProvider and caches
     * the model in fourth, and later calls return the cached model without calling the producers.
     * The key follows the format of ViewModelProvider's default key, so it resolves to the same
     * instance as a plain get of that class on the same store.
     */
    override fun getValue(): Any? {
        val cached = this.fourth as ViewModel?
        if (cached == null) {
            val store = (this.second as Function0<*>).invoke() as ViewModelStore
            val factory = (this.third as Function0<*>).invoke() as ViewModelProvider.Factory
            val extras = (this.fifth as Function0<*>).invoke() as CreationExtras
            val provider = ViewModelProvider(store, factory, extras)
            val modelClass = this.first as KClass<*>
            val name = modelClass.qualifiedName
            if (name != null) {
                val model = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass.java as Class<ViewModel>)
                this.fourth = model
                return model
            }
            // A class without a qualified name is reported, and null is returned without caching
            // anything, so every later call tries again.
            Logger3.requireError("Local and anonymous classes can not be ViewModels")
            return null
        }
        return cached
    }

    /**
     * Kind 10 skips a record with no id entirely. Otherwise it removes the attachment images of
     * type 2 for the id first, then the tags under the target chosen from the type code (0
     * FactorKharidObj, 3 FactorReturnAzForosh, 2 FactorReturnAzKharid, 1 or any other code
     * FactorForoshObj), and the header row last.
     */
    suspend fun processFactor(record: FactorRecord) {
        val id = record.cachedUserId ?: return
        (this.third as AttachmentStore).deleteImagesByType(2, id)
        val type = record.typeFactCode1
        var target = TagTarget.FactorForoshObj
        if (type != 1) {
            if (type == 0) {
                target = TagTarget.FactorKharidObj
            } else if (type == 3) {
                target = TagTarget.FactorReturnAzForosh
            } else if (type == 2) {
                target = TagTarget.FactorReturnAzKharid
            }
        }
        val tagQuery = this.fifth as SqlQuery
        (tagQuery.dao as DaoTaged).pruneTagged(target.code.toInt(), id)
        (this.first as DaoFactor).delete(record)
    }

    /**
     * Kind 11 follows processFactor's order for a proforma, using the fixed code 8 both as the
     * image type and as the tag target code. It does nothing when the record has no id.
     */
    suspend fun deletePishFactorRecord(record: PishFactorRecord) {
        val id = record.idPishFact ?: return
        (this.fifth as AttachmentStore).deleteImagesByType(8, id)
        val tagQuery = this.fourth as SqlQuery
        (tagQuery.dao as DaoTaged).pruneTagged(8, id)
        (this.first as DaoPishFactor).delete(record)
    }

    /**
     * Kind 10 first collects every record stored for the user whose dateFactor is at or below the
     * given bound. Only then does it delete each one through deleteFactor, and records without an
     * id are passed over.
     */
    suspend fun getFactorsUpTo(userId: Long, serial: Long) {
        val records = (this.first as DaoFactor).getFactorDetails(userId) as List<*>
        val list = ArrayList<Any?>()
        for (item in records) {
            if ((item as FactorRecord).dateFactor <= serial) {
                list.add(item)
            }
        }
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val id = (iterator.next() as FactorRecord).cachedUserId
            if (id != null) {
                deleteFactor(id)
            }
        }
    }

    /**
     * Deletes the items by invoice id before loading the header, so the items go even when no
     * header with that id exists. A header that is found is then removed with its attachments and
     * tags by processFactor.
     */
    suspend fun deleteFactor(id: Long) {
        val itemRepository = this.second as FactorItemRepository
        (itemRepository.holder as DaoRizFact).deleteRizFactsByFactorId(id)
        val record = (this.first as DaoFactor).getFactor(id)
        if (record != null) {
            processFactor(record)
        }
    }

    /**
     * Kind 11 removes the header with its images and tags when it is found, then deletes the items
     * by id in every case. It returns whatever the item DAO's delete returns.
     */
    suspend fun deletePishFactor(id: Long): Any? {
        val record = (this.first as DaoPishFactor).findPishFactorById(id) as PishFactorRecord?
        if (record != null) {
            deletePishFactorRecord(record)
        }
        return (this.second as DaoRizPishFactor).deleteRizPishFactor(id)
    }

    /**
     * The DAO's updatePishFactor call supplies the owner's proformas as PishFactorInfo rows, and
     * each is deleted in turn, items included. An exception from one deletion ends the loop and
     * leaves the rest stored.
     */
    suspend fun deletePishFactorsOf(ownerId: Long) {
        val iterator = ((this.first as DaoPishFactor).updatePishFactor(ownerId) as List<*>).iterator()
        while (iterator.hasNext()) {
            val id = (iterator.next() as PishFactorInfo).idPishFactor
            deletePishFactor(id)
        }
    }

    /**
     * Returns the newest invoices by date_fact, descending, with at most limit rows; SQLite
     * returns none for 0 and treats a negative limit as no limit. The LEFT JOINs keep invoices
     * whose visitor, topic or person row is absent, with null names. Null agent names become empty
     * strings in the returned objects themselves.
     */
    suspend fun getLatestFactors(limit: Int): List<*> {
        val query = "SELECT  (factor.id) as id_factor ,(factor.id_user) as id_user ,(factor.name_agent) as  name_agent ,(factor.code_arz) as code_arz ,(factor.status_fact) as status_fact ,(factor.id_topic) as id_topic ,(topic.str_topic) as str_topic ,(factor.str_des) as str_des ,(factor.id_visitor) as id_visitor ,(factor.id_personal) as id_personal ,(personal.name_personal) as name_personal ,(factor.amount_riz) as amount_riz ,(factor.total) as total ,(factor.sayer_amount) as sayer_amount ,(factor.sayer_onvan) as sayer_onvan ,(factor.is_darsad_sayer) as is_darsad_sayer ,(factor.darsad_sayer) as darsad_sayer ,(factor.serial_num) as serial_num ,(factor.date_fact) as date_fact ,(factor.date_sabt) as date_sabt ,(factor.type_fact) as type_fact ,(factor.tax_amount) as tax_amount ,(factor.tax_darsad) as tax_darsad ,(factor.tax_before_sayer) as tax_before_sayer ,(factor.tax_before_off) as tax_before_off ,(factor.is_darsad_off) as is_darsad_off ,(factor.darsad_off) as darsad_off ,(factor.amount_off) as amount_off ,(factor.rnd_log) as rnd_log ,(visitor.name_visitor) as name_visitor   FROM factor  LEFT JOIN visitor ON factor.id_visitor=visitor.id   LEFT JOIN topic ON factor.id_topic=topic.id   LEFT JOIN personal ON factor.id_personal=personal.id  ORDER BY factor.date_fact DESC limit " +
            limit
        val dao = this.first as DaoFactor
        val factors = dao.queryFactors(SimpleSQLiteQuery(query)) as List<*>
        for (item in factors) {
            val info = item as FactorInfo
            val name = info.agentName
            if (name != null && name.length != 0) {
                continue
            }
            info.agentName = ""
        }
        return factors
    }

    /** getLatestFactors under the name the latest operations load (getListLast) calls. */
    suspend fun queryFactors(limit: Int): List<*> = getLatestFactors(limit)

    /** The persons' role (first = DaoPersonal): whether a person of exactly this name exists. */
    suspend fun hasPersonal(name: String): Boolean =
        (this.first as DaoPersonal).findPersonalByName(name).isNotEmpty()

    /** The stored invoices' count (0 for an empty table). */
    suspend fun countFactors(): Long = (this.first as DaoFactor).getAllFactors().size.toLong()

    /**
     * Kind 1, when the array ends: ends the delegate's own array visit through second. It then
     * stores an ArrayValue wrapping what CollectionHelpers.singleItem gives for the values list in
     * fourth, under the name in fifth, in the target collector's arguments, replacing any earlier
     * entry under that name.
     */
    override fun end() {
        (this.second as AnnotationCollector).end()
        val collector = this.third as AnnotationCollector
        val name = this.fifth as SymbolName
        val value = ArrayValue(CollectionHelpers.singleItem(this.fourth as ArrayList<*>) as ConstantValue)
        (collector.arguments as HashMap<Any?, Any?>)[name] = value
    }

    /**
     * Like the other visit overrides below, this forwards to the collector in first, which kind 1
     * sets to the same delegate that end() finishes through second.
     */
    override fun visitValue(name: SymbolName?, value: Any?) {
        (this.first as AnnotationCollector).visitValue(name, value)
    }

    /**
     * The OnceFlag lets this run once, and only while the fragment's selected layout is the one in
     * third. The flag is set before the tag is looked up, so a repeated confirmation does nothing
     * even when the tag was absent. For a tag that is found, it removes the entry at that index
     * from Q and the child view at the same index, renumbers the following views, passes the
     * remaining tags to the listener and toasts the tag followed by the removed text.
     */
    override fun onConfirmed() {
        val tag = this.fourth as String
        val tagLayout = this.fifth as TagContainerLayout
        val fragment = this.second as TagsFragment
        val flag = this.first as OnceFlag
        if (!flag.done && fragment.selectedLayout === this.third as ConstraintLayout?) {
            flag.done = true
            var index = tagLayout.tags.indexOf(tag)
            if (index >= 0) {
                if (index >= 0 && index < tagLayout.Q.size) {
                    tagLayout.Q.removeAt(index)
                    tagLayout.removeViewAt(index)
                    // Keeps each view's tag equal to its position. For example, removing index 1
                    // of four views moves the views at 2 and 3 to 1 and 2, and they get tags 1 and
                    // 2.
                    while (index < tagLayout.Q.size) {
                        (tagLayout.Q[index] as View).tag = index
                        index++
                    }
                    tagLayout.postInvalidate()
                    val listener = fragment.tagsListener
                    if (listener != null) {
                        val tags: List<String> = tagLayout.tags
                        listener.onTagRemoved(tag, tags)
                    }
                    val binding = fragment.binding
                    val context = (binding.rootLayout as ConstraintLayout).context
                    val removed = fragment.getString(R.string.hazf_shod)
                    Toast.makeText(context, StringBuilder(tag).append(" ").append(removed).toString(), Toast.LENGTH_SHORT).show()
                    return
                }
                // An index at or past Q's size is reported through Logger3.fail instead of being
                // removed.
                Logger3.fail("Illegal position!")
            }
        }
    }

    override fun visitClassValue(name: SymbolName?, value: ClassLiteral) {
        (this.first as AnnotationCollector).visitClassValue(name, value)
    }

    /**
     * Kind 8 prints "KmVersionRequirement(kind=K, level=L, version=V, errorCode=3, message=m)" and
     * fails through throwUninitialized when kind, level or version is unset. Kind 17 prints "since
     * V L", adding " error 3" and ": m" only when the code and message are set. The two kinds keep
     * the error code and message in different slots (third and fifth for 8, fifth and fourth for
     * 17). Any other kind uses the default toString.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            8 -> {
                val builder = StringBuilder("KmVersionRequirement(kind=")
                val kindValue = first as MetaVersionKind?
                if (kindValue == null) {
                    LateinitChecks.throwUninitialized("kind")
                    throw NullPointerException()
                }
                val builder1 = builder.append(kindValue).append(", level=")
                val level = second as MetaVersionLevel?
                if (level == null) {
                    LateinitChecks.throwUninitialized("level")
                    throw NullPointerException()
                }
                val builder2 = builder1.append(level).append(", version=")
                val version = fourth as MetaVersion?
                if (version == null) {
                    LateinitChecks.throwUninitialized("version")
                    throw NullPointerException()
                }
                StringBuilders.appendClosing(
                    builder2.append(version).append(", errorCode=").append(third as Int?).append(", message="),
                    fifth as String?,
                    ')'
                )
            }
            17 -> {
                val message = fourth as String?
                val sb = StringBuilder("since ")
                sb.append(first as RequirementVersion?)
                sb.append(' ')
                sb.append(third as RequirementLevel?)
                val errorCode = fifth as Int?
                sb.append(if (errorCode != null) " error " + errorCode.toInt() else "")
                sb.append(if (message != null) ": $message" else "")
                sb.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Leaves exactly one value for the header after TypeUtils checks the name and value.
     * Headers.Builder.removeAll matches names without regard to case, so setting "Accept" also
     * clears "accept".
     */
    fun setHeader(name: String, value: String) {
        val headers = this.third as Headers.Builder
        TypeUtils.checkName(name)
        TypeUtils.checkValue(value, name)
        headers.removeAll(name)
        headers.add(name, value)
    }

    /** The invoice save's check: true when [serial] is free for the invoice [id] (isSerialAvailable). */
    suspend fun existsSerial(serial: Long, id: Long): Boolean = isSerialAvailable(serial, id)

    /** The invoice save's serial for an invoice saved without one: the next serial from the start number ([insertFactor]). */
    suspend fun findFreeSerial(info: FactorInfo): Long = insertFactor(info)

    /**
     * Kind 10 looks up the invoices holding the serial, a Long, so only digits enter the SQL, and
     * only the first row is checked. For example, serial 12 held by invoice 5 is free when called
     * with id 5 and taken with id 0 or 7, and an unused serial is free for any id.
     */
    suspend fun isSerialAvailable(serial: Long, id: Long): Boolean {
        val where = " WHERE  serial_num = $serial ;"
        val query = "SELECT  (factor.id) as id_factor ,(factor.id_user) as id_user ,(factor.name_agent) as  name_agent ,(factor.code_arz) as code_arz ,(factor.status_fact) as status_fact ,(factor.id_topic) as id_topic ,(topic.str_topic) as str_topic ,(factor.str_des) as str_des ,(factor.id_visitor) as id_visitor ,(factor.id_personal) as id_personal ,(personal.name_personal) as name_personal ,(factor.amount_riz) as amount_riz ,(factor.total) as total ,(factor.sayer_amount) as sayer_amount ,(factor.sayer_onvan) as sayer_onvan ,(factor.is_darsad_sayer) as is_darsad_sayer ,(factor.darsad_sayer) as darsad_sayer ,(factor.serial_num) as serial_num ,(factor.date_fact) as date_fact ,(factor.date_sabt) as date_sabt ,(factor.type_fact) as type_fact ,(factor.tax_amount) as tax_amount ,(factor.tax_darsad) as tax_darsad ,(factor.tax_before_sayer) as tax_before_sayer ,(factor.tax_before_off) as tax_before_off ,(factor.is_darsad_off) as is_darsad_off ,(factor.darsad_off) as darsad_off ,(factor.amount_off) as amount_off ,(factor.rnd_log) as rnd_log ,(visitor.name_visitor) as name_visitor   FROM factor  LEFT JOIN visitor ON factor.id_visitor=visitor.id   LEFT JOIN topic ON factor.id_topic=topic.id   LEFT JOIN personal ON factor.id_personal=personal.id  " +
            where
        val list = (this.first as DaoFactor).queryFactors(SimpleSQLiteQuery(query)) as List<*>
        // Free when unused or already taken by the same saved factor
        return list.isEmpty() || ((list[0] as FactorInfo).idFactor == id && (list[0] as FactorInfo).idFactor > 0L)
    }

    override fun visitArray(name: SymbolName?): ArrayVisitor? {
        return (this.first as AnnotationCollector).visitArray(name)
    }

    override fun visitEnumValue(name: SymbolName?, classRef: ClassRef, entry: SymbolName) {
        (this.first as AnnotationCollector).visitEnumValue(name, classRef, entry)
    }

    /**
     * Applies the same rule to the pish_factor table, passing the select to the DAO's
     * insertPishFactorItems method and reading the PishFactorInfo rows it returns.
     */
    suspend fun isPishSerialAvailable(serial: Long, id: Long): Boolean {
        val where = " WHERE  serial_num = $serial ;"
        val query = "SELECT  (pish_factor.id_pish_fact) as id_pish_fact,(pish_factor.id_user) as id_user ,(pish_factor.code_arz) as code_arz ,(pish_factor.id_topic) as id_topic ,(pish_factor.name_agent) as  name_agent ,(topic.str_topic) as str_topic ,(pish_factor.str_des) as str_des ,(pish_factor.id_visitor) as id_visitor ,(pish_factor.id_personal) as id_personal ,(personal.name_personal) as name_personal ,(pish_factor.amount_riz) as amount_riz ,(pish_factor.total) as total ,(pish_factor.sayer_amount) as sayer_amount ,(pish_factor.sayer_onvan) as sayer_onvan ,(pish_factor.is_darsad_sayer) as is_darsad_sayer ,(pish_factor.darsad_sayer) as darsad_sayer ,(pish_factor.serial_num) as serial_num ,(pish_factor.date_fact) as date_fact ,(pish_factor.date_sabt) as date_sabt ,(pish_factor.tax_amount) as tax_amount ,(pish_factor.tax_darsad) as tax_darsad ,(pish_factor.tax_before_sayer) as tax_before_sayer ,(pish_factor.tax_before_off) as tax_before_off ,(pish_factor.is_darsad_off) as is_darsad_off ,(pish_factor.darsad_off) as darsad_off ,(pish_factor.amount_off) as amount_off ,(pish_factor.rnd_log) as rnd_log ,(visitor.name_visitor) as name_visitor  FROM pish_factor  LEFT JOIN visitor ON pish_factor.id_visitor=visitor.id   LEFT JOIN topic ON pish_factor.id_topic=topic.id   LEFT JOIN personal ON pish_factor.id_personal=personal.id  " +
            where
        val list = (this.first as DaoPishFactor).insertPishFactorItems(SimpleSQLiteQuery(query)) as List<*>
        return list.isEmpty() || ((list[0] as PishFactorInfo).idPishFactor == id && (list[0] as PishFactorInfo).idPishFactor > 0L)
    }

    override fun visitNested(classRef: ClassRef, name: SymbolName?): ElementVisitor? {
        return (this.first as AnnotationCollector).visitNested(classRef, name)
    }

    /**
     * Kind 12 with every slot null, unlike the variant constructor's kind 12, which presets "GET",
     * a Headers.Builder and the empty tags. The flag is not stored.
     */
    constructor(flag: Boolean) {
        kind = 12
    }

    /**
     * Kind 9 registers the SelectionGroup in fourth as a back-press callback tied to the
     * activity's lifecycle, so the dispatcher drops it when the activity is destroyed. fourth is
     * set before the buttons are wired because updateSelection reads it.
     */
    constructor(activity: ComponentActivity, panel: View, hiddenViews: List<*>, producer: Producer) {
        kind = 9
        first = activity
        second = panel
        third = hiddenViews
        fifth = producer
        val callback = SelectionGroup(this, 14.toByte())
        fourth = callback
        activity.onBackPressedDispatcher.addCallback(activity, callback)
        panel.findViewById<View>(R.id.btn_exit_pish_factor_selection).setOnClickListener(ExitSelectionClickListener(this))
        panel.findViewById<View>(R.id.btn_selected_pish_factor_menu).setOnClickListener(SelectionMenuClickListener(this))
    }

    /**
     * Kind 2: the arguments land in the slots in a different order from the parameter list, so
     * each parameter's name gives its slot.
     */
    constructor(base: BaseParams, thirdValue: ParamValue, fifthValue: ParamValue, secondValue: ParamValue, fourthValue: ParamValue) {
        kind = 2
        first = base
        third = thirdValue
        fifth = fifthValue
        second = secondValue
        fourth = fourthValue
    }

    /**
     * Kind 10: insertFactor reads the settings from fourth, processFactor the attachments from
     * third and the tag query from fifth, and deleteFactor the item repository from second.
     */
    constructor(dao: DaoFactor, itemRepository: FactorItemRepository, attachmentStore: AttachmentStore, tagQuery: SqlQuery, settingsStore: SettingsStore) {
        kind = 10
        first = dao
        second = itemRepository
        third = attachmentStore
        fifth = tagQuery
        fourth = settingsStore
    }

    /**
     * Kind 11: insertPishFactor reads the settings from third, deletePishFactorRecord the
     * attachments from fifth and the tag query from fourth, and deletePishFactor the item DAO from
     * second.
     */
    constructor(
        dao: DaoPishFactor,
        itemDao: DaoRizPishFactor,
        settingsStore: SettingsStore,
        query: SqlQuery,
        attachmentStore: AttachmentStore,
        tagQuery: SqlQuery
    ) {
        kind = 11
        first = dao
        second = itemDao
        third = settingsStore
        fifth = attachmentStore
        fourth = tagQuery
    }

    /**
     * Kind 17 puts the version, level, error code and message in first, third, fifth and fourth,
     * where toString reads them. The requirement kind goes in second and is not printed.
     */
    constructor(version: RequirementVersion?, requirementKind: RequirementKind, level: RequirementLevel?, errorCode: Int?, message: String?) {
        kind = 17
        first = version
        second = requirementKind
        third = level
        fifth = errorCode
        fourth = message
    }

    /**
     * Kind 14: first is a copy of the given map, so later changes to the caller's map do not reach
     * it. third and fifth start as empty maps in which putValue looks up flows, and fourth holds a
     * StateSaver built on this holder.
     */
    constructor(map: Map<String, Any?>) {
        kind = 14
        first = LinkedHashMap(map)
        second = LinkedHashMap<String, Any?>()
        third = LinkedHashMap<String, Any?>()
        fifth = LinkedHashMap<String, Any?>()
        fourth = StateSaver(this, 1.toByte())
    }

    /**
     * A screen's view binding: its root view, then its views in the order the screen reads them
     * as first to fourth.
     */
    constructor(rootView: Any?, firstValue: Any?, secondValue: Any?, thirdValue: Any?, fourthValue: Any?, variant: Byte) {
        // The kind is the variant the caller passes, for example 5 for the home calendar, whose
        // tvDateShow, tvNextMon and tvPerMon read second to fourth. fifth stays null.
        kind = variant
        root = rootView
        first = firstValue
        second = secondValue
        third = thirdValue
        fourth = fourthValue
    }

    /**
     * Kind 3 holds an empty MutablePair, two empty maps and the ".ttf" extension. The assets in
     * fifth come only from a callback that is a View; otherwise a warning is logged and fifth
     * stays null.
     */
    constructor(callback: Drawable.Callback?) {
        kind = 3
        first = MutablePair<String>()
        second = HashMap<Any?, Any?>()
        third = HashMap<Any?, Any?>()
        fourth = ".ttf"
        if (callback !is View) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.")
            fifth = null
        } else {
            fifth = callback.context.assets
        }
    }

    /**
     * Kind 18 stores the three producers without calling them, and fourth stays null until
     * getValue creates the model.
     */
    constructor(modelClass: KClass<*>, storeProducer: Function0<*>, factoryProducer: Function0<*>, extrasProducer: Function0<*>) {
        kind = 18
        first = modelClass
        second = storeProducer
        third = factoryProducer
        fifth = extrasProducer
    }

    /**
     * Only variant 12 gets defaults: "GET" as the method, a fresh Headers.Builder and
     * Defaults.emptyTags. Any other variant leaves every slot null.
     */
    constructor(variant: Byte) {
        kind = variant
        when (variant.toInt()) {
            12 -> {
                fourth = Defaults.emptyTags
                second = "GET"
                third = Headers.Builder()
            }
            else -> {
            }
        }
    }

    /**
     * Kind 1 stores the delegate in both first and second, so the forwarding visits and end()
     * reach the same collector.
     */
    constructor(delegate: AnnotationCollector, target: AnnotationCollector, name: SymbolName, values: ArrayList<*>) {
        kind = 1
        second = delegate
        third = target
        fifth = name
        fourth = values
        first = delegate
    }

    /** The persons' repository that the person list's view model adds names through. */
    constructor(dao: DaoPersonal) {
        // Kind 20 sets only first, to the DAO that hasPersonal queries.
        kind = 20
        first = dao
    }

    /**
     * Kind 7 puts the module in first and the shared DefaultHandler and DefaultRegistry instances
     * in fifth and fourth.
     */
    constructor(module: SourceModule) {
        kind = 7
        first = module
        fifth = DefaultHandler.instance
        fourth = DefaultRegistry.instance
    }
}
