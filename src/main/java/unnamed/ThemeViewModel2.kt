package unnamed

import androidx.lifecycle.MutableLiveData

/** The invoice PDF settings screen's view model (PaddingViewModel), with the parts that screen reads itself. */
class ThemeViewModel2(
    settingsSource: ThemeRepository,
    database: PaymentRepository,
    settingsProvider: ResourceHelper,
    preferenceStore: FileHelper,
    dispatcherHolder: ApiHolder2,
    themeConfig: PurchaseApi,
    defaultTheme: NetworkChecker
) : PaddingViewModel(settingsSource, database, settingsProvider, preferenceStore, dispatcherHolder, themeConfig, defaultTheme) {
    /** The date picked for the invoice mark, with its text. */
    @JvmField val dateState = MutableLiveData<Any?>()

    /** The rating prompt was answered: it is not offered again for [days] days, and as its grant the app's mark leaves the invoices' foot for as long (RemoveMarkFooterJob). */
    suspend fun loadSettingsWith(days: Int) {
        database.config.putLong("time_show_rating", System.currentTimeMillis() + days * 86_400_000L)
        RemoveMarkFooterJob(days.toShort(), this).run()
    }
}
