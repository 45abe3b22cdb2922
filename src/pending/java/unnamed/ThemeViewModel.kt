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
    val themeList = ah3<Pair<List<PdfPrintSettings>?, Int>?>()
    val factorList = ah3<Pair<List<FactorInfo>?, Int>?>()
    val naghdList = ah3<Pair<List<NaghdItem>?, Int>?>()
    val reportList = ah3<Pair<List<SumAndCount>?, Int>?>()
    val cardList = ah3<Pair<List<CardItem>?, Int>?>()
    val sharedList = ah3<Boolean?>()
}
