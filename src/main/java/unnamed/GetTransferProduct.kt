package unnamed

import com.lorvanex.proforma_transfer.CustomerSnapshot
import com.lorvanex.proforma_transfer.InvoiceSnapshot
import com.lorvanex.proforma_transfer.TransferInvoice
import com.lorvanex.proforma_transfer.TransferPackage
import com.lorvanex.proforma_transfer.TransferProduct
import java.time.Instant
import java.util.UUID

/**
 * The package ProformaInbox.buildTransferPackage sends for products alone: one entry, keyed by
 * the sending device's origin id and a new id, whose customer and agent are the sender, carrying
 * the products with no lines and no amounts, dated now.
 */
@Suppress("FunctionName")
fun GetTransferProduct(products: List<TransferProduct>, sender: String, origin: String): TransferPackage {
    val now = System.currentTimeMillis()
    val entry = TransferInvoice(
        key = origin + ":" + UUID.randomUUID(),
        data = InvoiceSnapshot(now, now, sender, null, 0.0, 0.0, 0.0, "", false, 0.0, 0L, 0.0, 0.0, false, false, false, 0.0, 0.0),
        customer = CustomerSnapshot(sender, "", "", "", "", "", "", "", 0.0, 0.0, null),
        currency = "",
        products = products,
        lines = emptyList(),
    )
    return TransferPackage("proforma", 1, UUID.randomUUID().toString(), Instant.now().toString(), listOf(entry))
}
