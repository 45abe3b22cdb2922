package unnamed

/**
 * A month's cash report as tracInMonth hands it to the home page on the main thread: the report's
 * owner, the sales and purchase invoices, the cash received and paid, the cheques' total and count,
 * and the cheques themselves (each as its query returns it).
 */
class CashReportBlock(
    @JvmField val owner: Any?,
    @JvmField val sales: Any?,
    @JvmField val purchases: Any?,
    @JvmField val cashReceived: Any?,
    @JvmField val cashPaid: Any?,
    @JvmField val cheques: Any?,
    @JvmField val chequeList: Any?,
)
