package unnamed

class ThemeViewModel(
    val scope: PrinterConnector,
    val repository: ThemeRepository,
    val factorSource: CredentialProviderSelector,
    val resources: ResourceHelper,
    val settingsSource: PaymentRepository,
) : xl5() {
    init {
        ah3<Any?>()
    }

    /**
     * Each list is paired with an Int; the pair and the list may each be null.
     */
    @JvmField
    val themeList = ah3<Pair<List<PdfPrintSettings>?, Int>?>()
    @JvmField
    val factorList = ah3<String?>()
    @JvmField
    val naghdList = ah3<Boolean?>()
    @JvmField
    val reportList = ah3<Pair<List<SumAndCount>?, Int>?>()
    @JvmField
    val cardList = ah3<Pair<List<CardItem>?, Int>?>()
    @JvmField
    val sharedList = ah3<Boolean?>()

    /** Posted by the start-up job: whether the USB thermal printer option is shown, and whether it is on. */
    val showUsbPrinter = ah3<Boolean?>()
    val activeUsbPrinter = ah3<Boolean?>()

    /** A finished PDF: done, then its path (DebtReminderTask kind 16); the print job started (kind 17). */
    @JvmField val done = ah3<Boolean?>()
    @JvmField val output = ah3<Any?>()
    @JvmField val printJob = ah3<android.print.PrintJobInfo?>()
}
