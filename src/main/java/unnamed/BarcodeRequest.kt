package unnamed

/**
 * A transfer (havale) as the transfer form fills it: from the payer's account to the receiver's.
 * source, destination, fromAccountId and toAccountId read the payer and receiver, and id the picked
 * date, under the names that the saving code (SyncProductsJob) uses.
 */
class BarcodeRequest {
    @JvmField var date = 0L
    @JvmField var payerId = 0L
    @JvmField var payerName: String? = null
    @JvmField var receiverId = 0L
    @JvmField var receiverName: String? = null
    @JvmField var description: String? = null
    @JvmField var amount = 0.0
    @JvmField var user: String? = null
    @JvmField var accountNumber: String? = null
    @JvmField var trackingCode: String? = null
    /** The form's tags, as the save job (ProductBarcodeJob) took them. */
    @JvmField var tags: List<String> = emptyList()

    val source get() = payerName
    val destination get() = receiverName
    val fromAccountId get() = payerId
    val toAccountId get() = receiverId
    val id get() = date
}
