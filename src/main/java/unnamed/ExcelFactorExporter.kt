package unnamed

import android.net.Uri
import com.lorvanex.R
import java.io.File

/**
 * The invoice screen's menu jobs over one invoice. With a Uri: the invoice's lines as an Excel
 * sheet, written to the document the user picked (messageData tells how it went). With the three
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
            val rows = database.daoRizFact().getRizFactsByFactorId(factorId)
            val file = File(context.cacheDir, "factor_${factor.serialNum}.xls")
            val headers = listOf("#", "product", "qty", "unit price", "discount", "tax", "total")
            val data = rows.mapIndexed { i, row ->
                listOf<Any?>(i + 1, row.productName, row.qty, row.unitPrice, row.offAmount, row.taxAmount, row.total)
            }
            val written = ExcelExporter.writeSingleSheet(context.getString(R.string.excel_factor), headers, data, file.absolutePath)
            if (written) {
                context.contentResolver.openOutputStream(target)?.use { out -> file.inputStream().use { it.copyTo(out) } }
                file.delete()
            }
            owner.messageData.postValue(context.getString(if (written) R.string.bb_excel_saved else R.string.excel_factor_error))
        } catch (e: Exception) {
            owner.messageData.postValue(context.getString(R.string.excel_factor_error))
        }
    }
}
