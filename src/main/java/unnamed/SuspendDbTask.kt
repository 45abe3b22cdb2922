/*
 * Runs one of several database jobs as a suspend function object, with the job chosen by a byte
 * variant fixed when the object is built. invoke casts the stored owner to the view model type
 * that job needs and passes the record id along. Each job reads or changes rows through repository
 * DAOs, then hands its result to the owner on Dispatchers.Main. Every job rethrows coroutine
 * cancellation and logs any other exception, so a failure before the Main step skips the owner's
 * callback.
 */
package unnamed

import android.util.Log
import com.lorvanex.R
import com.lorvanex.factor.DaoHesabList
import com.lorvanex.factor.DaoRizFactReturn
import com.lorvanex.pishf.DaoPishFactor
import com.lorvanex.pishf.DaoRizPishFactor
import com.lorvanex.product.DaoGroupKala
import com.lorvanex.product.DaoProduct
import com.lorvanex.sanad.DaoSandMali
import com.lorvanex.tag.DaoTaged
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Database work for one record of the owning view model; [variant] selects the task. */
class SuspendDbTask private constructor(
    val variant: Byte,
    private val owner: Any,
    private val groupName: String?,
    val recordId: Long
) : suspend () -> Unit {

    /**
     * Fixes the variant to 1. This is the only form that supplies the group name, which the
     * group-saving job dereferences with !!.
     */
    constructor(viewModel: GroupKalaViewModel, groupName: String, recordId: Long) :
        this(1, viewModel, groupName, recordId)

    /**
     * Leaves the group name null, so building variant 1 through this form would throw at the !! in
     * invoke.
     */
    constructor(owner: BaseViewModel, recordId: Long, variant: Byte) :
        this(variant, owner, null, recordId)

    /** The form the screens build: owner, record, completion, variant. */
    constructor(owner: BaseViewModel, recordId: Long, completion: Any?, variant: Byte) :
        this(variant, owner, null, recordId)

    override suspend fun invoke() {
        // The casts and the !! run before any job's try block, so an owner of the wrong type
        // throws ClassCastException to the caller instead of being logged. Any variant outside 0
        // to 5, such as 6 or -1, falls to the instalment job.
        when (variant.toInt()) {
            0 -> convertPishFactor(owner as DataSyncRepository, recordId)
            1 -> saveGroupKala(owner as GroupKalaViewModel, groupName!!, recordId)
            2 -> setDefaultHesab(owner as HesabViewModel, recordId)
            3 -> loadFactorReturn(owner as FactorReturnViewModel, recordId)
            4 -> loadProduct(owner as ProductViewModel, recordId)
            5 -> deleteSanadMali(owner as SanadMaliViewModel, recordId)
            else -> loadGhestForPay(owner as GhestViewModel, recordId)
        }
    }

    private suspend fun convertPishFactor(viewModel: DataSyncRepository, id: Long) {
        try {
            val pishFactor = (viewModel.pishFactorRepository.dao as DaoPishFactor).getPishFactor(id)
            val factor = if (pishFactor != null) PishFactorRepository.toFactor(pishFactor) else null
            // A missing proforma, or a conversion that yields null, ends the job without touching
            // the invoice table or calling the owner.
            if (factor == null) return
            // The proforma with its person's name and topic (FactorQueryTask 9), which the invoice screen shows and saves.
            val named = (viewModel.pishFactorRepository.dao as DaoPishFactor).deletePishFactorById(id) as PishFactorInfo?
            factor.namePersonal = named?.namePersonal
            factor.strTopic = named?.strTopic
            // The line items are read by the proforma's own id and passed to dataHelper before any
            // invoice rows change.
            val items = (viewModel.rizPishFactorRepository.dao as DaoRizPishFactor).getRizPishFactors(id)
            viewModel.dataHelper.addPishFactorItems(items)
            (viewModel.factorRepository.dao as FactorDao).deleteAll(FactorFilter())
            viewModel.factorRepository.insertFactor(factor)
            // After the insert, the in-memory invoice gets server id 0, id 0, an empty
            // description, state 1 and the current time, so showFactor receives these values.
            factor.serverId = 0L
            factor.id = 0L
            factor.description = ""
            factor.state = 1
            factor.createdAt = System.currentTimeMillis()
            withContext(Dispatchers.Main) {
                viewModel.showFactor(factor)
            }
            // reload runs after the Main callback returns, back on the caller's dispatcher.
            viewModel.reload()
        } catch (e: Exception) {
            // Rethrowing lets cancellation stop the coroutine; swallowing it here would make the
            // cancelled job look finished.
            if (e is CancellationException)
                throw e
            Log.e("7676==>ERROR ", e.message.toString())
        }
    }

    private suspend fun saveGroupKala(viewModel: GroupKalaViewModel, name: String, id: Long) {
        try {
            val normalizedName = name.normalizeFarsi()
            val sameName = (viewModel.groupKalaRepository.dao as DaoGroupKala)
                .findByName(normalizedName.normalizeFarsi(), id)
            val result = OperationResult()
            // Any row that findByName returns for the normalised name and this id counts as a
            // duplicate. In that case code -1 and the duplicate message are sent, and nothing is
            // inserted.
            if (sameName.isNotEmpty()) {
                val message = viewModel.resourceProvider.getString(R.string.grouh_kala_tekrari_ast)
                result.code = -1
                result.message = message
            } else {
                val group = GroupKala(name.normalizeFarsi())
                // The record id becomes the new group's parent id.
                group.parentId = id
                (viewModel.groupKalaRepository.dao as DaoGroupKala).insert(group)
                OperationResult.setSuccess(result)
            }
            // The owner gets the result in both cases, either success or code -1.
            withContext(Dispatchers.Main) {
                viewModel.onGroupSaved(result)
            }
        } catch (e: Exception) {
            if (e is CancellationException)
                throw e
            Logger2.logError(e.message, "57-10:00 AM-saveGroupKalaWithId", "7676==>ERROR ")
        }
    }

    private suspend fun setDefaultHesab(viewModel: HesabViewModel, code: Long) {
        try {
            // The id is used as an account code, and an unknown code ends the job with no settings
            // change.
            val hesab = (viewModel.hesabRepository.dao as DaoHesabList).getHesabByCode(code) ?: return
            val settings = viewModel.settingsRepository.getSettings()
            settings.defaultHesabCode = hesab.code
            settings.defaultHesabName = hesab.name
            settings.defaultHesabType = hesab.type
            // The settings row is written back through insert once its three default-account
            // fields are copied from the account.
            viewModel.settingsRepository.dao.insert(settings)
            withContext(Dispatchers.Main) {
                viewModel.onDefaultHesabSaved()
            }
        } catch (e: Exception) {
            if (e is CancellationException)
                throw e
            Logger2.logError(e.message, "39-22:16-setDefaultHesabInfoWithCodeHesabCard", "7676==>ERROR ")
        }
    }

    private suspend fun loadFactorReturn(viewModel: FactorReturnViewModel, id: Long) {
        try {
            // The helper is cleared first, so a missing return leaves it empty instead of holding
            // the previous record.
            viewModel.returnHelper.clear()
            val factorReturn = viewModel.factorReturnRepository.dao.getFactorReturn(id) ?: return
            val factor = FactorReturnHelper.toFactor(factorReturn)
            val items = (viewModel.rizFactReturnRepository.dao as DaoRizFactReturn).getItems(id)
            viewModel.returnHelper.load(factor, items)
            withContext(Dispatchers.Main) {
                viewModel.showFactor(factor)
            }
            viewModel.reload()
        } catch (e: Exception) {
            if (e is CancellationException)
                throw e
            Log.e("7676==>ERROR ", e.message.toString())
        }
    }

    private suspend fun loadProduct(viewModel: ProductViewModel, id: Long) {
        try {
            // A missing product ends the job; otherwise its details are read with the same id.
            val product = (viewModel.productRepository.dao as DaoProduct).getProduct(id) ?: return
            val details = viewModel.dataHelper.getProductDetails(id)
            withContext(Dispatchers.Main) {
                viewModel.showProduct(details, product)
            }
        } catch (e: Exception) {
            if (e is CancellationException)
                throw e
            Logger2.logError(e.message, "253-5:37 AM-getProductInfoWithBarcodeAndChekNotExist", "7676==>ERROR ")
        }
    }

    private suspend fun deleteSanadMali(viewModel: SanadMaliViewModel, id: Long) {
        try {
            val maliDbDao = viewModel.sanadRepository.dao as DaoSandMali
            // A missing row ends the job before anything is deleted.
            val sanad = maliDbDao.getSandById(id) as SanadMaliRow? ?: return
            viewModel.sanadRepository.deleteSanad(sanad)
            // Item and tag cleanup use the row's own id, or 0 when it is null. The tag object type
            // follows isBedehkar.
            viewModel.sanadItemRepository.deleteByKind(10, sanad.id ?: 0L)
            val objectType = if (sanad.isBedehkar) SanadObjectType.SanadMaliBedehkariObj else SanadObjectType.SanadMaliBestankariObj
            (viewModel.tagRepository.dao as DaoTaged).deleteTags(objectType.code, sanad.id ?: 0L)
            withContext(Dispatchers.Main) {
                viewModel.onSanadDeleted()
            }
        } catch (t: Exception) {
            if (t is CancellationException)
                throw t
            Logger2.logError(t.message, "91-20:17-deleteSanadMaliWithId", "7676==>ERROR ")
        }
    }

    private suspend fun loadGhestForPay(viewModel: GhestViewModel, id: Long) {
        try {
            val ghest = viewModel.ghestRepository.dao.getGhest(id) ?: return
            // The instalment's pairId locates its pair, and a missing pair ends the job before the
            // pay form is touched.
            val pair = viewModel.dataHelper.getGhestPair(ghest.pairId) ?: return
            val form = viewModel.payForm
            val resources = viewModel.resourceProvider
            form.title = resources.getString(R.string.ghest) + " " + pair.title
            form.hesabId = pair.hesabId
            form.amount = ghest.amount
            // A null or non-positive payDate falls back to the due date. For example, payDate null
            // becomes 0, which is not above 0, so dueDate is used.
            form.date = if ((ghest.payDate ?: 0L) > 0L) ghest.payDate else ghest.dueDate
            form.ghestNumber = ghest.number
            form.isReceive = pair.isReceive
            val kindText = if (pair.isReceive) resources.getString(R.string.daryaft) else resources.getString(R.string.pardakht)
            val ghestText = resources.getString(R.string.ghest)
            val dueText = resources.getString(R.string.sar_resid)
            var dueDateText = ""
            val dueDate = ghest.dueDate
            // A due date of 0 leaves dueDateText empty.
            if (dueDate != 0L) {
                val jalaliDate = JalaliDate()
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = dueDate
                // Calendar months count from 0, hence the +1, so a January date passes month 1.
                // The day split follows the device's default time zone.
                jalaliDate.fromGregorian(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                dueDateText = jalaliDate.toString()
            }
            // With no due date, the text is ***, the receive or pay label, two spaces, the
            // instalment label, a space, the due label, two spaces, the pair description, and then
            // ***.
            form.description = "***" + kindText + "  " + ghestText + " " + dueText + " " + dueDateText + " " + pair.description + "***"
            withContext(Dispatchers.Main) {
                // The form is filled off the main thread, and the owner is told only after every
                // field is set.
                viewModel.showGhest(pair, ghest)
            }
        } catch (e: Exception) {
            if (e is CancellationException)
                throw e
            Logger2.logError(e.message, "141-20:05-getPairGhestInfoAndRizGhestForPayWithId", "7676==>ERROR ")
        }
    }

    // Unifies Arabic letter forms with their Persian ones, replaces no-break spaces and trims.
    private fun String.normalizeFarsi(): String =
        replace('\u00a0', ' ')
            .replace('\u064a', '\u06cc')
            .replace('\u0649', '\u06cc')
            .replace('\u0643', '\u06a9')
            .trim()
}
