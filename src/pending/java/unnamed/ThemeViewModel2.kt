package unnamed

import androidx.lifecycle.MutableLiveData

/** The invoice PDF settings screen's view model (PaddingViewModel), with the parts that screen reads itself. */
class ThemeViewModel2(
    settingsSource: ThemeRepository,
    val database: PaymentRepository,
    val settingsProvider: ResourceHelper,
    val preferenceStore: FileHelper,
    dispatcherHolder: ApiHolder2,
    themeConfig: PurchaseApi,
    defaultTheme: NetworkChecker
) : PaddingViewModel(settingsSource, database, settingsProvider, preferenceStore, dispatcherHolder, themeConfig, defaultTheme) {
    /** The date picked for the invoice mark, with its text. */
    val dateState = MutableLiveData<Any?>()
}
