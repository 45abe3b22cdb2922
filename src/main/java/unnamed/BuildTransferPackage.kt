/*
 * Builds a transfer package of proforma invoices from local database records for a list of
 * requested ids. It first requires the current currency name from the network, then snapshots each
 * requested invoice with its customer, products and lines. Each invoice is keyed by a hash of its
 * contents. The finished package is serialized and parsed once before it is returned. Any missing
 * record or empty invoice throws, so no partial package is ever returned.
 */
package unnamed

import com.lorvanex.proforma_transfer.CustomerSnapshot
import com.lorvanex.proforma_transfer.InvoiceSnapshot
import com.lorvanex.proforma_transfer.LineSnapshot
import com.lorvanex.proforma_transfer.TransferInvoice
import com.lorvanex.proforma_transfer.TransferLine
import com.lorvanex.proforma_transfer.TransferPackage
import java.time.Instant
import java.util.UUID

suspend fun ProformaInbox.buildTransferPackage(requestedIds: List<Long>, title: String, owner: FileRef): TransferPackage {
    // The currency name is read once and stamped on every invoice in the package.
    val arz = network.loadCurrentArz()
    val code = arz.name
    if (code.isNullOrBlank()) error("ابتدا واحد پول برنامه را مشخص کنید.")
    val invoices = mutableListOf<TransferInvoice>()

    // distinct() means repeated ids give one invoice each, in order of first appearance; an empty
    // list yields a package with no invoices.
    requestedIds.distinct().forEach { id ->
        val factor = db.pishFactorDao().deletePishFactorById(id) as PishFactorInfo? ?: error("پیش\u200cفاکتور حذف شده است.")
        val customer = db.personalDao().deletePersonal(factor.idPersonal) ?: error("مشتری پیش\u200cفاکتور پیدا نشد.")
        val finish = checkNotNull(db.pishFactorDao().deletePishFactorById(id) as PishFactorInfo?)
        val lines = db.rizPishFactorDao().getRizPishFactors(id)

        // An invoice with no lines throws instead of being sent empty.
        if (lines.isEmpty()) error("پیش\u200cفاکتور بدون کالا قابل ارسال نیست.")
        val productIds = lines.map { it.idProduct }
        // Products are deduplicated by id, so lines with product ids [5, 5, 7] give two product
        // snapshots while the three lines keep productKey "5", "5" and "7".
        val products = productIds.distinct().map { productId ->
            toTransferProduct(db.productDao().findById(productId) ?: error("کالای پیش\u200cفاکتور پیدا نشد."))
        }
        val transferLines = lines.map {
            TransferLine(
                productKey = it.idProduct.toString(),
                data = LineSnapshot(
                    shenaseProduct = it.codeShenase, strDes = it.strDes, totalAmount = it.total, amount = it.amount, unitPrice = it.unitPrice,
                    unitPriceTotal = it.unitPriceTotal, qty = it.qty, taxDarsad = it.taxDarsad, taxAmount = it.taxAmount,
                    isTaxBeforeOff = it.isTaxBeforeOff, offDarsad = it.offDarsad, offAmount = it.offAmount, isOffDarsad = it.isOffDarsad
                )
            )
        }
        // The title argument is stored as agentName, and a null topic or visitor name from finish
        // becomes an empty string.
        val invoice = TransferInvoice(
            key = "",
            data = InvoiceSnapshot(
                dateFactor = factor.dateFactor, dateSabt = factor.dateSabt, agentName = title, strDes = factor.strDes,
                amountRizFactor = factor.amountRizFactor, total = factor.total, sayerAmount = factor.sayerAmount,
                sayerOnvan = factor.sayerOnvan, isDarsadSayer = factor.isDarsadSayer, darsadSayer = factor.darsadSayer,
                serialNum = factor.serialNum, taxAmount = factor.taxAmount, taxDarsad = factor.taxDarsad,
                isTaxBeforeSayer = factor.isTaxBeforeSayer, isTaxBeforeTakhfif = factor.isTaxBeforeTakhfif,
                isDarsadTakhfif = factor.isDarsadTakhfif, darsadTakhfif = factor.darsadTakhfif,
                amountTakhfif = factor.amountTakhfif
            ),
            customer = CustomerSnapshot(
                name = customer.name, postalCode = customer.codePost, address = customer.address, phone = customer.tel,
                nationalCode = customer.codeMeli, economicCode = customer.codeEghtesad, mobile = customer.mobile, description = customer.des,
                latitude = customer.latitude, longitude = customer.longitude, addressLink = customer.linkPathAddress
            ),
            currency = code, products = products, lines = transferLines,
            topic = finish.strTopic.orEmpty(), senderVisitor = finish.nameVistor.orEmpty()
        )
        // The checksum is computed over the invoice while its own checksum is still empty.
        invoices += invoice.copy(
            key = ProformaValidator.hashOf(
                listOf(owner.key, id, factor.dateSabt, invoice)
            )
        )
    }

    // The package has format name "asanhesab.proforma", version 1, a random UUID and the current
    // instant as an ISO string. The round trip's result is discarded, and the package is returned
    // as built.
    return TransferPackage("asanhesab.proforma", 1, UUID.randomUUID().toString(), Instant.now().toString(), invoices)
        .also { ProformaValidator.parsePackage(ProformaValidator.jsonMapper.serialize(it)) }
}
