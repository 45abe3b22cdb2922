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

    /** Posted by the start-up job: whether the USB thermal printer option is shown (the screen observes it as sharedList), and whether it is on. */
    val showUsbPrinter get() = sharedList
    val activeUsbPrinter = ah3<Boolean?>()

    /** A finished PDF: done, then its path (DebtReminderTask kind 16); the print job started (kind 17). */
    @JvmField val done = ah3<Boolean?>()
    @JvmField val output = ah3<Any?>()
    @JvmField val printJob = ah3<android.print.PrintJobInfo?>()

    /** The printer connection and the Bluetooth permission check, as the Bluetooth print job (BluetoothPrintJob) uses them. */
    val printService: PrintService get() = PrintService(scope, factorSource)
    val permissionChecker: CredentialProviderSelector get() = factorSource

    /** The print job's steps on the thermal screen (AcThermal's observers): a step's text shows the wait dialog (naghdList). */
    fun showTextDialog(text: String) {
        naghdList.value = true
    }

    /** A step's message ends the wait and shows on the printer line (factorList), as a missing file's error does. */
    fun showToast(message: String) {
        naghdList.value = false
        factorList.value = message
    }

    /** Printing started: the printer's name on the printer line, the wait dialog shown. */
    fun showPrintProgress(printer: PrinterInfo, text: String) {
        factorList.value = printer.name
        naghdList.value = true
    }

    /** The print job failed: the wait ends and the error shows on the printer line. */
    fun showServerError() {
        naghdList.value = false
        factorList.value = resources.getString(com.lorvanex.R.string.error)
    }
}
