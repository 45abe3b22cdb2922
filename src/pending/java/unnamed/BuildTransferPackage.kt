package unnamed

import com.lorvanex.proforma_transfer.CustomerSnapshot
import com.lorvanex.proforma_transfer.InvoiceSnapshot
import com.lorvanex.proforma_transfer.LineSnapshot
import com.lorvanex.proforma_transfer.TransferInvoice
import com.lorvanex.proforma_transfer.TransferLine
import com.lorvanex.proforma_transfer.TransferPackage
import java.time.Instant
import java.util.UUID

private suspend fun ProformaInbox.buildTransferPackage(requestedIds: List<Long>, title: String, owner: FileRef): TransferPackage {
    val arz = network.loadCurrentArz()
    val code = arz.code
    // A missing currency code aborts the whole package before any invoice is read.
    if (code.isNullOrBlank()) error("ابتدا واحد پول برنامه را مشخص کنید.")
    val invoices = mutableListOf<TransferInvoice>()

    // Repeated ids yield one invoice each, not duplicates.
    requestedIds.distinct().forEach { id ->
        val factor = db.pishFactorDao().deletePishFactorById(id) ?: error("پیش\u200cفاکتور حذف شده است.")
        val customer = db.personalDao().deletePersonal(factor.idPersonal) ?: error("مشتری پیش\u200cفاکتور پیدا نشد.")
        // Throws IllegalStateException when this second lookup of the same id finds nothing.
        val finish = checkNotNull(db.pishFactorDao().deletePishFactor(id))
        val lines = db.rizPishFactorDao().findRizPishFactor(id)

        // One invoice without lines, or with a missing product or customer, fails the entire
        // package. No partial list is returned.
        if (lines.isEmpty()) error("پیش\u200cفاکتور بدون کالا قابل ارسال نیست.")
        val productIds = lines.map { it.productId }
        // Each product is loaded once and lines refer to it by productKey. For example, lines with
        // product ids 5, 5 and 9 give three lines but two products.
        val products = productIds.distinct().map { productId ->
            (db.productDao().findProductById(productId) ?: error("کالای پیش\u200cفاکتور پیدا نشد.")).toTransferProduct()
        }
        val transferLines = lines.map {
            TransferLine(
                productKey = it.productId.toString(),
                snapshot = LineSnapshot(
                    row = it.row, serialLine = it.serialLine, isRiz = it.isRiz, isMain = it.isMain, isAmniat = it.isAmniat,
                    isLineDarsadAmniat = it.isLineDarsadAmniat, lineDarsadAmniat = it.lineDarsadAmniat, amniatRiz = it.amniatRiz, isLine = it.isLine,
                    lineNumber = it.lineNumber, quantity = it.quantity, unitPriceRials = it.unitPriceRials, unitPriceRiyal = it.unitPriceRiyal
                )
            )
        }
        val invoice = TransferInvoice(
            invoiceChecksum = "",
            invoice = InvoiceSnapshot(
                dateFactor = factor.dateFactor, dateSabt = factor.dateSabt, title = title, strDes = factor.strDes,
                amountRizFactor = factor.amountRizFactor, total = factor.total, sayerAmount = factor.sayerAmount,
                sayerOnvan = factor.sayerOnvan, isDarsadSayer = factor.isDarsadSayer, darsadSayer = factor.darsadSayer,
                serialNum = factor.serialNum, taxAmount = factor.taxAmount, taxDarsad = factor.taxDarsad,
                isTaxBeforeSayer = factor.isTaxBeforeSayer, isTaxBeforeTakhfif = factor.isTaxBeforeTakhfif,
                isDarsadTakhfif = factor.isDarsadTakhfif, darsadTakhfif = factor.darsadTakhfif,
                amountTakhfif = factor.amountTakhfif
            ),
            customer = CustomerSnapshot(
                name = customer.name, postCode = customer.postCode, address = customer.address, telephone = customer.telephone,
                codeEkteseadi = customer.codeEkteseadi, emailAcc = customer.emailAcc, mobile = customer.mobile, tag = customer.tag,
                notes = customer.notes, ekonomicCode = customer.ekonomicCode, createTime = customer.createTime
            ),
            arzCode = code, products = products, lines = transferLines,
            topicTitle = finish.strTopic.orEmpty(), visitorName = finish.nameVistor.orEmpty()
        )
        // The checksum is computed over the invoice while its own checksum is still empty.
        invoices += invoice.copy(
            invoiceChecksum = ProformaValidator.hashOf(
                listOf(owner.key, id, factor.dateSabt, invoice)
            )
        )
    }

    // The package is serialized and parsed back before it is returned, so one the validator
    // rejects throws here. Each call gets a new UUID and timestamp.
    return TransferPackage("asanhesab.proforma", 1, UUID.randomUUID().toString(), Instant.now().toString(), invoices)
        .also { ProformaValidator.parsePackage(ProformaValidator.jsonMapper.serialize(it)) }
}
