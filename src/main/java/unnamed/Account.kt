package unnamed

/** The party a postal receipt is sent to (PdfPrintJob.buildInvoice): a name and up to four address lines. */
class Account {
    var name: String? = null
    var line1: String? = null
    var line2: String? = null
    var line3: String? = null
    var line4: String? = null
}
