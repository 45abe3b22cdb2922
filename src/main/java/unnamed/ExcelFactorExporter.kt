package unnamed

import android.net.Uri
import com.lorvanex.R
import java.io.File

/**
 * The invoice screen's menu jobs over one invoice. With a Uri: the invoice's workbook (ExcelFactorReport:
 * its head with the seller and the customer, its lines, totals and note), written to the document the
 * user picked (messageData tells how it went). With the three
 * texts (postal receipt): the receiver's name, address, postal code and phone as text for the
 * screen's text sharing (factorTextData); a non-blank text replaces the matching part.
 */
class ExcelFactorExporter private constructor(
    private val owner: AppContext,
    private val factorId: Long,
    private val texts: List<String>,
    private val target: Uri?,
) : suspend () -> Unit {
    constructor(owner: AppContext, factorId: Long, target: Uri, completion: Any?) : this(owner, factorId, emptyList<String>(), target)

    constructor(owner: AppContext, factorId: Long, name: String, address: String, postalCode: String, completion: Any?) :
        this(owner, factorId, listOf(name, address, postalCode), null)

    /** The app's database, reached through the application's component. */
    private val database: com.lorvanex.db.MyDB
        get() = ((owner.fileHelper.context.applicationContext as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as AppComponent).myDbProvider.get() as com.lorvanex.db.MyDB

    override suspend fun invoke() {
        val factor = database.daoFactor().getFactorById(factorId) ?: return
        if (target == null) {
            val person = database.daoPersonal().getPersonalById(factor.idPersonal)
            val name = texts.getOrNull(0)?.takeIf { it.isNotBlank() } ?: person?.name ?: ""
            val address = texts.getOrNull(1)?.takeIf { it.isNotBlank() } ?: person?.address ?: ""
            val postalCode = texts.getOrNull(2)?.takeIf { it.isNotBlank() } ?: person?.codePost ?: ""
            owner.factorTextData.postValue(listOf(name, address, postalCode, person?.mobile ?: "").filter { it.isNotBlank() }.joinToString("\n"))
            return
        }
        val context = owner.fileHelper.context
        try {
            val strings = owner.resources
            val rows = database.daoRizFact().getRizFactsByFactorId(factorId)
            val person = database.daoPersonal().getPersonalById(factor.idPersonal)
            val settings = owner.settingsDao.loadSettings()
            val currency = " [" + owner.stateHolder.loadCurrentArz().name + "]"
            val type = strings.factorTypeName(factor.typeFactCode1)
            // The report's nine columns: row, name, code (not shown), quantity, unit, discount and tax (shown when a line has one), unit price, total.
            val headers = listOf(R.string.radif, R.string.name_kala, R.string.code, R.string.tedad, R.string.vahed_kalal, R.string.takhfif, R.string.maleat)
                .map { strings.getString(it) } + listOf(R.string.gheymat_vahed, R.string.majmu).map { strings.getString(it) + currency }
            val lines = rows.mapIndexed { i, r -> listOf<Any?>(i + 1, r.productName, r.codeShenase ?: "", r.qty, r.unitName ?: "", r.offAmount, r.taxAmount, r.unitPrice, r.total) }
            // The totals as the invoice's PDF lists them: the parts the invoice has, the grand total last.
            val totals = factor.totalLines(strings).map { (label, amount) -> ValuePair(label, amount) }
            fun section(title: String?, fallback: Int, vararg lines: String?) =
                ValuePair(title?.takeIf { it.isNotBlank() } ?: strings.getString(fallback), lines.filterNotNull().filter { it.isNotBlank() })
            val sections = listOf(section(settings.onvanForoshande, R.string.foroshande, settings.namePersonForoshande, settings.tel, settings.mobile, settings.address),
                section(settings.onvanKharidar, R.string.moshtari, person?.name, person?.mobile, person?.address))
            val head = listOf(settings.titleText?.takeIf { it.isNotBlank() } ?: type, "$type #${factor.serialNum}   ${DateFormatter().formatDate(factor.dateFactor)}")
            val file = File(context.cacheDir, "factor_${factor.serialNum}.xls")
            val written = ExcelFactorReport(ArrayList(headers), ArrayList(lines), arrayListOf(factor.strDes ?: ""), rows.any { it.offAmount != 0.0 || it.taxAmount != 0.0 },
                "$type ${factor.serialNum}", totals, file.absolutePath, head, sections, null).invokeSuspend(Unit) == true
            if (written) {
                context.contentResolver.openOutputStream(target, "wt")?.use { out -> file.inputStream().use { it.copyTo(out) } }
                file.delete()
            }
            owner.messageData.postValue(context.getString(if (written) R.string.bb_excel_saved else R.string.excel_factor_error))
        } catch (e: Exception) {
            owner.messageData.postValue(context.getString(R.string.excel_factor_error))
        }
    }
}
