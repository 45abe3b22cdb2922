package unnamed

import com.lorvanex.proforma_transfer.TransferInvoice

/** A received proforma to be stored once: the idempotency key and the invoice (ProformaInbox.markSaved). */
data class ImportFactor(val key: String, val invoice: TransferInvoice)
