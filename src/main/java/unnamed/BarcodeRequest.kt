package unnamed

/**
 * A transfer (havale) as the transfer form fills it: from the payer's account to the receiver's.
 * source, destination, fromAccountId and toAccountId read the payer and receiver under the names
 * that the saving code uses.
 */
class BarcodeRequest {
    @JvmField var id = 0L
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

    val source get() = payerName
    val destination get() = receiverName
    val fromAccountId get() = payerId
    val toAccountId get() = receiverId
}
